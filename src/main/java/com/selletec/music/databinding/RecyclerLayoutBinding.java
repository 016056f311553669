/*
 * Binds the recycler_layout layout to typed fields. Its root is a PullToRefreshLayout from the
 * app's pushrefresh package, holding a PullableScrollView, a RecyclerView, loading and empty-state
 * panels, and their image and text views. The inflate overloads build the view tree and pass it to
 * bind. bind looks up nine children by id in a fixed order and uses the root itself as
 * refreshView. Because the root type is PullToRefreshLayout, getRoot and refreshView hand callers
 * that type directly instead of a plain View.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final TextView animText;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final PullableScrollView listscroll;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final LinearLayout nowloading;

  @NonNull
  public final LinearLayout nullpanel;

  @NonNull
  public final TextView nulltext;

  /**
   * Filled by casting the root, so it is always the outermost view, never a nested layout.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  private RecyclerLayoutBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull ImageView animImage, @NonNull TextView animText,
      @NonNull RecyclerView downloadRecycler, @NonNull PullableScrollView listscroll,
      @NonNull LinearLayout llPlayAll, @NonNull LinearLayout nowloading,
      @NonNull LinearLayout nullpanel, @NonNull TextView nulltext,
      @NonNull PullToRefreshLayout refreshView, @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.animText = animText;
    this.downloadRecycler = downloadRecycler;
    this.listscroll = listscroll;
    this.llPlayAll = llPlayAll;
    this.nowloading = nowloading;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    // The covariant return type lets callers use PullToRefreshLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the view is done explicitly below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.anim_image;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.anim_text;
      TextView animText = ViewBindings.findChildViewById(rootView, id);
      if (animText == null) {
        break missingId;
      }

      id = R.id.download_recycler;
      RecyclerView downloadRecycler = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecycler == null) {
        break missingId;
      }

      id = R.id.listscroll;
      // findChildViewById calls findViewById on each direct child, so the scroll view is found
      // however deeply it is nested below the root.
      PullableScrollView listscroll = ViewBindings.findChildViewById(rootView, id);
      if (listscroll == null) {
        break missingId;
      }

      id = R.id.llPlayAll;
      LinearLayout llPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.nowloading;
      LinearLayout nowloading = ViewBindings.findChildViewById(rootView, id);
      if (nowloading == null) {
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

      // The root cannot be found by a child lookup, so it is cast. A root that is not a
      // PullToRefreshLayout throws ClassCastException here, after eight successful lookups.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as refreshView.
      return new RecyclerLayoutBinding((PullToRefreshLayout) rootView, animImage, animText,
          downloadRecycler, listscroll, llPlayAll, nowloading, nullpanel, nulltext, refreshView,
          sortlist);
    }
    // Example: if nowloading is missing, id holds R.id.nowloading at the break, so the message
    // names it. nullpanel, nulltext and sortlist are then never checked, and only the first absent
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
