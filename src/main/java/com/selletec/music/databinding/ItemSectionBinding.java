/*
 * Wraps the item_section layout, whose root is a single MyTextView with no children to look up.
 * bind checks the root for null, casts it, and stores it as both rootView and itemSection, so the
 * two fields always refer to the same view.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView itemSection;

  private ItemSectionBinding(@NonNull MyTextView rootView, @NonNull MyTextView itemSection) {
    this.rootView = rootView;
    this.itemSection = itemSection;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same rule as for the other layouts: parent gives layout parameters, and addView attaches only
   * when asked and needs parent non-null.
   */
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only explicit validation; a root of another
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTextView itemSection = (MyTextView) rootView;

    return new ItemSectionBinding((MyTextView) rootView, itemSection);
  }
}
