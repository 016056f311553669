/*
 * Gives typed access to the views of the activity_photo layout. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds the four required child views by id and
 * stores them, with the root, in final fields of a new holder. The constructor is private, so
 * instances come only from these static factories, and a missing view stops bind with an exception
 * that names its id.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.view.ZoomImageView;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout photoBottom;

  @NonNull
  public final TextView photoCancel;

  @NonNull
  public final ZoomImageView photoImg;

  @NonNull
  public final TextView photoSend;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument and
   * passes them in field order.
   */
  private ActivityPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout photoBottom, @NonNull TextView photoCancel,
      @NonNull ZoomImageView photoImg, @NonNull TextView photoSend) {
    this.rootView = rootView;
    this.photoBottom = photoBottom;
    this.photoCancel = photoCancel;
    this.photoImg = photoImg;
    this.photoSend = photoSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects. Attaching, if requested, is done by hand just after, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.photo_bottom;
      RelativeLayout photoBottom = ViewBindings.findChildViewById(rootView, id);
      if (photoBottom == null) {
        break missingId;
      }

      id = R.id.photo_cancel;
      TextView photoCancel = ViewBindings.findChildViewById(rootView, id);
      if (photoCancel == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ZoomImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_send;
      TextView photoSend = ViewBindings.findChildViewById(rootView, id);
      if (photoSend == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityPhotoBinding((RelativeLayout) rootView, photoBottom, photoCancel,
          photoImg, photoSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
