/*
 * Inflates the dialog_new_playlist layout and exposes its views as typed final fields. Both
 * inflate overloads build the view tree and hand the root to bind, which looks up each required
 * child by id and either constructs the binding or throws an exception naming the first id it
 * could not find. Callers read the title field and hint layout from the returned object and place
 * getRoot in a dialog.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyEditText;
import com.simplemobiletools.commons.views.MyTextInputLayout;

public final class DialogNewPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind obtains it by casting the root, not by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout newPlaylistDialogHolder;

  @NonNull
  public final MyTextInputLayout newPlaylistHint;

  @NonNull
  public final MyEditText newPlaylistTitle;

  private DialogNewPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newPlaylistDialogHolder, @NonNull MyTextInputLayout newPlaylistHint,
      @NonNull MyEditText newPlaylistTitle) {
    this.rootView = rootView;
    this.newPlaylistDialogHolder = newPlaylistDialogHolder;
    this.newPlaylistHint = newPlaylistHint;
    this.newPlaylistTitle = newPlaylistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always runs on the layout's own root; passing attachToParent
   * as true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static DialogNewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so a break leaves it pointing at the missing
    // view; for example, if new_playlist_title is absent, the message ends with that id's full
    // resource name.
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a LinearLayout.
      LinearLayout newPlaylistDialogHolder = (LinearLayout) rootView;

      id = R.id.new_playlist_hint;
      MyTextInputLayout newPlaylistHint = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylistHint == null) {
        break missingId;
      }

      id = R.id.new_playlist_title;
      MyEditText newPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylistTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views, so no field of the binding is ever
      // null.
      return new DialogNewPlaylistBinding((LinearLayout) rootView, newPlaylistDialogHolder,
          newPlaylistHint, newPlaylistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
