/*
 * Inflates the dialog_select_playlist layout, whose root is a ScrollView, and exposes its radio
 * group, radio button, divider, inner linear layout and wrapper as typed fields. Both inflate
 * overloads pass the inflated root to bind, which finds five children by id, takes the holder by
 * casting the root, and either returns a full binding or throws with the first missing id. getRoot
 * and dialogSelectPlaylistHolder return the same ScrollView.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyCompatRadioButton;

public final class DialogSelectPlaylistBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup dialogSelectPlaylistCreateNew;

  @NonNull
  public final ImageView dialogSelectPlaylistDivider;

  /**
   * Same object as rootView; it is never looked up, because the lookups only search below the
   * root.
   */
  @NonNull
  public final ScrollView dialogSelectPlaylistHolder;

  /**
   * A LinearLayout found by id inside the scroll view; being a separate child, it is where views
   * can be added beneath the fixed controls.
   */
  @NonNull
  public final LinearLayout dialogSelectPlaylistLinear;

  @NonNull
  public final MyCompatRadioButton dialogSelectPlaylistNewRadio;

  @NonNull
  public final RelativeLayout dialogSelectPlaylistWrapper;

  /**
   * Private so that every instance passes through bind's checks; each argument is known to be
   * non-null by the time it is called.
   */
  private DialogSelectPlaylistBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup dialogSelectPlaylistCreateNew,
      @NonNull ImageView dialogSelectPlaylistDivider,
      @NonNull ScrollView dialogSelectPlaylistHolder,
      @NonNull LinearLayout dialogSelectPlaylistLinear,
      @NonNull MyCompatRadioButton dialogSelectPlaylistNewRadio,
      @NonNull RelativeLayout dialogSelectPlaylistWrapper) {
    this.rootView = rootView;
    this.dialogSelectPlaylistCreateNew = dialogSelectPlaylistCreateNew;
    this.dialogSelectPlaylistDivider = dialogSelectPlaylistDivider;
    this.dialogSelectPlaylistHolder = dialogSelectPlaylistHolder;
    this.dialogSelectPlaylistLinear = dialogSelectPlaylistLinear;
    this.dialogSelectPlaylistNewRadio = dialogSelectPlaylistNewRadio;
    this.dialogSelectPlaylistWrapper = dialogSelectPlaylistWrapper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only if attachToParent is true, in which case parent
   * must not be null.
   */
  @NonNull
  public static DialogSelectPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run create-new group, divider, linear layout, new-radio button, wrapper; the first
    // null stops the sequence with id set to that view's id.
    missingId: {
      id = R.id.dialog_select_playlist_create_new;
      RadioGroup dialogSelectPlaylistCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPlaylistCreateNew == null) {
        break missingId;
      }

      id = R.id.dialog_select_playlist_divider;
      ImageView dialogSelectPlaylistDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPlaylistDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, but only after the first two
      // lookups have succeeded.
      ScrollView dialogSelectPlaylistHolder = (ScrollView) rootView;

      id = R.id.dialog_select_playlist_linear;
      LinearLayout dialogSelectPlaylistLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPlaylistLinear == null) {
        break missingId;
      }

      id = R.id.dialog_select_playlist_new_radio;
      // Searched from the root like every other child, so it is found wherever it sits in the
      // tree, including inside the radio group.
      MyCompatRadioButton dialogSelectPlaylistNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPlaylistNewRadio == null) {
        break missingId;
      }

      id = R.id.dialog_select_playlist_wrapper;
      RelativeLayout dialogSelectPlaylistWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPlaylistWrapper == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is cast once more to give the
      // private field its ScrollView type.
      return new DialogSelectPlaylistBinding((ScrollView) rootView, dialogSelectPlaylistCreateNew,
          dialogSelectPlaylistDivider, dialogSelectPlaylistHolder, dialogSelectPlaylistLinear,
          dialogSelectPlaylistNewRadio, dialogSelectPlaylistWrapper);
    }
    // Converts the stored numeric id into its "package:type/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
