/*
 * Inflates the dj_list_item layout, a LinearLayout row, and exposes its cover image, text views,
 * action icons, progress bar and nested containers as fifteen typed fields. Both inflate overloads
 * build the row and pass its root to bind, which looks up fourteen children by id in a fixed
 * order, takes listItem by casting the root, and either returns a complete binding or throws with
 * the first id it could not find. getRoot and listItem return the same LinearLayout.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class DjListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so images are set on it through that library rather than as a plain
   * ImageView.
   */
  @NonNull
  public final SimpleDraweeView idImageCover;

  @NonNull
  public final TextView idPlaytime;

  @NonNull
  public final TextView idSingerTv;

  @NonNull
  public final TextView idSongsort;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Same object as rootView; the row's root is cast into this field rather than looked up.
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final RelativeLayout listview;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout playPanel;

  @NonNull
  public final ProgressBar songPlay;

  @NonNull
  public final ImageView songcomment;

  @NonNull
  public final ImageView songdownload;

  @NonNull
  public final ImageView songfav;

  @NonNull
  public final ImageView songshare;

  @NonNull
  public final LinearLayout topdiv;

  /**
   * Private so every instance comes from bind, which guarantees all sixteen arguments are
   * non-null.
   */
  private DjListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView idImageCover, @NonNull TextView idPlaytime,
      @NonNull TextView idSingerTv, @NonNull TextView idSongsort, @NonNull TextView idTitleTv,
      @NonNull LinearLayout listItem, @NonNull RelativeLayout listview, @NonNull TextView num,
      @NonNull LinearLayout playPanel, @NonNull ProgressBar songPlay, @NonNull ImageView songcomment,
      @NonNull ImageView songdownload, @NonNull ImageView songfav, @NonNull ImageView songshare,
      @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.idImageCover = idImageCover;
    this.idPlaytime = idPlaytime;
    this.idSingerTv = idSingerTv;
    this.idSongsort = idSongsort;
    this.idTitleTv = idTitleTv;
    this.listItem = listItem;
    this.listview = listview;
    this.num = num;
    this.playPanel = playPanel;
    this.songPlay = songPlay;
    this.songcomment = songcomment;
    this.songdownload = songdownload;
    this.songfav = songfav;
    this.songshare = songshare;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind always sees the row's own root; attachToParent true requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static DjListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dj_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; each stores its id first, so the first null breaks out with
    // id naming that view and no later child is searched.
    missingId: {
      id = R.id.id_image_cover;
      // findChildViewById searches below the root, so every child here must sit somewhere inside
      // the row, not be the row itself.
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

      id = R.id.id_songsort;
      TextView idSongsort = ViewBindings.findChildViewById(rootView, id);
      if (idSongsort == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only once the five
      // lookups before it have succeeded.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.listview;
      // A RelativeLayout found by id inside the row, distinct from the root container.
      RelativeLayout listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.play_panel;
      LinearLayout playPanel = ViewBindings.findChildViewById(rootView, id);
      if (playPanel == null) {
        break missingId;
      }

      id = R.id.song_play;
      // Typed as a ProgressBar; the layout must declare a ProgressBar or subclass under this id,
      // or the generic lookup fails with ClassCastException at this assignment.
      ProgressBar songPlay = ViewBindings.findChildViewById(rootView, id);
      if (songPlay == null) {
        break missingId;
      }

      // The four action icons are checked in a row; for example, if songfav were missing,
      // songcomment and songdownload would already have been found and the message would name
      // songfav.
      id = R.id.songcomment;
      ImageView songcomment = ViewBindings.findChildViewById(rootView, id);
      if (songcomment == null) {
        break missingId;
      }

      id = R.id.songdownload;
      ImageView songdownload = ViewBindings.findChildViewById(rootView, id);
      if (songdownload == null) {
        break missingId;
      }

      id = R.id.songfav;
      ImageView songfav = ViewBindings.findChildViewById(rootView, id);
      if (songfav == null) {
        break missingId;
      }

      id = R.id.songshare;
      ImageView songshare = ViewBindings.findChildViewById(rootView, id);
      if (songshare == null) {
        break missingId;
      }

      id = R.id.topdiv;
      LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      // All fourteen lookups succeeded, so every field is set; the root is cast again to give
      // rootView the LinearLayout type that getRoot returns.
      return new DjListItemBinding((LinearLayout) rootView, idImageCover, idPlaytime, idSingerTv,
          idSongsort, idTitleTv, listItem, listview, num, playPanel, songPlay, songcomment,
          songdownload, songfav, songshare, topdiv);
    }
    // getResourceName converts the stored numeric id into its "package:type/name" form used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
