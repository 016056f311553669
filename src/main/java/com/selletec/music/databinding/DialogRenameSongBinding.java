/*
 * Inflates the dialog_rename_song layout, whose root is a ScrollView, and exposes the title,
 * artist, file name and extension edit fields together with their labels. Both inflate overloads
 * hand the root to bind, which checks nine children by id in a fixed order and stops at the first
 * one it cannot find, reporting its resource name. A successful bind means every field is
 * non-null, so callers can read and write the edit texts without checks. renameSongScrollview is
 * the root itself, reached through the cast rather than a lookup.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyEditText;
import com.simplemobiletools.commons.views.MyTextView;

public final class DialogRenameSongBinding implements ViewBinding {
  /**
   * Returned by getRoot; renameSongScrollview holds the very same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyEditText extension;

  @NonNull
  public final MyTextView extensionLabel;

  @NonNull
  public final MyEditText fileName;

  @NonNull
  public final MyTextView fileNameLabel;

  /**
   * A LinearLayout located by id beneath the scroll view, separate from the root.
   */
  @NonNull
  public final LinearLayout renameSongHolder;

  @NonNull
  public final ScrollView renameSongScrollview;

  @NonNull
  public final MyEditText songArtist;

  @NonNull
  public final MyTextView songArtistLabel;

  @NonNull
  public final MyEditText songTitle;

  @NonNull
  public final MyTextView songTitleLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private DialogRenameSongBinding(@NonNull ScrollView rootView, @NonNull MyEditText extension,
      @NonNull MyTextView extensionLabel, @NonNull MyEditText fileName,
      @NonNull MyTextView fileNameLabel, @NonNull LinearLayout renameSongHolder,
      @NonNull ScrollView renameSongScrollview, @NonNull MyEditText songArtist,
      @NonNull MyTextView songArtistLabel, @NonNull MyEditText songTitle,
      @NonNull MyTextView songTitleLabel) {
    this.rootView = rootView;
    this.extension = extension;
    this.extensionLabel = extensionLabel;
    this.fileName = fileName;
    this.fileNameLabel = fileNameLabel;
    this.renameSongHolder = renameSongHolder;
    this.renameSongScrollview = renameSongScrollview;
    this.songArtist = songArtist;
    this.songArtistLabel = songArtistLabel;
    this.songTitle = songTitle;
    this.songTitleLabel = songTitleLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only if asked; attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static DialogRenameSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameSongBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id naming the first
    // absent view; if, say, extension and song_title were both missing, only extension is reported
    // because it is checked first.
    missingId: {
      id = R.id.extension;
      MyEditText extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.extension_label;
      MyTextView extensionLabel = ViewBindings.findChildViewById(rootView, id);
      if (extensionLabel == null) {
        break missingId;
      }

      id = R.id.file_name;
      MyEditText fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_name_label;
      MyTextView fileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLabel == null) {
        break missingId;
      }

      id = R.id.rename_song_holder;
      LinearLayout renameSongHolder = ViewBindings.findChildViewById(rootView, id);
      if (renameSongHolder == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups, so a non-ScrollView root throws
      // ClassCastException only once the five lookups before it have found their views.
      ScrollView renameSongScrollview = (ScrollView) rootView;

      id = R.id.song_artist;
      MyEditText songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_artist_label;
      MyTextView songArtistLabel = ViewBindings.findChildViewById(rootView, id);
      if (songArtistLabel == null) {
        break missingId;
      }

      id = R.id.song_title;
      MyEditText songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.song_title_label;
      MyTextView songTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (songTitleLabel == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the root is cast again so the private field gets the
      // ScrollView type that getRoot declares.
      return new DialogRenameSongBinding((ScrollView) rootView, extension, extensionLabel, fileName,
          fileNameLabel, renameSongHolder, renameSongScrollview, songArtist, songArtistLabel,
          songTitle, songTitleLabel);
    }
    // The lookups above only find views below the root, so a missing id here always refers to a
    // child, never to the root itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
