/*
 * Binds the activity_equalizer layout, rooted at a ScrollView, to typed references for its holders
 * and labels. inflate creates the tree and hands the root to bind. bind resolves eight child views
 * by id and stops at the first absent one, reporting that id in a NullPointerException. The ninth
 * view reference, equalizerScrollview, is not looked up: it is the root itself, so the binding
 * holds the same ScrollView in two fields. The layout's root must therefore be a ScrollView;
 * otherwise binding fails with a ClassCastException rather than the missing-view exception.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class ActivityEqualizerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout equalizerBandsHolder;

  @NonNull
  public final RelativeLayout equalizerDbLabelsHolder;

  @NonNull
  public final ConstraintLayout equalizerHolder;

  @NonNull
  public final MyTextView equalizerLabel0;

  @NonNull
  public final MyTextView equalizerLabelLeft;

  @NonNull
  public final MyTextView equalizerLabelMargin;

  @NonNull
  public final MyTextView equalizerLabelRight;

  @NonNull
  public final MyTextView equalizerPreset;

  /**
   * Points to the same object as rootView and getRoot(), so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ScrollView equalizerScrollview;

  private ActivityEqualizerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout equalizerBandsHolder,
      @NonNull RelativeLayout equalizerDbLabelsHolder,
      @NonNull ConstraintLayout equalizerHolder, @NonNull MyTextView equalizerLabel0,
      @NonNull MyTextView equalizerLabelLeft, @NonNull MyTextView equalizerLabelMargin,
      @NonNull MyTextView equalizerLabelRight, @NonNull MyTextView equalizerPreset,
      @NonNull ScrollView equalizerScrollview) {
    this.rootView = rootView;
    this.equalizerBandsHolder = equalizerBandsHolder;
    this.equalizerDbLabelsHolder = equalizerDbLabelsHolder;
    this.equalizerHolder = equalizerHolder;
    this.equalizerLabel0 = equalizerLabel0;
    this.equalizerLabelLeft = equalizerLabelLeft;
    this.equalizerLabelMargin = equalizerLabelMargin;
    this.equalizerLabelRight = equalizerLabelRight;
    this.equalizerPreset = equalizerPreset;
    this.equalizerScrollview = equalizerScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the ScrollView
    // root. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqualizerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The eight lookups follow alphabetical id order, from equalizer_bands_holder to
    // equalizer_preset. That order decides which id is reported when several are missing.
    missingId: {
      id = R.id.equalizer_bands_holder;
      LinearLayout equalizerBandsHolder = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBandsHolder == null) {
        break missingId;
      }

      id = R.id.equalizer_db_labels_holder;
      RelativeLayout equalizerDbLabelsHolder = ViewBindings.findChildViewById(rootView, id);
      if (equalizerDbLabelsHolder == null) {
        break missingId;
      }

      id = R.id.equalizer_holder;
      ConstraintLayout equalizerHolder = ViewBindings.findChildViewById(rootView, id);
      if (equalizerHolder == null) {
        break missingId;
      }

      id = R.id.equalizer_label_0;
      MyTextView equalizerLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (equalizerLabel0 == null) {
        break missingId;
      }

      id = R.id.equalizer_label_left;
      MyTextView equalizerLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (equalizerLabelLeft == null) {
        break missingId;
      }

      id = R.id.equalizer_label_margin;
      MyTextView equalizerLabelMargin = ViewBindings.findChildViewById(rootView, id);
      if (equalizerLabelMargin == null) {
        break missingId;
      }

      id = R.id.equalizer_label_right;
      MyTextView equalizerLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (equalizerLabelRight == null) {
        break missingId;
      }

      id = R.id.equalizer_preset;
      MyTextView equalizerPreset = ViewBindings.findChildViewById(rootView, id);
      if (equalizerPreset == null) {
        break missingId;
      }

      // No lookup happens here, because the root is this view. The entry can therefore never be
      // the one reported missing, and a non-ScrollView root throws ClassCastException at this cast
      // after all eight children were found.
      ScrollView equalizerScrollview = (ScrollView) rootView;

      // The same root is passed twice, once as the binding root and once as the
      // equalizerScrollview field.
      return new ActivityEqualizerBinding((ScrollView) rootView, equalizerBandsHolder,
          equalizerDbLabelsHolder, equalizerHolder, equalizerLabel0, equalizerLabelLeft,
          equalizerLabelMargin, equalizerLabelRight, equalizerPreset, equalizerScrollview);
    }
    // The block exits here only by break, with id holding the lookup that returned null. For
    // example, a layout lacking equalizer_label_margin but having the earlier five gives
    // R.id.equalizer_label_margin in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
