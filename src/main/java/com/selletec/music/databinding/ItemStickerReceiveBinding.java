/*
 * Binds the item_sticker_receive layout, a LinearLayout root with eight children found by id: two
 * CircleImageViews, an ImageView, a LinearLayout, a ProgressBar and three TextViews. Both inflate
 * overloads inflate the layout and hand the root to bind. bind checks each child in field order
 * and builds the instance through the private constructor only when all are present. Callers can
 * therefore rely on every public field being non-null; a missing child makes bind throw a
 * NullPointerException with that id's resource name.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStickerReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivError;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to obtain an instance with its fields filled.
   */
  private ItemStickerReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivError,
      @NonNull ImageView ivSticker, @NonNull LinearLayout llError, @NonNull ProgressBar pbSending,
      @NonNull TextView tvName, @NonNull TextView tvRetry, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.ivSticker = ivSticker;
    this.llError = llError;
    this.pbSending = pbSending;
    this.tvName = tvName;
    this.tvRetry = tvRetry;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static ItemStickerReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root rather than parent
   * and bind wraps the right view. Attaching is left to addView; passing true with a null parent
   * fails there.
   */
  @NonNull
  public static ItemStickerReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerReceiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id in "id".
    int id;
    // Order matters only for the message: if ivSticker and tvTime are both absent, the exception
    // names ivSticker.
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

      id = R.id.ivSticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all eight lookups; a root of another
      // type throws ClassCastException rather than the missing-id error.
      return new ItemStickerReceiveBinding((LinearLayout) rootView, ivAvatar, ivError, ivSticker,
          llError, pbSending, tvName, tvRetry, tvTime);
    }
    // getResourceName produces the package:type/entry form of id for the message, so the raw int
    // itself is not shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
