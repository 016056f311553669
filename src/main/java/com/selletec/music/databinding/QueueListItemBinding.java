/*
 * Binds the queue_list_item layout to typed final fields. The layout is a LinearLayout row with
 * title, duration and number TextViews, a ProgressBar and three ImageViews. The inflate overloads
 * inflate the layout and then call bind. bind looks up each child by id and reuses the root for
 * listItem, so a returned instance always holds every view and listItem is the same object getRoot
 * returns.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class QueueListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idDurationTv;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Filled by casting the root rather than by id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView num;

  /**
   * A ProgressBar, looked up under the song_play id.
   */
  @NonNull
  public final ProgressBar songPlay;

  @NonNull
  public final ImageView songdel;

  @NonNull
  public final ImageView songdownload;

  @NonNull
  public final ImageView songfav;

  private QueueListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idDurationTv,
      @NonNull TextView idTitleTv, @NonNull LinearLayout listItem, @NonNull TextView num,
      @NonNull ProgressBar songPlay, @NonNull ImageView songdel, @NonNull ImageView songdownload,
      @NonNull ImageView songfav) {
    this.rootView = rootView;
    this.idDurationTv = idDurationTv;
    this.idTitleTv = idTitleTv;
    this.listItem = listItem;
    this.num = num;
    this.songPlay = songPlay;
    this.songdel = songdel;
    this.songdownload = songdownload;
    this.songfav = songfav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached until added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only borrows the parent's layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.queue_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.id_duration_tv;
      TextView idDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (idDurationTv == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast. A root
      // that is not a LinearLayout throws ClassCastException, not the missing-view error.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The id resource is song_play while the field is songPlay. Renaming the id in the layout
      // means changing R.id.song_play here too, or the build fails.
      id = R.id.song_play;
      ProgressBar songPlay = ViewBindings.findChildViewById(rootView, id);
      if (songPlay == null) {
        break missingId;
      }

      id = R.id.songdel;
      ImageView songdel = ViewBindings.findChildViewById(rootView, id);
      if (songdel == null) {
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

      return new QueueListItemBinding((LinearLayout) rootView, idDurationTv, idTitleTv, listItem,
          num, songPlay, songdel, songdownload, songfav);
    }
    // Example: if songdownload is missing, the message names songdownload and songfav is never
    // checked. Only the first absent view in lookup order is reported, even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
