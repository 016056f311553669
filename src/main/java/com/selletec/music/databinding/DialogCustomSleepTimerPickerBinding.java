/*
 * Binds the dialog_custom_sleep_timer_picker layout. Its LinearLayout root is also exposed as
 * dialogCustomSleepTimerHolder, beside a MyTextView label and a MyEditText value field from the
 * commons library. bind casts the root first, then looks up the two children, throwing an
 * exception that names the first one missing.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyEditText;
import com.simplemobiletools.commons.views.MyTextView;

public final class DialogCustomSleepTimerPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout dialogCustomSleepTimerHolder;

  @NonNull
  public final MyTextView dialogCustomSleepTimerLabel;

  @NonNull
  public final MyEditText dialogCustomSleepTimerValue;

  private DialogCustomSleepTimerPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCustomSleepTimerHolder,
      @NonNull MyTextView dialogCustomSleepTimerLabel,
      @NonNull MyEditText dialogCustomSleepTimerValue) {
    this.rootView = rootView;
    this.dialogCustomSleepTimerHolder = dialogCustomSleepTimerHolder;
    this.dialogCustomSleepTimerLabel = dialogCustomSleepTimerLabel;
    this.dialogCustomSleepTimerValue = dialogCustomSleepTimerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSleepTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout parameters, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSleepTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back for bind, and addView handles any
    // attachment.
    View root = inflater.inflate(R.layout.dialog_custom_sleep_timer_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSleepTimerPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when the label and value views are present.
      LinearLayout dialogCustomSleepTimerHolder = (LinearLayout) rootView;

      id = R.id.dialog_custom_sleep_timer_label;
      MyTextView dialogCustomSleepTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomSleepTimerLabel == null) {
        break missingId;
      }

      // With the label found but this view missing, id holds R.id.dialog_custom_sleep_timer_value
      // at the break, and the exception names that view.
      id = R.id.dialog_custom_sleep_timer_value;
      MyEditText dialogCustomSleepTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomSleepTimerValue == null) {
        break missingId;
      }

      return new DialogCustomSleepTimerPickerBinding((LinearLayout) rootView,
          dialogCustomSleepTimerHolder, dialogCustomSleepTimerLabel, dialogCustomSleepTimerValue);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
