/*
 * Binds the activity_fragment layout to typed fields. inflate builds the tree and passes the root
 * to bind, which finds five child views by id under a RelativeLayout root. The binding is built
 * only after all five resolve. Otherwise bind throws a NullPointerException naming the first id in
 * its sequence that was absent.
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

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ViewPager downViewPager;

  @NonNull
  public final Toolbar downloadToolbar;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ViewPager downViewPager,
      @NonNull Toolbar downloadToolbar, @NonNull TextView moreBtn,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.downViewPager = downViewPager;
    this.downloadToolbar = downloadToolbar;
    this.moreBtn = moreBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout root instead of the
    // parent that bind cannot use.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Ids are checked in alphabetical order of name, so bottom_container is reported ahead of any
    // other absent view.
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

      // The root must be a RelativeLayout. A different root type throws ClassCastException after
      // every child lookup has passed.
      return new ActivityFragmentBinding((RelativeLayout) rootView, bottomContainer, downViewPager,
          downloadToolbar, moreBtn, toolbarTitle);
    }
    // Only a break reaches here. For example, missing more_btn after three successful lookups
    // leaves id equal to R.id.more_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
