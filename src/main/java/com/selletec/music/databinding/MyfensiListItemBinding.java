/*
 * Binds the views of the myfensi_list_item layout to typed public fields so callers can reach them
 * without repeated lookups. That layout is a LinearLayout row holding several TextViews, an
 * ImageView, a SimpleDraweeView and nested layouts. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or pass an already inflated row straight to
 * bind. bind resolves every child by id and throws as soon as one is absent, so a returned
 * instance always has every field filled.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so an instance never exists with a view missing.
 */
public final class MyfensiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idFsnum;

  @NonNull
  public final ImageView idGuanzhu;

  @NonNull
  public final TextView idIsyc;

  @NonNull
  public final TextView idPetname;

  @NonNull
  public final TextView idSingerTv;

  @NonNull
  public final TextView idSongnum;

  @NonNull
  public final SimpleDraweeView idUpic;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final RelativeLayout listview;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout topdiv;

  private MyfensiListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idFsnum,
      @NonNull ImageView idGuanzhu, @NonNull TextView idIsyc, @NonNull TextView idPetname,
      @NonNull TextView idSingerTv, @NonNull TextView idSongnum,
      @NonNull SimpleDraweeView idUpic, @NonNull LinearLayout listItem,
      @NonNull RelativeLayout listview, @NonNull TextView num, @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.idFsnum = idFsnum;
    this.idGuanzhu = idGuanzhu;
    this.idIsyc = idIsyc;
    this.idPetname = idPetname;
    this.idSingerTv = idSingerTv;
    this.idSongnum = idSongnum;
    this.idUpic = idUpic;
    this.listItem = listItem;
    this.listview = listview;
    this.num = num;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfensiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfensiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // it without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.myfensi_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfensiListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.id_fsnum;
      TextView idFsnum = ViewBindings.findChildViewById(rootView, id);
      if (idFsnum == null) {
        break missingId;
      }

      id = R.id.id_guanzhu;
      ImageView idGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (idGuanzhu == null) {
        break missingId;
      }

      id = R.id.id_isyc;
      TextView idIsyc = ViewBindings.findChildViewById(rootView, id);
      if (idIsyc == null) {
        break missingId;
      }

      id = R.id.id_petname;
      TextView idPetname = ViewBindings.findChildViewById(rootView, id);
      if (idPetname == null) {
        break missingId;
      }

      id = R.id.id_singer_tv;
      TextView idSingerTv = ViewBindings.findChildViewById(rootView, id);
      if (idSingerTv == null) {
        break missingId;
      }

      id = R.id.id_songnum;
      TextView idSongnum = ViewBindings.findChildViewById(rootView, id);
      if (idSongnum == null) {
        break missingId;
      }

      id = R.id.id_upic;
      SimpleDraweeView idUpic = ViewBindings.findChildViewById(rootView, id);
      if (idUpic == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, never the root itself, so the
      // root is cast instead; a root that is not a LinearLayout throws ClassCastException here,
      // not the missing-view error.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.listview;
      RelativeLayout listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.topdiv;
      LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      return new MyfensiListItemBinding((LinearLayout) rootView, idFsnum, idGuanzhu, idIsyc,
          idPetname, idSingerTv, idSongnum, idUpic, listItem, listview, num, topdiv);
    }
    // Example: if id_petname is absent, id still holds R.id.id_petname when the break happens, so
    // the message names that entry as package:id/id_petname. id_singer_tv and the later ids are
    // never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
