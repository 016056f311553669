/*
 * Binds the item_old_song layout, whose FrameLayout root doubles as songFrame. bind finds a
 * ConstraintLayout, two ImageViews and two MyTextViews by id beneath that root. Both inflate
 * overloads end in bind, and the private constructor runs only when every lookup has succeeded, so
 * all fields are non-null. Otherwise bind throws a NullPointerException with the first missing
 * resource name.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class ItemOldSongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView songArtist;

  /**
   * Same FrameLayout as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout songFrame;

  @NonNull
  public final ConstraintLayout songHolder;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final ImageView songNoteImage;

  @NonNull
  public final MyTextView songTitle;

  private ItemOldSongBinding(@NonNull FrameLayout rootView, @NonNull MyTextView songArtist,
      @NonNull FrameLayout songFrame, @NonNull ConstraintLayout songHolder,
      @NonNull ImageView songImage, @NonNull ImageView songNoteImage,
      @NonNull MyTextView songTitle) {
    this.rootView = rootView;
    this.songArtist = songArtist;
    this.songFrame = songFrame;
    this.songHolder = songHolder;
    this.songImage = songImage;
    this.songNoteImage = songNoteImage;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed for layout parameters only. Attachment happens through addView when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemOldSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_old_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldSongBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id in "id".
    int id;
    missingId: {
      id = R.id.song_artist;
      MyTextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      // The cast sits between the song_artist and song_holder lookups. With a missing song_artist
      // the id error wins, but a root that is not a FrameLayout, with song_artist present, throws
      // ClassCastException before song_holder is checked.
      FrameLayout songFrame = (FrameLayout) rootView;

      id = R.id.song_holder;
      ConstraintLayout songHolder = ViewBindings.findChildViewById(rootView, id);
      if (songHolder == null) {
        break missingId;
      }

      id = R.id.song_image;
      ImageView songImage = ViewBindings.findChildViewById(rootView, id);
      if (songImage == null) {
        break missingId;
      }

      id = R.id.song_note_image;
      ImageView songNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (songNoteImage == null) {
        break missingId;
      }

      id = R.id.song_title;
      MyTextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      return new ItemOldSongBinding((FrameLayout) rootView, songArtist, songFrame, songHolder,
          songImage, songNoteImage, songTitle);
    }
    // id holds the last id assigned before the break, for example R.id.song_image when song_artist
    // and song_holder were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
