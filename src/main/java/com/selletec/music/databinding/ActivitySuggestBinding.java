/*
 * Holds typed references to the suggestion screen's views: the root relative layout, a bottom
 * frame, a view pager, a toolbar with its title text, a tab strip and a text button. The inflate
 * overloads build the tree from the layout and hand it to bind. bind looks up each child in a
 * fixed order and either returns a fully populated instance or throws on the first one absent. The
 * instance keeps no state beyond these final references.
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

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ViewPager downViewPager;

  @NonNull
  public final Toolbar downloadToolbar;

  @NonNull
  public final TabLayout idSuggestTab;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ViewPager downViewPager,
      @NonNull Toolbar downloadToolbar, @NonNull TabLayout idSuggestTab,
      @NonNull TextView moreBtn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.downViewPager = downViewPager;
    this.downloadToolbar = downloadToolbar;
    this.idSuggestTab = idSuggestTab;
    this.moreBtn = moreBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    // The view is inflated unattached and is only added here when asked; passing true with a null
    // parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so any break leaves id naming the first absent
    // view; the order below decides which one is reported when several are missing.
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

      id = R.id.id_suggest_tab;
      TabLayout idSuggestTab = ViewBindings.findChildViewById(rootView, id);
      if (idSuggestTab == null) {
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

      // Reached only when all six lookups succeed; the root is cast, so a layout whose top element
      // is not a RelativeLayout throws ClassCastException here.
      return new ActivitySuggestBinding((RelativeLayout) rootView, bottomContainer, downViewPager,
          downloadToolbar, idSuggestTab, moreBtn, toolbarTitle);
    }
    // For example, if more_btn is absent, id holds R.id.more_btn and the message ends with its
    // package-qualified resource name, ending in id/more_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
