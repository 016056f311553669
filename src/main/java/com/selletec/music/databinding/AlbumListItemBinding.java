/*
 * Wraps one album list row. inflate builds the album_list_item layout and passes its root to bind,
 * which finds the cover image, singer, title and number views by id and keeps them in final fields
 * next to the root. If bind cannot find one of these ids it throws instead of returning a partly
 * filled holder.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView idImageCover;

  @NonNull
  public final TextView idSingerTv;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final TextView num;

  private AlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView idImageCover, @NonNull TextView idSingerTv,
      @NonNull TextView idTitleTv, @NonNull RelativeLayout listItem, @NonNull TextView num) {
    this.rootView = rootView;
    this.idImageCover = idImageCover;
    this.idSingerTv = idSingerTv;
    this.idTitleTv = idTitleTv;
    this.listItem = listItem;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout attributes into layout params, so
    // the row takes its size from whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind sees the same root
    // either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.id_image_cover;
      SimpleDraweeView idImageCover = ViewBindings.findChildViewById(rootView, id);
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

      // The root doubles as listItem, so no lookup runs here and id still holds R.id.id_title_tv;
      // the cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new AlbumListItemBinding((RelativeLayout) rootView, idImageCover, idSingerTv,
          idTitleTv, listItem, num);
    }
    // Reached only by a break, so id names the lookup that returned null, for example R.id.num
    // when only the number view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
