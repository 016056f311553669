/*
 * Binds the item_transparent layout, whose only named view is its LinearLayout root, exposed both
 * through getRoot and as recyclerHeader. With no child views to resolve, bind just checks for null
 * and casts the root.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selletec.music.R;

public final class ItemTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout recyclerHeader;

  private ItemTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerHeader) {
    this.rootView = rootView;
    this.recyclerHeader = recyclerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransparentBinding bind(@NonNull View rootView) {
    // The only failure this bind reports itself: a null root gives a NullPointerException with
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout recyclerHeader = (LinearLayout) rootView;

    return new ItemTransparentBinding((LinearLayout) rootView, recyclerHeader);
  }
}
