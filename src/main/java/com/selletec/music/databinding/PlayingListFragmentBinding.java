/*
 * Binds the playing_list_fragment layout to typed fields. The layout is a LinearLayout holding a
 * close ImageView and a RecyclerView. inflate builds the view tree and defers to bind, which looks
 * up the two children by id and reuses the root itself for moreFrament.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class PlayingListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Same instance as getRoot(); bind fills it with a cast, not an id lookup.
   */
  @NonNull
  public final LinearLayout moreFrament;

  @NonNull
  public final RecyclerView popList;

  private PlayingListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout moreFrament, @NonNull RecyclerView popList) {
    this.rootView = rootView;
    this.close = close;
    this.moreFrament = moreFrament;
    this.popList = popList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the view is done explicitly below, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.playing_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayingListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root cannot be found by id and is cast
      // instead. This step never takes the missing-id path; a wrong root type throws
      // ClassCastException.
      LinearLayout moreFrament = (LinearLayout) rootView;

      id = R.id.pop_list;
      RecyclerView popList = ViewBindings.findChildViewById(rootView, id);
      if (popList == null) {
        break missingId;
      }

      return new PlayingListFragmentBinding((LinearLayout) rootView, close, moreFrament, popList);
    }
    // Example: if close is absent, pop_list is never checked, and the message names only close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
