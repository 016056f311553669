/*
 * Gives typed access to one row of the vertical_radio_list_item layout: a LinearLayout root
 * holding an ImageView and two TextViews. The inflate overloads create the row and delegate to
 * bind. bind finds the three children in field order and throws, naming the first absent id,
 * before the constructor runs.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class VerticalRadioListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImageCover;

  @NonNull
  public final TextView idSingerTv;

  @NonNull
  public final TextView idTitleTv;

  private VerticalRadioListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idImageCover, @NonNull TextView idSingerTv, @NonNull TextView idTitleTv) {
    this.rootView = rootView;
    this.idImageCover = idImageCover;
    this.idSingerTv = idSingerTv;
    this.idTitleTv = idTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalRadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is built without a container, so it has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalRadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root for bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.vertical_radio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalRadioListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named.
    int id;
    // Lookup order decides which id is reported. If id_singer_tv and id_title_tv are both absent,
    // the break happens with id set to R.id.id_singer_tv.
    missingId: {
      id = R.id.id_image_cover;
      ImageView idImageCover = ViewBindings.findChildViewById(rootView, id);
      if (idImageCover == null) {
        break missingId;
      }

      id = R.id.id_singer_tv;
      TextView idSingerTv = ViewBindings.findChildViewById(rootView, id);
      if (idSingerTv == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A root that is not a
      // LinearLayout therefore throws ClassCastException, not the missing-view exception.
      return new VerticalRadioListItemBinding((LinearLayout) rootView, idImageCover, idSingerTv,
          idTitleTv);
    }
    // Only a break reaches here. getResourceName names the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
