/*
 * Binds the views of the playback speed layout into typed fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.fragment_playback_speed, adds it to
 * a parent if asked, and then hands the inflated view to bind. bind finds each required child by
 * id and throws as soon as one is absent. The root RelativeLayout serves both as getRoot() and as
 * the playbackSpeedHolder field, so both refer to the same object.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MySeekBar;
import com.simplemobiletools.commons.views.MyTextView;

public final class FragmentPlaybackSpeedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playbackSpeedFast;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout playbackSpeedHolder;

  @NonNull
  public final MyTextView playbackSpeedLabel;

  @NonNull
  public final MySeekBar playbackSpeedSeekbar;

  @NonNull
  public final ImageView playbackSpeedSlow;

  @NonNull
  public final MyTextView playbackSpeedTitle;

  private FragmentPlaybackSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playbackSpeedFast, @NonNull RelativeLayout playbackSpeedHolder,
      @NonNull MyTextView playbackSpeedLabel, @NonNull MySeekBar playbackSpeedSeekbar,
      @NonNull ImageView playbackSpeedSlow, @NonNull MyTextView playbackSpeedTitle) {
    this.rootView = rootView;
    this.playbackSpeedFast = playbackSpeedFast;
    this.playbackSpeedHolder = playbackSpeedHolder;
    this.playbackSpeedLabel = playbackSpeedLabel;
    this.playbackSpeedSeekbar = playbackSpeedSeekbar;
    this.playbackSpeedSlow = playbackSpeedSlow;
    this.playbackSpeedTitle = playbackSpeedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true returns the parent
    // rather than the inflated layout, and bind needs the layout root. The parent is still passed
    // so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_playback_speed, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run in field order, so if both the label and the slow icon are missing, only the
    // label's id is reported.
    missingId: {
      id = R.id.playback_speed_fast;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // It never matches the root itself, which is why the holder is taken by cast instead.
      ImageView playbackSpeedFast = ViewBindings.findChildViewById(rootView, R.id.playback_speed_fast);
      if (playbackSpeedFast == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout playbackSpeedHolder = (RelativeLayout) rootView;

      id = R.id.playback_speed_label;
      MyTextView playbackSpeedLabel = ViewBindings.findChildViewById(rootView, R.id.playback_speed_label);
      if (playbackSpeedLabel == null) {
        break missingId;
      }

      id = R.id.playback_speed_seekbar;
      MySeekBar playbackSpeedSeekbar = ViewBindings.findChildViewById(rootView, R.id.playback_speed_seekbar);
      if (playbackSpeedSeekbar == null) {
        break missingId;
      }

      id = R.id.playback_speed_slow;
      ImageView playbackSpeedSlow = ViewBindings.findChildViewById(rootView, R.id.playback_speed_slow);
      if (playbackSpeedSlow == null) {
        break missingId;
      }

      id = R.id.playback_speed_title;
      MyTextView playbackSpeedTitle = ViewBindings.findChildViewById(rootView, R.id.playback_speed_title);
      if (playbackSpeedTitle == null) {
        break missingId;
      }

      return new FragmentPlaybackSpeedBinding((RelativeLayout) rootView, playbackSpeedFast,
          playbackSpeedHolder, playbackSpeedLabel, playbackSpeedSeekbar, playbackSpeedSlow,
          playbackSpeedTitle);
    }
    // getResourceName yields a full name of the form package:id/playback_speed_seekbar, so the
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
