/*
 * Binds the views of the item_track_queue layout. Both inflate overloads pass the new root to
 * bind. bind looks up four child ids and uses the root itself as trackQueueFrame. The object is
 * built only when every lookup succeeds, otherwise a NullPointerException names the first id not
 * found. The root must be a ConstraintLayout for the casts in bind to succeed.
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

public final class ItemTrackQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trackQueueDragHandle;

  @NonNull
  public final MyTextView trackQueueDuration;

  /**
   * The same view as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout trackQueueFrame;

  @NonNull
  public final ImageView trackQueueImage;

  @NonNull
  public final MyTextView trackQueueTitle;

  /**
   * Private; bind is the only caller, so all references are present in every instance.
   */
  private ItemTrackQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trackQueueDragHandle, @NonNull MyTextView trackQueueDuration,
      @NonNull ConstraintLayout trackQueueFrame, @NonNull ImageView trackQueueImage,
      @NonNull MyTextView trackQueueTitle) {
    this.rootView = rootView;
    this.trackQueueDragHandle = trackQueueDragHandle;
    this.trackQueueDuration = trackQueueDuration;
    this.trackQueueFrame = trackQueueFrame;
    this.trackQueueImage = trackQueueImage;
    this.trackQueueTitle = trackQueueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here shapes the layout parameters only; attachment happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_track_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackQueueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The drag handle is checked first, so a layout lacking both it and the title reports the drag
    // handle.
    missingId: {
      id = R.id.track_queue_drag_handle;
      ImageView trackQueueDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (trackQueueDragHandle == null) {
        break missingId;
      }

      id = R.id.track_queue_duration;
      MyTextView trackQueueDuration = ViewBindings.findChildViewById(rootView, id);
      if (trackQueueDuration == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the reported missing view; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout trackQueueFrame = (ConstraintLayout) rootView;

      id = R.id.track_queue_image;
      ImageView trackQueueImage = ViewBindings.findChildViewById(rootView, id);
      if (trackQueueImage == null) {
        break missingId;
      }

      id = R.id.track_queue_title;
      MyTextView trackQueueTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackQueueTitle == null) {
        break missingId;
      }

      return new ItemTrackQueueBinding((ConstraintLayout) rootView, trackQueueDragHandle,
          trackQueueDuration, trackQueueFrame, trackQueueImage, trackQueueTitle);
    }
    // Turns the last id tried into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
