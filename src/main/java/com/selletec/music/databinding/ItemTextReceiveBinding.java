/*
 * Binds the eight views of the item_text_receive layout. inflate creates the view tree and passes
 * its root to bind. bind checks each id in sequence and builds the object only when all are found,
 * or throws naming the first missing one. Here ivAvatar is expected to be a SimpleDraweeView and
 * ivError a CircleImageView, so the layout must declare those classes under those ids.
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
import com.facebook.drawee.view.SimpleDraweeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTextReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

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
   * Private, so every instance comes from bind with all eight references present.
   */
  private ItemTextReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull CircleImageView ivError,
      @NonNull LinearLayout llError, @NonNull ProgressBar pbSending, @NonNull TextView tvName,
      @NonNull TextView tvRetry, @NonNull TextView tvText, @NonNull TextView tvTime) {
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
  public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself. The manual
    // addView then runs only when attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.item_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If several ids are absent, the one checked first is reported; for example, a layout lacking
    // pbSending and tvText names pbSending.
    missingId: {
      id = R.id.ivAvatar;
      // The found view is cast to SimpleDraweeView on assignment; a plain ImageView under this id
      // would throw ClassCastException instead of the missing-view error.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast fails with ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new ItemTextReceiveBinding((LinearLayout) rootView, ivAvatar, ivError, llError,
          pbSending, tvName, tvRetry, tvText, tvTime);
    }
    // Reports the id held when the block was left, rendered as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
