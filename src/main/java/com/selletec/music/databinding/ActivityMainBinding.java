/*
 * Gives typed access to the main screen layout: a tab strip and pager, search and logo image
 * views, a bottom container and a sleep timer group. inflate builds the tree from the layout
 * resource and passes its root to bind. bind checks eleven child views by id in declaration order
 * and throws on the first one absent, naming it. Only when all eleven are found does it cast the
 * root and build the binding, so every public field is non-null.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;
import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.views.MyTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses under this
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoBtn;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final ImageView searchBtn;

  /**
   * The timer holder, label, stop button and value are each required, so a layout without that
   * group cannot be bound at all.
   */
  @NonNull
  public final ConstraintLayout sleepTimerHolder;

  /**
   * The lookup result is cast to MyTextView at assignment, so a plain TextView under this id would
   * throw ClassCastException inside bind.
   */
  @NonNull
  public final MyTextView sleepTimerLabel;

  @NonNull
  public final ImageView sleepTimerStop;

  @NonNull
  public final MyTextView sleepTimerValue;

  @NonNull
  public final RelativeLayout tabLayoutZone;

  /**
   * Private; bind is the only caller, after all eleven checks pass.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull View divider, @NonNull ImageView logoBtn,
      @NonNull TabLayout mainTabLayout, @NonNull ViewPager mainViewPager,
      @NonNull ImageView searchBtn, @NonNull ConstraintLayout sleepTimerHolder,
      @NonNull MyTextView sleepTimerLabel, @NonNull ImageView sleepTimerStop,
      @NonNull MyTextView sleepTimerValue, @NonNull RelativeLayout tabLayoutZone) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.divider = divider;
    this.logoBtn = logoBtn;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.searchBtn = searchBtn;
    this.sleepTimerHolder = sleepTimerHolder;
    this.sleepTimerLabel = sleepTimerLabel;
    this.sleepTimerStop = sleepTimerStop;
    this.sleepTimerValue = sleepTimerValue;
    this.tabLayoutZone = tabLayoutZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a given parent only supplies layout params; addView below then
    // attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logo_btn;
      ImageView logoBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoBtn == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sleep_timer_holder;
      ConstraintLayout sleepTimerHolder = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerHolder == null) {
        break missingId;
      }

      id = R.id.sleep_timer_label;
      MyTextView sleepTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerLabel == null) {
        break missingId;
      }

      id = R.id.sleep_timer_stop;
      ImageView sleepTimerStop = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerStop == null) {
        break missingId;
      }

      id = R.id.sleep_timer_value;
      MyTextView sleepTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerValue == null) {
        break missingId;
      }

      id = R.id.tab_layout_zone;
      RelativeLayout tabLayoutZone = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutZone == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException here, not as the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomContainer, divider, logoBtn,
          mainTabLayout, mainViewPager, searchBtn, sleepTimerHolder, sleepTimerLabel,
          sleepTimerStop, sleepTimerValue, tabLayoutZone);
    }
    // For example, if search_btn is absent, the five lookups before it pass, id is R.id.search_btn
    // at the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
