/*
 * Binds a layout whose root is a PullToRefreshLayout, giving typed access to a RecyclerView, a
 * TextView, a LinearLayout and a RelativeLayout, plus the root again as refreshView. inflate
 * builds the tree and bind checks each required child in field order, throwing on the first one it
 * cannot find, so a returned instance has every field set.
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

public final class FragmentHelpListBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

  @NonNull
  public final RecyclerView pagelistRecycler;

  /**
   * Holds the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  private FragmentHelpListBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull TextView loadingtext, @NonNull LinearLayout loadpanel,
      @NonNull RecyclerView pagelistRecycler, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.pagelistRecycler = pagelistRecycler;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID that failed,
    // which the code after the block reports.
    missingId: {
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

      id = R.id.pagelist_recycler;
      RecyclerView pagelistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagelistRecycler == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for among the
      // children; a root of another type throws ClassCastException here, before sortlist is
      // checked.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      return new FragmentHelpListBinding((PullToRefreshLayout) rootView, loadingtext, loadpanel,
          pagelistRecycler, refreshView, sortlist);
    }
    // Builds the exception text from the resource name of the failed ID, e.g. the name for
    // sortlist when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
