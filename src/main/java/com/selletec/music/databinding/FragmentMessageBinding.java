/*
 * Binds a layout whose root is a PullToRefreshLayout, exposing nine typed views: the root again as
 * refreshView, a RecyclerView, three LinearLayouts, three TextViews and a RelativeLayout. inflate
 * builds the tree and bind resolves the eight children in field order, throwing a
 * NullPointerException for the first one it cannot find. Because the constructor is private and
 * called only at the end of bind, every field of an instance is non-null.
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

public final class FragmentMessageBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView pagelistRecycler;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  @NonNull
  public final TextView textView2;

  /**
   * Private so callers can obtain an instance only through bind.
   */
  private FragmentMessageBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull LinearLayout llPlayAll, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull LinearLayout nullpanel, @NonNull TextView nulltext,
      @NonNull RecyclerView pagelistRecycler, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout sortlist, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.llPlayAll = llPlayAll;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.pagelistRecycler = pagelistRecycler;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching goes through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the view not found; e.g. with
    // everything up to sortlist found but textView2 absent, the message names textView2.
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

      id = R.id.pagelist_recycler;
      RecyclerView pagelistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagelistRecycler == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is cast rather than looked up; a different
      // root type throws ClassCastException here, before sortlist and textView2 are checked.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      // Checked last, so a layout without this view fails only after all other lookups and the
      // root cast have succeeded.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentMessageBinding((PullToRefreshLayout) rootView, llPlayAll, loadingtext,
          loadpanel, nullpanel, nulltext, pagelistRecycler, refreshView, sortlist, textView2);
    }
    // Reached only by a break, so id always holds the ID whose lookup returned null, and its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
