/*
 * Binds select_playlist_item, a RelativeLayout holding one MyCompatRadioButton, to typed fields.
 * The root itself fills selectPlaylistItemHolder. bind looks up only the radio button by id and
 * throws a NullPointerException with its resource name if the layout lacks it.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyCompatRadioButton;

public final class SelectPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, exposed under a named field.
   */
  @NonNull
  public final RelativeLayout selectPlaylistItemHolder;

  @NonNull
  public final MyCompatRadioButton selectPlaylistItemRadioButton;

  private SelectPlaylistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectPlaylistItemHolder,
      @NonNull MyCompatRadioButton selectPlaylistItemRadioButton) {
    this.rootView = rootView;
    this.selectPlaylistItemHolder = selectPlaylistItemHolder;
    this.selectPlaylistItemRadioButton = selectPlaylistItemRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attachment; passing true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.select_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlaylistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout selectPlaylistItemHolder = (RelativeLayout) rootView;

      id = R.id.select_playlist_item_radio_button;
      // The view type is inferred from this variable, so a view with this id but of another class
      // throws ClassCastException here rather than yielding null.
      MyCompatRadioButton selectPlaylistItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaylistItemRadioButton == null) {
        break missingId;
      }

      return new SelectPlaylistItemBinding((RelativeLayout) rootView, selectPlaylistItemHolder,
          selectPlaylistItemRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
