/*
 * Inflates the dialog_remove_playlist layout and exposes its checkbox, description text and root
 * holder as typed final fields. Both inflate overloads pass the freshly inflated root to bind,
 * which finds each required child by id and either returns a complete binding or throws an
 * exception naming the missing id. The holder field and getRoot return the same LinearLayout.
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
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

public final class DialogRemovePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatCheckbox removePlaylistCheckbox;

  @NonNull
  public final MyTextView removePlaylistDescription;

  /**
   * Same object as rootView; bind fills it by casting the root after both child lookups succeed.
   */
  @NonNull
  public final LinearLayout removePlaylistDialogHolder;

  private DialogRemovePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatCheckbox removePlaylistCheckbox,
      @NonNull MyTextView removePlaylistDescription,
      @NonNull LinearLayout removePlaylistDialogHolder) {
    this.rootView = rootView;
    this.removePlaylistCheckbox = removePlaylistCheckbox;
    this.removePlaylistDescription = removePlaylistDescription;
    this.removePlaylistDialogHolder = removePlaylistDialogHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand only when attachToParent is true; that case
   * requires a non-null parent.
   */
  @NonNull
  public static DialogRemovePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemovePlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox first, then description; the first null breaks out with id still set to
    // that view's id, which the code after the block converts to a resource name for the message.
    missingId: {
      id = R.id.remove_playlist_checkbox;
      MyAppCompatCheckbox removePlaylistCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (removePlaylistCheckbox == null) {
        break missingId;
      }

      id = R.id.remove_playlist_description;
      MyTextView removePlaylistDescription = ViewBindings.findChildViewById(rootView, id);
      if (removePlaylistDescription == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a layout missing a child reports that id, while a
      // root of the wrong type raises ClassCastException here instead.
      LinearLayout removePlaylistDialogHolder = (LinearLayout) rootView;

      return new DialogRemovePlaylistBinding((LinearLayout) rootView, removePlaylistCheckbox,
          removePlaylistDescription, removePlaylistDialogHolder);
    }
    // getResourceName turns the numeric id into the readable "package:type/name" form used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
