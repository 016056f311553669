/*
 * Binds the item_album_header layout, whose ConstraintLayout root holds an ImageView and three
 * MyTextViews. Both inflate overloads route through bind, which looks up the children in
 * declaration order, keeps the last attempted id in id, and throws NullPointerException naming
 * that id when a lookup returns null.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class ItemAlbumHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView albumArtist;

  @NonNull
  public final ConstraintLayout albumHeaderHolder;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final MyTextView albumMeta;

  @NonNull
  public final MyTextView albumTitle;

  private ItemAlbumHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView albumArtist, @NonNull ConstraintLayout albumHeaderHolder,
      @NonNull ImageView albumImage, @NonNull MyTextView albumMeta,
      @NonNull MyTextView albumTitle) {
    // Fields are final and set once here; since the constructor is private, only bind creates
    // instances, after every lookup has succeeded.
    this.rootView = rootView;
    this.albumArtist = albumArtist;
    this.albumHeaderHolder = albumHeaderHolder;
    this.albumImage = albumImage;
    this.albumMeta = albumMeta;
    this.albumTitle = albumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.album_artist;
      MyTextView albumArtist = ViewBindings.findChildViewById(rootView, id);
      if (albumArtist == null) {
        break missingId;
      }

      // albumHeaderHolder is the root itself, so it is cast, not searched among the children, and
      // always equals rootView; it sits between lookups, so a missing album_artist is reported
      // before this cast runs.
      ConstraintLayout albumHeaderHolder = (ConstraintLayout) rootView;

      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.album_meta;
      MyTextView albumMeta = ViewBindings.findChildViewById(rootView, id);
      if (albumMeta == null) {
        break missingId;
      }

      id = R.id.album_title;
      MyTextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      return new ItemAlbumHeaderBinding((ConstraintLayout) rootView, albumArtist,
          albumHeaderHolder, albumImage, albumMeta, albumTitle);
    }
    // Reached only through a break; e.g. with album_artist present and album_image missing, id
    // holds R.id.album_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
