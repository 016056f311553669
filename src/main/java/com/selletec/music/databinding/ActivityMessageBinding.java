/*
 * Binds the message screen's layout to four typed views under a RelativeLayout root. inflate
 * creates the tree and hands its root to bind, which checks each required child by ID and either
 * builds the instance or throws a NullPointerException naming the first missing ID.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearAllBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind constructs this, and only after all four lookups are non-null.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearAllBtn,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearAllBtn = clearAllBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root reaches bind; when attachToParent is true the
    // root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break keeps the failed ID in id: if clear_all_btn and toolbar exist but toolbar_title does
    // not, id is R.id.toolbar_title and view_pager is never looked up.
    missingId: {
      id = R.id.clear_all_btn;
      TextView clearAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityMessageBinding((RelativeLayout) rootView, clearAllBtn, toolbar,
          toolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
