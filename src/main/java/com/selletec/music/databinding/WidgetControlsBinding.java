package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

/**
 * Binds widget_controls, the previous / play-pause / next row included by widget and small_widget.
 */
public final class WidgetControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final ImageView previousBtn;

  /**
   * All three buttons are required, so bind never builds a binding with one missing.
   */
  private WidgetControlsBinding(@NonNull LinearLayout rootView, @NonNull ImageView nextBtn,
      @NonNull ImageView playPauseBtn, @NonNull ImageView previousBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.playPauseBtn = playPauseBtn;
    this.previousBtn = previousBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied; pass a parent to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go next, play-pause, previous; a break names the first one not found.
    missingId: {
      id = R.id.next_btn;
      // This does not match rootView itself, only the views beneath it.
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      // The included root keeps the include's id (widget_controls); the cast requires a
      // LinearLayout.
      return new WidgetControlsBinding((LinearLayout) rootView, nextBtn, playPauseBtn,
          previousBtn);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the three buttons fails here at bind time, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
