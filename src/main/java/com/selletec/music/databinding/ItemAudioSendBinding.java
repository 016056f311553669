/*
 * Binds the item_audio_send layout, a LinearLayout root with ten children found by id: an
 * ImageView, two CircleImageViews, a LinearLayout, a ProgressBar, a RelativeLayout and four
 * TextViews. Either inflate overload builds the tree and routes it through bind, which checks
 * every child in a fixed order and throws NullPointerException naming the first one absent. The
 * structure and lookup order are the same as ItemAudioReceiveBinding; only the inflated layout
 * resource differs.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAudioSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all ten children are found, so a binding never holds a null field.
   */
  private ItemAudioSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudio,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivError,
      @NonNull LinearLayout llError, @NonNull ProgressBar pbSending,
      @NonNull RelativeLayout rlAudio, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvRetry, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.llError = llError;
    this.pbSending = pbSending;
    this.rlAudio = rlAudio;
    this.tvDuration = tvDuration;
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
  public static ItemAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that inflate returns the layout root, not parent; attaching
    // afterwards by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress so that the break can report it; e.g. with ivAvatar
    // missing, ivError onward are skipped and the message names ivAvatar.
    missingId: {
      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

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

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      // A view with this id but another class fails with ClassCastException at the typed
      // assignment, not with the missing-view error.
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      return new ItemAudioSendBinding((LinearLayout) rootView, ivAudio, ivAvatar, ivError, llError,
          pbSending, rlAudio, tvDuration, tvName, tvRetry, tvTime);
    }
    // Only reached through a break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
