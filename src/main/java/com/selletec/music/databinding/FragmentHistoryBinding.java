/*
 * Binds a layout whose root is a PullToRefreshLayout, exposing eight typed views: the root again
 * as refreshView, a RecyclerView, three LinearLayouts, two TextViews and a RelativeLayout. inflate
 * creates the tree and bind resolves the seven children in field order, stopping at the first one
 * it cannot find with a NullPointerException. The constructor runs only when all seven are
 * present, so callers can use every field without null checks.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

  @NonNull
  public final LinearLayout nullpanel;

  @NonNull
  public final TextView nulltext;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RecyclerView songlistRecycler;

  @NonNull
  public final RelativeLayout sortlist;

  /**
   * Private so the only way to obtain an instance is through bind.
   */
  private FragmentHistoryBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull LinearLayout llPlayAll, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull LinearLayout nullpanel, @NonNull TextView nulltext,
      @NonNull PullToRefreshLayout refreshView, @NonNull RecyclerView songlistRecycler,
      @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.llPlayAll = llPlayAll;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.refreshView = refreshView;
    this.songlistRecycler = songlistRecycler;
    this.sortlist = sortlist;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params be built while this method controls
    // attaching; a true flag with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set;
    // e.g. if llPlayAll through nulltext are found but songlist_recycler is not, the break leaves
    // id at R.id.songlist_recycler and that name appears in the message.
    missingId: {
      id = R.id.llPlayAll;
      LinearLayout llPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      id = R.id.loadpanel;
      LinearLayout loadpanel = ViewBindings.findChildViewById(rootView, id);
      if (loadpanel == null) {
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

      // Cast instead of looked up because the root is the refresh layout; a different root type
      // throws ClassCastException before the last two children are checked.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.songlist_recycler;
      RecyclerView songlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (songlistRecycler == null) {
        break missingId;
      }

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      // The root is cast twice, here and for refreshView, and both refer to the same object.
      return new FragmentHistoryBinding((PullToRefreshLayout) rootView, llPlayAll, loadingtext,
          loadpanel, nullpanel, nulltext, refreshView, songlistRecycler, sortlist);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
