/*
 * Wraps the fav_dj_list_item layout, a RelativeLayout row with four TextViews, a SimpleDraweeView
 * and a LinearLayout. inflate creates the row and bind resolves all six children by id up front. A
 * binding is returned only when every child is found, so its fields are never null; any absent
 * child ends in an exception instead.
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

public final class FavDjListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; no public field points at the root in this layout.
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
  public final LinearLayout topdiv;

  private FavDjListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelfav,
      @NonNull SimpleDraweeView idImageCover, @NonNull TextView idPlaytime,
      @NonNull TextView idSingerTv, @NonNull TextView idTitleTv, @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.btnDelfav = btnDelfav;
    this.idImageCover = idImageCover;
    this.idPlaytime = idPlaytime;
    this.idSingerTv = idSingerTv;
    this.idTitleTv = idTitleTv;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavDjListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavDjListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the row and not the parent. The optional
    // addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.fav_dj_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavDjListItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order written. The first null one breaks out with id still
    // naming it, and the children after it are never looked up.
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

      id = R.id.topdiv;
      LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only once all six children exist. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new FavDjListItemBinding((RelativeLayout) rootView, btnDelfav, idImageCover, idPlaytime,
          idSingerTv, idTitleTv, topdiv);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing idPlaytime reports
    // a name ending in ":id/id_playtime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
