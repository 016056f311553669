/*
 * Gives typed access to the local music layout, a root RelativeLayout holding a TabLayout and a
 * MyViewPager. inflate builds the tree from its layout resource and hands the root to bind. bind
 * checks the two child views by id and throws, naming the first one absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.views.MyViewPager;

public final class ActivityLocalmusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so mainHolder and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final TabLayout mainTabsHolder;

  @NonNull
  public final MyViewPager viewpager;

  private ActivityLocalmusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainHolder, @NonNull TabLayout mainTabsHolder,
      @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.mainHolder = mainHolder;
    this.mainTabsHolder = mainTabsHolder;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalmusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_localmusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalmusicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is set. Each break comes after an id assignment, which is what lets the
      // throw below read id.
      RelativeLayout mainHolder = (RelativeLayout) rootView;

      id = R.id.main_tabs_holder;
      TabLayout mainTabsHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsHolder == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLocalmusicBinding((RelativeLayout) rootView, mainHolder, mainTabsHolder,
          viewpager);
    }
    // For example, if main_tabs_holder is missing, the pager is never looked up and the message
    // names main_tabs_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
