/*
 * Turns the equalizer_band layout into typed references: a RelativeLayout row holding a label and
 * a seek bar. Both inflate overloads create the row and pass its root to bind. bind looks the two
 * children up by id once, then either returns a binding holding them or throws when one is absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MySeekBar;
import com.simplemobiletools.commons.views.MyTextView;

public final class EqualizerBandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind exposes the layout's top-level RelativeLayout under this name as
   * well.
   */
  @NonNull
  public final RelativeLayout equalizerBandHolder;

  @NonNull
  public final MyTextView equalizerBandLabel;

  @NonNull
  public final MySeekBar equalizerBandSeekBar;

  private EqualizerBandBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout equalizerBandHolder, @NonNull MyTextView equalizerBandLabel,
      @NonNull MySeekBar equalizerBandSeekBar) {
    this.rootView = rootView;
    this.equalizerBandHolder = equalizerBandHolder;
    this.equalizerBandLabel = equalizerBandLabel;
    this.equalizerBandSeekBar = equalizerBandSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqualizerBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqualizerBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so the inflater returns the row itself rather than
    // the parent. The parent still supplies layout params for the row. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.equalizer_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqualizerBandBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id searched, so breaking out reports exactly the absent child. For
    // example, a missing seek bar yields a message ending in ":id/equalizer_band_seek_bar".
    missingId: {
      RelativeLayout equalizerBandHolder = (RelativeLayout) rootView;

      id = R.id.equalizer_band_label;
      MyTextView equalizerBandLabel = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBandLabel == null) {
        break missingId;
      }

      id = R.id.equalizer_band_seek_bar;
      MySeekBar equalizerBandSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBandSeekBar == null) {
        break missingId;
      }

      return new EqualizerBandBinding((RelativeLayout) rootView, equalizerBandHolder,
          equalizerBandLabel, equalizerBandSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
