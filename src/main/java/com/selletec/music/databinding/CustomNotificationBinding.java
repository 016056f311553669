/*
 * Gives typed access to the custom_notification layout: three ImageButtons, two TextViews, an
 * ImageView, and a LinearLayout root that doubles as the notification field. Callers obtain it
 * from bind or from either inflate overload, which inflates the layout and then binds it. bind
 * checks the children one at a time and throws NullPointerException naming the first missing id,
 * so a returned binding never holds a null field.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView musictitle;

  @NonNull
  public final ImageButton next;

  /**
   * Same object as the root returned by getRoot; bind does not search for it by id.
   */
  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final TextView petname;

  @NonNull
  public final ImageView playimage;

  @NonNull
  public final ImageButton playpause;

  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
      @NonNull TextView musictitle, @NonNull ImageButton next, @NonNull LinearLayout notification,
      @NonNull TextView petname, @NonNull ImageView playimage, @NonNull ImageButton playpause) {
    this.rootView = rootView;
    this.close = close;
    this.musictitle = musictitle;
    this.next = next;
    this.notification = notification;
    this.petname = petname;
    this.playimage = playimage;
    this.playpause = playpause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's own root for bind. Attachment, if
    // requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If close and musictitle exist but next does not, id holds R.id.next at the break and the
    // message names it.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.musictitle;
      TextView musictitle = ViewBindings.findChildViewById(rootView, id);
      if (musictitle == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root stands in for notification. This cast runs after close, musictitle and next were
      // found, so a non-LinearLayout root throws ClassCastException here before petname is
      // searched.
      LinearLayout notification = (LinearLayout) rootView;

      id = R.id.petname;
      TextView petname = ViewBindings.findChildViewById(rootView, id);
      if (petname == null) {
        break missingId;
      }

      id = R.id.playimage;
      ImageView playimage = ViewBindings.findChildViewById(rootView, id);
      if (playimage == null) {
        break missingId;
      }

      id = R.id.playpause;
      ImageButton playpause = ViewBindings.findChildViewById(rootView, id);
      if (playpause == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as notification.
      return new CustomNotificationBinding((LinearLayout) rootView, close, musictitle, next,
          notification, petname, playimage, playpause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
