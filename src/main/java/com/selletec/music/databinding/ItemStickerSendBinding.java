/*
 * Holds typed references to the views of the item_sticker_send layout, so callers skip repeated id
 * lookups. Both inflate overloads end in bind. bind looks up eight child ids in a fixed order and
 * builds the object only once every one is found; otherwise it throws a NullPointerException that
 * names the first missing id. The root must be a LinearLayout, because bind casts it to one.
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

public final class ItemStickerSendBinding implements ViewBinding {
  /**
   * The same object passed to bind, returned by getRoot; all the public views sit below it.
   */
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
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * every lookup succeeded, which keeps each field non-null.
   */
  private ItemStickerSendBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivError, @NonNull ImageView ivSticker,
      @NonNull LinearLayout llError, @NonNull ProgressBar pbSending, @NonNull TextView tvName,
      @NonNull TextView tvRetry, @NonNull TextView tvTime) {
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

  @NonNull
  public static ItemStickerSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_sticker_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written. If both ivError and tvTime are absent, the message names
    // ivError, because the first break leaves the block.
    missingId: {
      id = R.id.ivAvatar;
      // The lookup returns whatever type the assignment asks for, so a view of another class under
      // this id fails with ClassCastException here, not with the missing-view error.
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

      return new ItemStickerSendBinding((LinearLayout) rootView, ivAvatar, ivError, ivSticker,
          llError, pbSending, tvName, tvRetry, tvTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // reads like "Missing required view with ID: <package>:id/ivSticker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
