/*
 * Binds the item_playlist layout, whose ConstraintLayout root also serves as playlistFrame, to two
 * MyTextView children found by id. inflate creates the views and calls bind. bind casts the root,
 * resolves playlist_title and then playlist_tracks, and either returns a binding with all fields
 * set or throws a NullPointerException naming the absent id.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout playlistFrame;

  @NonNull
  public final MyTextView playlistTitle;

  @NonNull
  public final MyTextView playlistTracks;

  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playlistFrame, @NonNull MyTextView playlistTitle,
      @NonNull MyTextView playlistTracks) {
    this.rootView = rootView;
    this.playlistFrame = playlistFrame;
    this.playlistTitle = playlistTitle;
    this.playlistTracks = playlistTracks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; addView attaches the root when attachToParent is true
   * and then needs parent to be non-null.
   */
  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id in "id".
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before either text
      // lookup.
      ConstraintLayout playlistFrame = (ConstraintLayout) rootView;

      id = R.id.playlist_title;
      MyTextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.playlist_tracks;
      MyTextView playlistTracks = ViewBindings.findChildViewById(rootView, id);
      if (playlistTracks == null) {
        break missingId;
      }

      return new ItemPlaylistBinding((ConstraintLayout) rootView, playlistFrame, playlistTitle,
          playlistTracks);
    }
    // Only two ids can reach this point: playlist_title when it is absent, otherwise
    // playlist_tracks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
