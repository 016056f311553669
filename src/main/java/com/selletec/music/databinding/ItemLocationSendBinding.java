/*
 * Binds the item_location_send layout to typed references for its LinearLayout root and eight
 * child views, so callers reach them without repeated lookups. Callers either go through one of
 * the inflate overloads, which both end in bind, or pass an existing view to bind directly. bind
 * resolves every child id before the private constructor runs, so each public field is non-null
 * once an instance exists. A missing child fails the whole bind with a NullPointerException naming
 * the first absent id.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLocationSendBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path that builds an instance, and every argument has already
   * passed its null check.
   */
  private ItemLocationSendBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivError, @NonNull LinearLayout llError,
      @NonNull ProgressBar pbSending, @NonNull TextView tvName, @NonNull TextView tvRetry,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.llError = llError;
    this.pbSending = pbSending;
    this.tvName = tvName;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false even when the caller asks to attach, so the
   * inflater returns the new root rather than parent, and parent only supplies layout parameters.
   * The view is then added by addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSendBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id in "id".
    int id;
    // Lookups run in field order, so if several ids are absent the exception names the earliest,
    // for example ivAvatar before tvTime.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      CircleImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast happens only after all eight children are found; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-id error.
      return new ItemLocationSendBinding((LinearLayout) rootView, ivAvatar, ivError, llError,
          pbSending, tvName, tvRetry, tvText, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
