/*
 * Binds the item_audio_receive layout, a LinearLayout root holding ten child views: an ImageView,
 * two CircleImageViews, a nested LinearLayout and RelativeLayout, a ProgressBar and four
 * TextViews. inflate builds the tree and passes it to bind, which resolves all ten by id in a
 * fixed order and throws on the first missing one. Field set and lookup order match
 * ItemAudioSendBinding, which differs only in the layout it inflates, yet the two classes share no
 * type beyond ViewBinding.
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

public final class ItemAudioReceiveBinding implements ViewBinding {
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
   * Private, so instances come only from bind after all ten lookups succeed; each field is final
   * and never reassigned.
   */
  private ItemAudioReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudio,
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
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and it is not attached; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent; it is then added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioReceiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id still naming that view; e.g. if llError and tvTime are
    // both absent, only llError is reported because the later lookups never run.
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

      // The root cast throws ClassCastException if the item_audio_receive root is not a
      // LinearLayout.
      return new ItemAudioReceiveBinding((LinearLayout) rootView, ivAudio, ivAvatar, ivError,
          llError, pbSending, rlAudio, tvDuration, tvName, tvRetry, tvTime);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
