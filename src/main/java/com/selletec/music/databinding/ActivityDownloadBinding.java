/*
 * Binds the activity_download layout to typed fields. The inflate methods build the view tree from
 * that resource and pass its root to bind. bind finds six child views by id and stores them, with
 * the RelativeLayout root, in final fields. A binding object exists only when all six lookups
 * succeeded, so callers can read every field without null checks. Any absent view makes bind throw
 * instead of returning.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ViewPager downViewPager;

  @NonNull
  public final Toolbar downloadToolbar;

  @NonNull
  public final TabLayout idDownTab;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ViewPager downViewPager,
      @NonNull Toolbar downloadToolbar, @NonNull TabLayout idDownTab, @NonNull TextView moreBtn,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.downViewPager = downViewPager;
    this.downloadToolbar = downloadToolbar;
    this.idDownTab = idDownTab;
    this.moreBtn = moreBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. Passing false stops the
    // inflater from attaching, because it would then return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so a parent is
      // required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are absent the one
    // reported is the alphabetically first.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.down_view_pager;
      ViewPager downViewPager = ViewBindings.findChildViewById(rootView, id);
      if (downViewPager == null) {
        break missingId;
      }

      id = R.id.download_toolbar;
      Toolbar downloadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadToolbar == null) {
        break missingId;
      }

      id = R.id.id_down_tab;
      TabLayout idDownTab = ViewBindings.findChildViewById(rootView, id);
      if (idDownTab == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityDownloadBinding((RelativeLayout) rootView, bottomContainer, downViewPager,
          downloadToolbar, idDownTab, moreBtn, toolbarTitle);
    }
    // This line is reached only through a break, so id still names the failed lookup. For example,
    // if bottom_container is found but down_view_pager is not, id holds R.id.down_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
