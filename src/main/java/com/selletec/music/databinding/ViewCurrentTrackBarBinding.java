/*
 * Binds the view_current_track_bar layout, whose root is a CurrentTrackBar holding two ImageViews,
 * a MyTextView label and a LottieAnimationView. The inflate overloads build the tree, and bind
 * casts the root before resolving the four children in field order. The first absent child ends
 * the search with a NullPointerException naming its id. currentTrackBar is the root itself, so
 * that field and getRoot() refer to one object.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selletec.music.R;
import com.selletec.music.player.views.CurrentTrackBar;
import com.simplemobiletools.commons.views.MyTextView;

public final class ViewCurrentTrackBarBinding implements ViewBinding {
  @NonNull
  private final CurrentTrackBar rootView;

  @NonNull
  public final CurrentTrackBar currentTrackBar;

  @NonNull
  public final ImageView currentTrackDivider;

  @NonNull
  public final ImageView currentTrackImage;

  @NonNull
  public final MyTextView currentTrackLabel;

  @NonNull
  public final LottieAnimationView currentTrackPlayPause;

  private ViewCurrentTrackBarBinding(@NonNull CurrentTrackBar rootView,
      @NonNull CurrentTrackBar currentTrackBar, @NonNull ImageView currentTrackDivider,
      @NonNull ImageView currentTrackImage, @NonNull MyTextView currentTrackLabel,
      @NonNull LottieAnimationView currentTrackPlayPause) {
    this.rootView = rootView;
    this.currentTrackBar = currentTrackBar;
    this.currentTrackDivider = currentTrackDivider;
    this.currentTrackImage = currentTrackImage;
    this.currentTrackLabel = currentTrackLabel;
    this.currentTrackPlayPause = currentTrackPlayPause;
  }

  @Override
  @NonNull
  public CurrentTrackBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentTrackBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The bar is inflated without a container, so it is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentTrackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CurrentTrackBar root because attachToRoot is false. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_current_track_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrentTrackBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException at once,
      // so no child id is checked and id is never read.
      CurrentTrackBar currentTrackBar = (CurrentTrackBar) rootView;

      // The first null ends the checks. If the divider and the play/pause view are both absent, id
      // holds R.id.current_track_divider when the break happens.
      id = R.id.current_track_divider;
      ImageView currentTrackDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackDivider == null) {
        break missingId;
      }

      id = R.id.current_track_image;
      ImageView currentTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackImage == null) {
        break missingId;
      }

      id = R.id.current_track_label;
      MyTextView currentTrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackLabel == null) {
        break missingId;
      }

      id = R.id.current_track_play_pause;
      LottieAnimationView currentTrackPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackPlayPause == null) {
        break missingId;
      }

      // rootView and currentTrackBar receive the same object, cast twice.
      return new ViewCurrentTrackBarBinding((CurrentTrackBar) rootView, currentTrackBar,
          currentTrackDivider, currentTrackImage, currentTrackLabel, currentTrackPlayPause);
    }
    // Only a break reaches here. The message carries the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
