/*
 * Gives typed access to the views of the dj_songlist_item layout so callers do not have to look
 * them up one by one. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. bind finds each required child by id and passes them to the private
 * constructor. The finished holder never changes, and getRoot returns the same RelativeLayout that
 * bind was given.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DjSonglistItemBinding implements ViewBinding {
  /**
   * The inflated root; listItem refers to this same object, because bind takes the root itself for
   * that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelfav;

  @NonNull
  public final SimpleDraweeView idImageCover;

  @NonNull
  public final TextView idPlaytime;

  @NonNull
  public final TextView idSingerTv;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final LinearLayout topdiv;

  private DjSonglistItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelfav,
      @NonNull SimpleDraweeView idImageCover, @NonNull TextView idPlaytime,
      @NonNull TextView idSingerTv, @NonNull TextView idTitleTv, @NonNull RelativeLayout listItem,
      @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.btnDelfav = btnDelfav;
    this.idImageCover = idImageCover;
    this.idPlaytime = idPlaytime;
    this.idSingerTv = idSingerTv;
    this.idTitleTv = idTitleTv;
    this.listItem = listItem;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjSonglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjSonglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so the parent can supply layout params
    // while the attach is done separately below. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dj_songlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjSonglistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    // Searches run top to bottom, so if both btn_delfav and topdiv are absent, only btn_delfav is
    // reported.
    missingId: {
      id = R.id.btn_delfav;
      TextView btnDelfav = ViewBindings.findChildViewById(rootView, id);
      if (btnDelfav == null) {
        break missingId;
      }

      id = R.id.id_image_cover;
      SimpleDraweeView idImageCover = ViewBindings.findChildViewById(rootView, id);
      if (idImageCover == null) {
        break missingId;
      }

      id = R.id.id_playtime;
      TextView idPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (idPlaytime == null) {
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

      // The root is not searched for, because findChildViewById only looks below it. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.topdiv;
      LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      return new DjSonglistItemBinding((RelativeLayout) rootView, btnDelfav, idImageCover,
          idPlaytime, idSingerTv, idTitleTv, listItem, topdiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
