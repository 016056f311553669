/*
 * Binds the item_album layout: a FrameLayout root containing a ConstraintLayout holder, an
 * ImageView and a MyTextView. inflate produces the tree and hands it to bind, which resolves each
 * child by id in a fixed order and throws on the first missing one, so callers get either a full
 * binding or an exception.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout albumFrame;

  @NonNull
  public final ConstraintLayout albumHolder;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final MyTextView albumTitle;

  private ItemAlbumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout albumFrame,
      @NonNull ConstraintLayout albumHolder, @NonNull ImageView albumImage,
      @NonNull MyTextView albumTitle) {
    this.rootView = rootView;
    this.albumFrame = albumFrame;
    this.albumHolder = albumHolder;
    this.albumImage = albumImage;
    this.albumTitle = albumTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album, parent, false);
    // Inflation above is always detached; the root is added to parent only here, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // albumFrame is the root itself, taken by cast rather than lookup, so getRoot() and
      // albumFrame return the same view; the cast throws ClassCastException if the root is another
      // type.
      FrameLayout albumFrame = (FrameLayout) rootView;

      id = R.id.album_holder;
      ConstraintLayout albumHolder = ViewBindings.findChildViewById(rootView, id);
      if (albumHolder == null) {
        break missingId;
      }

      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.album_title;
      // Each lookup is typed by its variable, so a view with this id but of a different class
      // fails with ClassCastException rather than returning null.
      MyTextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      return new ItemAlbumBinding((FrameLayout) rootView, albumFrame, albumHolder, albumImage,
          albumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
