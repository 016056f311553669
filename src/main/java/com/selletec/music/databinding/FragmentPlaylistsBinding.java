/*
 * Binds the views of the playlists layout, whose root is a PlaylistsFragment view, into typed
 * fields. inflate loads R.layout.fragment_playlists and passes the result to bind. bind looks up
 * the fast scroller, the list and both placeholders by id, and throws naming the first one that is
 * absent. The root doubles as playlistsFragmentHolder and as getRoot().
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.player.fragments.PlaylistsFragment;
import com.simplemobiletools.commons.views.FastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

public final class FragmentPlaylistsBinding implements ViewBinding {
  /**
   * Typed as PlaylistsFragment, so getRoot() returns that view type directly without a cast by the
   * caller.
   */
  @NonNull
  private final PlaylistsFragment rootView;

  @NonNull
  public final FastScroller playlistsFastscroller;

  /**
   * The same object as the private root: bind casts the root view into this field instead of
   * searching for it.
   */
  @NonNull
  public final PlaylistsFragment playlistsFragmentHolder;

  @NonNull
  public final MyRecyclerView playlistsList;

  @NonNull
  public final MyTextView playlistsPlaceholder;

  @NonNull
  public final TextView playlistsPlaceholder2;

  private FragmentPlaylistsBinding(@NonNull PlaylistsFragment rootView,
      @NonNull FastScroller playlistsFastscroller, @NonNull PlaylistsFragment playlistsFragmentHolder,
      @NonNull MyRecyclerView playlistsList, @NonNull MyTextView playlistsPlaceholder,
      @NonNull TextView playlistsPlaceholder2) {
    this.rootView = rootView;
    this.playlistsFastscroller = playlistsFastscroller;
    this.playlistsFragmentHolder = playlistsFragmentHolder;
    this.playlistsList = playlistsList;
    this.playlistsPlaceholder = playlistsPlaceholder;
    this.playlistsPlaceholder2 = playlistsPlaceholder2;
  }

  @Override
  @NonNull
  public PlaylistsFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects rather
    // than the parent. Passing the parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_playlists, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.playlists_fastscroller;
      FastScroller playlistsFastscroller = ViewBindings.findChildViewById(rootView, R.id.playlists_fastscroller);
      if (playlistsFastscroller == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks at
      // descendants. A root of any other type throws ClassCastException here.
      PlaylistsFragment playlistsFragmentHolder = (PlaylistsFragment) rootView;

      id = R.id.playlists_list;
      MyRecyclerView playlistsList = ViewBindings.findChildViewById(rootView, R.id.playlists_list);
      if (playlistsList == null) {
        break missingId;
      }

      id = R.id.playlists_placeholder;
      MyTextView playlistsPlaceholder = ViewBindings.findChildViewById(rootView, R.id.playlists_placeholder);
      if (playlistsPlaceholder == null) {
        break missingId;
      }

      // Both placeholders are required: a layout with only playlists_placeholder still fails here,
      // and the message names playlists_placeholder_2.
      id = R.id.playlists_placeholder_2;
      TextView playlistsPlaceholder2 = ViewBindings.findChildViewById(rootView, R.id.playlists_placeholder_2);
      if (playlistsPlaceholder2 == null) {
        break missingId;
      }

      return new FragmentPlaylistsBinding((PlaylistsFragment) rootView, playlistsFastscroller,
          playlistsFragmentHolder, playlistsList, playlistsPlaceholder, playlistsPlaceholder2);
    }
    // If, say, playlists_list is missing, id still holds R.id.playlists_list, and the message ends
    // with a name of the form package:id/playlists_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
