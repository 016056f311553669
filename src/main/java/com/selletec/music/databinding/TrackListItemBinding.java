/*
 * Binds one row of the track_list_item layout: a RelativeLayout root with a cover ImageView, five
 * TextViews and a ProgressBar. The inflate overloads build the row and pass its root to bind. bind
 * resolves the children in field order and throws on the first id it cannot find. listItem is the
 * root itself rather than a child, so the row is reachable through both getRoot() and listItem.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class TrackListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDurationTv;

  @NonNull
  public final ImageView idImageCover;

  @NonNull
  public final TextView idPlayCountTv;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final TextView playdurationtext;

  @NonNull
  public final TextView playtext;

  @NonNull
  public final ProgressBar songPlay;

  private TrackListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idDurationTv,
      @NonNull ImageView idImageCover, @NonNull TextView idPlayCountTv, @NonNull TextView idTitleTv,
      @NonNull RelativeLayout listItem, @NonNull TextView playdurationtext,
      @NonNull TextView playtext, @NonNull ProgressBar songPlay) {
    this.rootView = rootView;
    this.idDurationTv = idDurationTv;
    this.idImageCover = idImageCover;
    this.idPlayCountTv = idPlayCountTv;
    this.idTitleTv = idTitleTv;
    this.listItem = listItem;
    this.playdurationtext = playdurationtext;
    this.playtext = playtext;
    this.songPlay = songPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attachToRoot is false, and parent only supplies
    // layout params. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.track_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named.
    int id;
    // Checks run from id_duration_tv to song_play and stop at the first null. If id_play_count_tv
    // and playtext are both absent, id is R.id.id_play_count_tv at the break, so that name is
    // reported.
    missingId: {
      id = R.id.id_duration_tv;
      TextView idDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (idDurationTv == null) {
        break missingId;
      }

      id = R.id.id_image_cover;
      ImageView idImageCover = ViewBindings.findChildViewById(rootView, id);
      if (idImageCover == null) {
        break missingId;
      }

      id = R.id.id_play_count_tv;
      TextView idPlayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idPlayCountTv == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // The cast falls between the fourth and fifth lookups. A root of another type therefore
      // throws ClassCastException before playdurationtext, playtext or song_play are checked.
      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.playdurationtext;
      TextView playdurationtext = ViewBindings.findChildViewById(rootView, id);
      if (playdurationtext == null) {
        break missingId;
      }

      id = R.id.playtext;
      TextView playtext = ViewBindings.findChildViewById(rootView, id);
      if (playtext == null) {
        break missingId;
      }

      id = R.id.song_play;
      ProgressBar songPlay = ViewBindings.findChildViewById(rootView, id);
      if (songPlay == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and listItem reference the same view.
      return new TrackListItemBinding((RelativeLayout) rootView, idDurationTv, idImageCover,
          idPlayCountTv, idTitleTv, listItem, playdurationtext, playtext, songPlay);
    }
    // Only a break reaches this line. The stored id becomes a full package:type/entry name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
