/*
 * Binds the item_artist layout: a FrameLayout root containing a ConstraintLayout holder, an
 * ImageView and two MyTextViews. inflate creates the tree from R.layout.item_artist and hands it
 * to bind, which resolves each child by id and stops at the first absent one with a
 * NullPointerException carrying its resource name. A returned binding therefore has every field
 * non-null for its lifetime.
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

public final class ItemArtistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView artistAlbumsTracks;

  @NonNull
  public final FrameLayout artistFrame;

  @NonNull
  public final ConstraintLayout artistHolder;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final MyTextView artistTitle;

  private ItemArtistBinding(@NonNull FrameLayout rootView,
      @NonNull MyTextView artistAlbumsTracks, @NonNull FrameLayout artistFrame,
      @NonNull ConstraintLayout artistHolder, @NonNull ImageView artistImage,
      @NonNull MyTextView artistTitle) {
    this.rootView = rootView;
    this.artistAlbumsTracks = artistAlbumsTracks;
    this.artistFrame = artistFrame;
    this.artistHolder = artistHolder;
    this.artistImage = artistImage;
    this.artistTitle = artistTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_artist, parent, false);
    // Inflation is always detached, with parent only supplying layout params; attaching happens
    // here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.artist_albums_tracks;
      MyTextView artistAlbumsTracks = ViewBindings.findChildViewById(rootView, id);
      if (artistAlbumsTracks == null) {
        break missingId;
      }

      // artistFrame is the root view, so it is cast rather than looked up among children, and
      // getRoot() returns the same object.
      FrameLayout artistFrame = (FrameLayout) rootView;

      id = R.id.artist_holder;
      ConstraintLayout artistHolder = ViewBindings.findChildViewById(rootView, id);
      if (artistHolder == null) {
        break missingId;
      }

      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.artist_title;
      MyTextView artistTitle = ViewBindings.findChildViewById(rootView, id);
      if (artistTitle == null) {
        break missingId;
      }

      // By the time this runs the artistFrame cast has already succeeded, so this second cast of
      // the root cannot fail.
      return new ItemArtistBinding((FrameLayout) rootView, artistAlbumsTracks, artistFrame,
          artistHolder, artistImage, artistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The check order decides which id is reported: artist_albums_tracks first, then
    // artist_holder, artist_image and artist_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
