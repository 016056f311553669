/*
 * Wraps the fragment_albums layout, whose root view is itself an AlbumsFragment, together with a
 * fast scroller, a recycler list and a placeholder text. inflate creates the view tree and bind
 * collects the three children by id. A binding is returned only when all three exist.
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
import com.selletec.music.player.fragments.AlbumsFragment;
import com.simplemobiletools.commons.views.FastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

public final class FragmentAlbumsBinding implements ViewBinding {
  @NonNull
  private final AlbumsFragment rootView;

  @NonNull
  public final FastScroller albumsFastscroller;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final AlbumsFragment albumsFragmentHolder;

  @NonNull
  public final MyRecyclerView albumsList;

  @NonNull
  public final MyTextView albumsPlaceholder;

  private FragmentAlbumsBinding(@NonNull AlbumsFragment rootView,
      @NonNull FastScroller albumsFastscroller, @NonNull AlbumsFragment albumsFragmentHolder,
      @NonNull MyRecyclerView albumsList, @NonNull MyTextView albumsPlaceholder) {
    this.rootView = rootView;
    this.albumsFastscroller = albumsFastscroller;
    this.albumsFragmentHolder = albumsFragmentHolder;
    this.albumsList = albumsList;
    this.albumsPlaceholder = albumsPlaceholder;
  }

  @Override
  @NonNull
  public AlbumsFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is added to parent only when attachToParent is true, which then requires a
    // non-null parent. Otherwise the caller does the attaching.
    View root = inflater.inflate(R.layout.fragment_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.albums_fastscroller;
      FastScroller albumsFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (albumsFastscroller == null) {
        break missingId;
      }

      // The holder is the root cast to AlbumsFragment, with no lookup. id is left unchanged, so a
      // wrong root type surfaces as ClassCastException and never as the missing-view message.
      AlbumsFragment albumsFragmentHolder = (AlbumsFragment) rootView;

      id = R.id.albums_list;
      MyRecyclerView albumsList = ViewBindings.findChildViewById(rootView, id);
      if (albumsList == null) {
        break missingId;
      }

      id = R.id.albums_placeholder;
      MyTextView albumsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (albumsPlaceholder == null) {
        break missingId;
      }

      // The root is cast again for the private field; the earlier cast of the same object has
      // already succeeded, so this one cannot fail.
      return new FragmentAlbumsBinding((AlbumsFragment) rootView, albumsFastscroller,
          albumsFragmentHolder, albumsList, albumsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
