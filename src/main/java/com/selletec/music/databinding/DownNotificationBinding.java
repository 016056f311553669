/*
 * Binds the down_notification layout: a RelativeLayout root plus three TextViews found beneath it.
 * Either inflate overload or a direct bind call leads to the private constructor, which only
 * stores the references. bind throws instead of returning a partial holder when any of the three
 * views is missing.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class DownNotificationBinding implements ViewBinding {
  /**
   * Same object as the layout field, because bind assigns the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private DownNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView text, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from the XML are not produced and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.down_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // layout is the root itself, found by casting rather than by id. This is why id is not yet
      // set here and cannot be reported if the cast fails.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Lookups run text, time, title; if both text and title are missing, the message names text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DownNotificationBinding((RelativeLayout) rootView, layout, text, time, title);
    }
    // Reached only through a break, so id always holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
