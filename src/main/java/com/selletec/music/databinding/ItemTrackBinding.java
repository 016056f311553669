/*
 * Binds the views of the item_track layout. inflate creates the tree and passes its root to bind.
 * bind resolves the child ids and treats the root itself as trackFrame. Because trackFrame needs
 * no lookup, only the four child ids can trigger the missing-view exception.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by id, like trackId and trackTitle, as a MyTextView.
   */
  @NonNull
  public final MyTextView trackDuration;

  /**
   * The same object as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout trackFrame;

  @NonNull
  public final MyTextView trackId;

  @NonNull
  public final ImageView trackImage;

  @NonNull
  public final MyTextView trackTitle;

  private ItemTrackBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView trackDuration,
      @NonNull RelativeLayout trackFrame, @NonNull MyTextView trackId,
      @NonNull ImageView trackImage, @NonNull MyTextView trackTitle) {
    this.rootView = rootView;
    this.trackDuration = trackDuration;
    this.trackFrame = trackFrame;
    this.trackId = trackId;
    this.trackImage = trackImage;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order written; if track_id and track_title are both missing, track_id
    // is named.
    missingId: {
      id = R.id.track_duration;
      MyTextView trackDuration = ViewBindings.findChildViewById(rootView, id);
      if (trackDuration == null) {
        break missingId;
      }

      // No lookup is needed because the frame is the root, so this step cannot fail. The cast does
      // need a RelativeLayout root, else ClassCastException.
      RelativeLayout trackFrame = (RelativeLayout) rootView;

      id = R.id.track_id;
      MyTextView trackId = ViewBindings.findChildViewById(rootView, id);
      if (trackId == null) {
        break missingId;
      }

      id = R.id.track_image;
      ImageView trackImage = ViewBindings.findChildViewById(rootView, id);
      if (trackImage == null) {
        break missingId;
      }

      id = R.id.track_title;
      MyTextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      return new ItemTrackBinding((RelativeLayout) rootView, trackDuration, trackFrame, trackId,
          trackImage, trackTitle);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/track_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
