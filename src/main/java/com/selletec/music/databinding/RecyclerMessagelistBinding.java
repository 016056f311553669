/*
 * Binds the recycler_messagelist layout, whose root is a PullToRefreshLayout, to typed fields so
 * callers need no repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, casts the root to fill
 * refreshView, and builds the immutable holder. If a required child is absent, bind throws a
 * NullPointerException naming that id, so a layout edit that removes or renames one of these ids
 * fails at the first bind rather than later at use.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.pushrefresh.PullToRefreshLayout;
import com.selletec.music.pushrefresh.pullableview.PullableScrollView;

public final class RecyclerMessagelistBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final PullableScrollView listscroll;

  @NonNull
  public final LinearLayout nullpanel;

  @NonNull
  public final TextView nulltext;

  /**
   * Same object as rootView: bind fills it by casting the root, since the child lookup never
   * returns the root itself.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  /**
   * Private, so every instance comes from bind, which has already checked every field for null.
   */
  private RecyclerMessagelistBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull RecyclerView downloadRecycler, @NonNull PullableScrollView listscroll,
      @NonNull LinearLayout nullpanel, @NonNull TextView nulltext,
      @NonNull PullToRefreshLayout refreshView, @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.downloadRecycler = downloadRecycler;
    this.listscroll = listscroll;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only takes layout params from parent, and attaching is done
    // just below. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMessagelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so on any break it names the child that was missing.
    // For example, if listscroll is absent after download_recycler was found, the exception text
    // ends with the resource name of R.id.listscroll.
    missingId: {
      id = R.id.download_recycler;
      RecyclerView downloadRecycler = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecycler == null) {
        break missingId;
      }

      id = R.id.listscroll;
      PullableScrollView listscroll = ViewBindings.findChildViewById(rootView, id);
      if (listscroll == null) {
        break missingId;
      }

      id = R.id.nullpanel;
      LinearLayout nullpanel = ViewBindings.findChildViewById(rootView, id);
      if (nullpanel == null) {
        break missingId;
      }

      id = R.id.nulltext;
      TextView nulltext = ViewBindings.findChildViewById(rootView, id);
      if (nulltext == null) {
        break missingId;
      }

      // The root itself is the refresh view, and findChildViewById searches only descendants, so
      // the root is cast instead. A root of another type throws ClassCastException here, and only
      // after the four lookups above have passed.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      return new RecyclerMessagelistBinding((PullToRefreshLayout) rootView, downloadRecycler,
          listscroll, nullpanel, nulltext, refreshView, sortlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
