/*
 * Binds the activity_helplist layout to typed fields. inflate builds the tree and passes its root
 * to bind. bind finds six child views by id under a RelativeLayout root, including a TabLayout and
 * a ViewPager. The binding object is created only once all six resolve. Otherwise bind throws a
 * NullPointerException naming the first absent id in its lookup order.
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

public final class ActivityHelplistBinding implements ViewBinding {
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

  private ActivityHelplistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ViewPager downViewPager,
      @NonNull Toolbar downloadToolbar, @NonNull TabLayout idSuggestTab, @NonNull TextView moreBtn,
      @NonNull TextView toolbarTitle) {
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
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root, not the parent, so bind sees the right
    // view. The parent serves only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_helplist, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelplistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The six ids are checked in alphabetical order. If both id_suggest_tab and more_btn are
    // absent, id_suggest_tab is the one reported.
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

      // The cast needs a RelativeLayout root. Any other type throws ClassCastException after the
      // six lookups succeed.
      return new ActivityHelplistBinding((RelativeLayout) rootView, bottomContainer, downViewPager,
          downloadToolbar, idSuggestTab, moreBtn, toolbarTitle);
    }
    // Only a break lands here, and id is the lookup that returned null. For example, a missing
    // toolbar_title after five finds gives R.id.toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
