/*
 * Binds the playing_list_item layout, a RelativeLayout row with a playing-flag ImageView and two
 * TextViews, to typed final fields. The inflate overloads inflate the layout and pass it to bind.
 * bind looks up the three children in a fixed order and either returns a complete holder or
 * throws.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class PlayingListItemBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; bind obtains it by casting, not by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idPlayingFlag;

  @NonNull
  public final TextView idSingerTv;

  @NonNull
  public final TextView idTitleTv;

  private PlayingListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idPlayingFlag,
      @NonNull TextView idSingerTv, @NonNull TextView idTitleTv) {
    this.rootView = rootView;
    this.idPlayingFlag = idPlayingFlag;
    this.idSingerTv = idSingerTv;
    this.idTitleTv = idTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only borrows the parent's layout params; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.playing_list_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayingListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.id_playing_flag;
      ImageView idPlayingFlag = ViewBindings.findChildViewById(rootView, id);
      if (idPlayingFlag == null) {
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

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here, after all three lookups succeeded.
      return new PlayingListItemBinding((RelativeLayout) rootView, idPlayingFlag, idSingerTv,
          idTitleTv);
    }
    // Example: if id_singer_tv is missing, id holds R.id.id_singer_tv at the break, id_title_tv is
    // never checked, and the message names only id_singer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
