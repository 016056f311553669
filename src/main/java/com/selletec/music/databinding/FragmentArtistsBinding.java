/*
 * Wraps the fragment_artists layout, whose root is an ArtistsFragment view holding a fast
 * scroller, a recycler list and a placeholder text. inflate builds the tree and passes its root to
 * bind. bind either returns a binding whose child fields are all non-null or throws, naming the
 * first child it could not find.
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
import com.selletec.music.player.fragments.ArtistsFragment;
import com.simplemobiletools.commons.views.FastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

public final class FragmentArtistsBinding implements ViewBinding {
  @NonNull
  private final ArtistsFragment rootView;

  @NonNull
  public final FastScroller artistsFastscroller;

  /**
   * Alias of the root view, assigned from rootView in bind rather than found by id.
   */
  @NonNull
  public final ArtistsFragment artistsFragmentHolder;

  @NonNull
  public final MyRecyclerView artistsList;

  @NonNull
  public final MyTextView artistsPlaceholder;

  private FragmentArtistsBinding(@NonNull ArtistsFragment rootView,
      @NonNull FastScroller artistsFastscroller, @NonNull ArtistsFragment artistsFragmentHolder,
      @NonNull MyRecyclerView artistsList, @NonNull MyTextView artistsPlaceholder) {
    this.rootView = rootView;
    this.artistsFastscroller = artistsFastscroller;
    this.artistsFragmentHolder = artistsFragmentHolder;
    this.artistsList = artistsList;
    this.artistsPlaceholder = artistsPlaceholder;
  }

  @Override
  @NonNull
  public ArtistsFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding false keeps inflate returning the inflated root. With true it would return
    // parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are absent: artists_fastscroller is
    // checked first, then artists_list, then artists_placeholder.
    missingId: {
      id = R.id.artists_fastscroller;
      FastScroller artistsFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (artistsFastscroller == null) {
        break missingId;
      }

      ArtistsFragment artistsFragmentHolder = (ArtistsFragment) rootView;

      id = R.id.artists_list;
      MyRecyclerView artistsList = ViewBindings.findChildViewById(rootView, id);
      if (artistsList == null) {
        break missingId;
      }

      id = R.id.artists_placeholder;
      MyTextView artistsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (artistsPlaceholder == null) {
        break missingId;
      }

      return new FragmentArtistsBinding((ArtistsFragment) rootView, artistsFastscroller,
          artistsFragmentHolder, artistsList, artistsPlaceholder);
    }
    // For example, a layout lacking the placeholder reaches here with id set to
    // R.id.artists_placeholder, and the message ends in ":id/artists_placeholder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
