/*
 * Binds the six named child views of the activity_paylog layout to typed fields. inflate builds
 * the tree, and bind checks each id under the root in turn. Only a complete set reaches the
 * private constructor. A missing view stops binding with a NullPointerException that names its
 * resource id.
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

public final class ActivityPaylogBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts whatever view it receives to that type, throwing
   * ClassCastException for any other root.
   */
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

  private ActivityPaylogBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPaylogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaylogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can create matching layout params; attaching is done
    // separately so bind gets the layout root, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_paylog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaylogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Six checks run in this order, and the first null ends the block; with both down_view_pager
    // and id_down_tab absent, the error names down_view_pager.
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

      // Argument order must follow the constructor's parameters. Several share a type, such as the
      // two TextViews, so a swap would still compile.
      return new ActivityPaylogBinding((RelativeLayout) rootView, bottomContainer, downViewPager,
          downloadToolbar, idDownTab, moreBtn, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
