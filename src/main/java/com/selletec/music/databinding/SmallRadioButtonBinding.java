/*
 * Binds small_radio_button, whose root view is itself a MyCompatRadioButton, so bind does no id
 * lookups and has no missing-id path.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyCompatRadioButton;

public final class SmallRadioButtonBinding implements ViewBinding {
  @NonNull
  private final MyCompatRadioButton rootView;

  @NonNull
  public final MyCompatRadioButton smallRadioButton;

  private SmallRadioButtonBinding(@NonNull MyCompatRadioButton rootView,
      @NonNull MyCompatRadioButton smallRadioButton) {
    this.rootView = rootView;
    this.smallRadioButton = smallRadioButton;
  }

  @Override
  @NonNull
  public MyCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallRadioButtonBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and store null in both fields; here a
    // null argument fails at once with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyCompatRadioButton smallRadioButton = (MyCompatRadioButton) rootView;
    // Both fields receive the same object because the button is the root. A root of another class
    // throws ClassCastException at the cast above.
    return new SmallRadioButtonBinding(smallRadioButton, smallRadioButton);
  }
}
