/*
 * Holds typed references to the five child views of the track_content layout under its
 * RelativeLayout root, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every child by id, stops at
 * the first one that is absent, and only then calls the private constructor.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class TrackContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView intro;

  @NonNull
  public final LinearLayout listitemTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView trackname;

  private TrackContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView intro, @NonNull LinearLayout listitemTop, @NonNull ProgressBar progress,
      @NonNull TextView trackname) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.intro = intro;
    this.listitemTop = listitemTop;
    this.progress = progress;
    this.trackname = trackname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent and
    // still return the layout root that bind needs. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.track_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named.
    int id;
    // Lookups run in field order and break on the first null. If both intro and trackname are
    // absent, id still holds R.id.intro at the break, so the message names intro.
    missingId: {
      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.listitem_top;
      LinearLayout listitemTop = ViewBindings.findChildViewById(rootView, id);
      if (listitemTop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.trackname;
      TextView trackname = ViewBindings.findChildViewById(rootView, id);
      if (trackname == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // five children were found.
      return new TrackContentBinding((RelativeLayout) rootView, btnDel, intro, listitemTop, progress,
          trackname);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
