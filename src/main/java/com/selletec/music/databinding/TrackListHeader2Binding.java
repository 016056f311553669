/*
 * Wraps the track_list_header2 layout, whose LinearLayout root is also its only exposed view. The
 * inflate overloads build the tree, and bind wraps the root without any child lookups.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selletec.music.R;

public final class TrackListHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlayAll;

  private TrackListHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlayAll) {
    this.rootView = rootView;
    this.llPlayAll = llPlayAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackListHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackListHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value. An attachToParent of
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.track_list_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackListHeader2Binding bind(@NonNull View rootView) {
    // A null root is rejected here, with a message naming the parameter, before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llPlayAll is the root cast, not a child lookup, so llPlayAll and getRoot() are the same
    // object.
    LinearLayout llPlayAll = (LinearLayout) rootView;

    return new TrackListHeader2Binding((LinearLayout) rootView, llPlayAll);
  }
}
