/*
 * Binds the views of the djblog_songlist_item layout to final typed fields with a LinearLayout
 * root. Control always flows inflate → bind → private constructor; bind is also the entry point
 * for a root that was inflated elsewhere. Twelve children are found by id in a fixed order, and
 * the root itself fills the listItem field. If any child is missing, no instance is created and a
 * NullPointerException names the first missing id.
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

public final class DjblogSonglistItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; listItem is the same object under another name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idPlaytime;

  @NonNull
  public final TextView idSongaddtime;

  @NonNull
  public final TextView idSongsort;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final RelativeLayout listview;

  @NonNull
  public final LinearLayout playPanel;

  /**
   * Declared as ProgressBar, so the view with id song_play must be a ProgressBar or a subclass of
   * it.
   */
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

  private DjblogSonglistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idPlaytime,
      @NonNull TextView idSongaddtime, @NonNull TextView idSongsort, @NonNull TextView idTitleTv,
      @NonNull LinearLayout listItem, @NonNull RelativeLayout listview,
      @NonNull LinearLayout playPanel, @NonNull ProgressBar songPlay, @NonNull ImageView songcomment,
      @NonNull ImageView songdownload, @NonNull ImageView songfav, @NonNull ImageView songshare,
      @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.idPlaytime = idPlaytime;
    this.idSongaddtime = idSongaddtime;
    this.idSongsort = idSongsort;
    this.idTitleTv = idTitleTv;
    this.listItem = listItem;
    this.listview = listview;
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
  public static DjblogSonglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for a standalone item with no parent layout params, such as one whose
    // params are set later by code.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjblogSonglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the parent's LayoutParams type
    // be applied to the root. The manual addView then does the attach only when it is asked for; a
    // true flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.djblog_songlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjblogSonglistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block acts as a single exit for every failed lookup: each break skips the
    // constructor and goes straight to the error path with id still holding the failed resource
    // id.
    missingId: {
      id = R.id.id_playtime;
      TextView idPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (idPlaytime == null) {
        break missingId;
      }

      id = R.id.id_songaddtime;
      TextView idSongaddtime = ViewBindings.findChildViewById(rootView, id);
      if (idSongaddtime == null) {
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

      // This field comes from casting the root rather than from a lookup, since findChildViewById
      // searches only descendants. A root of any other type throws ClassCastException here.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.listview;
      RelativeLayout listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.play_panel;
      LinearLayout playPanel = ViewBindings.findChildViewById(rootView, id);
      if (playPanel == null) {
        break missingId;
      }

      id = R.id.song_play;
      // findChildViewById is generic and infers ProgressBar from this assignment. A view that has
      // this id but a different class passes the null check and then fails with
      // ClassCastException.
      ProgressBar songPlay = ViewBindings.findChildViewById(rootView, id);
      if (songPlay == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null,
      // as the @NonNull fields require.
      return new DjblogSonglistItemBinding((LinearLayout) rootView, idPlaytime, idSongaddtime,
          idSongsort, idTitleTv, listItem, listview, playPanel, songPlay, songcomment, songdownload,
          songfav, songshare, topdiv);
    }
    // getResourceName gives the full package:id/entry form. For example, a missing songfav yields
    // a message ending in id/songfav, even if songshare and topdiv are also missing, because
    // songfav is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
