/*
 * Gives typed access to the back button and label of the navigation-bar layout, whose root is a
 * LinearLayout. Both inflate overloads and direct calls end in bind. bind returns an instance only
 * if every child was found, and otherwise throws.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityMainLoginNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibNavigationBack;

  @NonNull
  public final TextView tvNavigationLabel;

  private ActivityMainLoginNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibNavigationBack, @NonNull TextView tvNavigationLabel) {
    this.rootView = rootView;
    this.ibNavigationBack = ibNavigationBack;
    this.tvNavigationLabel = tvNavigationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoginNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoginNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is left to addView so that inflate
    // returns the inflated root, not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_main_login_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was missing.
    // When several are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.ib_navigation_back;
      ImageButton ibNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibNavigationBack == null) {
        break missingId;
      }

      id = R.id.tv_navigation_label;
      TextView tvNavigationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMainLoginNavigationBarBinding((LinearLayout) rootView, ibNavigationBack,
          tvNavigationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
