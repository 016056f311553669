/*
 * Inflates or binds the fragment_tracks layout, whose root is itself a TracksFragment view, and
 * exposes its fast scroller, list and placeholder as public final fields. bind looks up those
 * three children by id in order and throws a NullPointerException naming the first one missing.
 * tracksFragmentHolder is the root cast to TracksFragment, so it and getRoot() are the same
 * object.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.player.fragments.TracksFragment;
import com.simplemobiletools.commons.views.FastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

public final class FragmentTracksBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot(). It holds the same TracksFragment as
   * tracksFragmentHolder.
   */
  @NonNull
  private final TracksFragment rootView;

  @NonNull
  public final FastScroller tracksFastscroller;

  @NonNull
  public final TracksFragment tracksFragmentHolder;

  @NonNull
  public final MyRecyclerView tracksList;

  @NonNull
  public final MyTextView tracksPlaceholder;

  private FragmentTracksBinding(@NonNull TracksFragment rootView,
      @NonNull FastScroller tracksFastscroller, @NonNull TracksFragment tracksFragmentHolder,
      @NonNull MyRecyclerView tracksList, @NonNull MyTextView tracksPlaceholder) {
    this.rootView = rootView;
    this.tracksFastscroller = tracksFastscroller;
    this.tracksFragmentHolder = tracksFragmentHolder;
    this.tracksList = tracksList;
    this.tracksPlaceholder = tracksPlaceholder;
  }

  @Override
  @NonNull
  public TracksFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView. Otherwise parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTracksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tracks_fastscroller;
      FastScroller tracksFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (tracksFastscroller == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, because findChildViewById skips the
      // root. A root of another class throws ClassCastException here, after the fast scroller
      // lookup.
      TracksFragment tracksFragmentHolder = (TracksFragment) rootView;

      id = R.id.tracks_list;
      MyRecyclerView tracksList = ViewBindings.findChildViewById(rootView, id);
      if (tracksList == null) {
        break missingId;
      }

      id = R.id.tracks_placeholder;
      MyTextView tracksPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tracksPlaceholder == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView fills both the root and
      // tracksFragmentHolder.
      return new FragmentTracksBinding((TracksFragment) rootView, tracksFastscroller,
          tracksFragmentHolder, tracksList, tracksPlaceholder);
    }
    // For example, a layout lacking tracks_list leaves id as R.id.tracks_list, and its full
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
