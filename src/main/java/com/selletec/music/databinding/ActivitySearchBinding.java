/*
 * Gives typed access to the eight required child views of the activity_search layout, alongside
 * its RelativeLayout root. Among them are a search field, a result list, tabs and a pager. inflate
 * builds the view tree and hands its root to bind. bind checks each id in turn and either builds
 * the holder through the private constructor or throws a NullPointerException naming the first
 * view it could not find.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView idSearchRecycler;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView, so the layout must declare a
   * class assignable to this type.
   */
  @NonNull
  public final SearchView idSearchView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the androidx ViewPager, not ViewPager2, so the layout must use that widget or a
   * subclass of it.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments come from bind in field declaration order, each already null-checked there.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull RecyclerView idSearchRecycler,
      @NonNull SearchView idSearchView, @NonNull TextView searchBtn,
      @NonNull FrameLayout searchFrame, @NonNull Toolbar searchToolbar, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.idSearchRecycler = idSearchRecycler;
    this.idSearchView = idSearchView;
    this.searchBtn = searchBtn;
    this.searchFrame = searchFrame;
    this.searchToolbar = searchToolbar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached. The caller is left to place the returned root,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent. bind then
    // casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // This addView is the only place parent is dereferenced. It throws if attachToParent is true
      // and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.id_search_recycler;
      RecyclerView idSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idSearchRecycler == null) {
        break missingId;
      }

      id = R.id.id_search_view;
      SearchView idSearchView = ViewBindings.findChildViewById(rootView, id);
      if (idSearchView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_frame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Checks stop at the first absence. With both tabs and viewpager missing, the message names
      // tabs and the viewpager lookup never runs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top element
      // to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivitySearchBinding((RelativeLayout) rootView, bottomContainer, idSearchRecycler,
          idSearchView, searchBtn, searchFrame, searchToolbar, tabs, viewpager);
    }
    // id holds the last id assigned before the break, which is the missing one. getResourceName
    // turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
