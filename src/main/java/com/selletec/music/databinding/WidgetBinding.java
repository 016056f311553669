/*
 * Binds the widget layout: a RelativeLayout root with two TextViews, an inner RelativeLayout, a
 * background ImageView and an embedded controls section. bind resolves the children in field
 * order. It hands the controls subtree to WidgetControlsBinding.bind and stores that binding in
 * place of a raw view. The inflate overloads build the tree and delegate to bind.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView songInfoArtist;

  @NonNull
  public final RelativeLayout songInfoHolder;

  @NonNull
  public final TextView songInfoTitle;

  @NonNull
  public final ImageView widgetBackground;

  @NonNull
  public final WidgetControlsBinding widgetControls;

  @NonNull
  public final RelativeLayout widgetHolder;

  private WidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView songInfoArtist,
      @NonNull RelativeLayout songInfoHolder, @NonNull TextView songInfoTitle,
      @NonNull ImageView widgetBackground, @NonNull WidgetControlsBinding widgetControls,
      @NonNull RelativeLayout widgetHolder) {
    this.rootView = rootView;
    this.songInfoArtist = songInfoArtist;
    this.songInfoHolder = songInfoHolder;
    this.songInfoTitle = songInfoTitle;
    this.widgetBackground = widgetBackground;
    this.widgetControls = widgetControls;
    this.widgetHolder = widgetHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind. Attaching with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named.
    int id;
    // Lookups stop at the first null. If song_info_holder and widget_background are both absent,
    // id is R.id.song_info_holder at the break.
    missingId: {
      id = R.id.song_info_artist;
      TextView songInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (songInfoArtist == null) {
        break missingId;
      }

      id = R.id.song_info_holder;
      RelativeLayout songInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (songInfoHolder == null) {
        break missingId;
      }

      id = R.id.song_info_title;
      TextView songInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (songInfoTitle == null) {
        break missingId;
      }

      id = R.id.widget_background;
      ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      id = R.id.widget_controls;
      // widget_controls is fetched as a plain View because its own children are resolved by the
      // nested bind call, not here.
      View widgetControls = ViewBindings.findChildViewById(rootView, id);
      if (widgetControls == null) {
        break missingId;
      }
      // The nested bind runs outside any break. An exception it throws leaves this method directly
      // instead of reaching the missing-id path.
      WidgetControlsBinding binding_widgetControls = WidgetControlsBinding.bind(widgetControls);

      // widgetHolder is the root cast, so it and getRoot() are the same object. A
      // non-RelativeLayout root throws ClassCastException only after every lookup has succeeded.
      RelativeLayout widgetHolder = (RelativeLayout) rootView;

      return new WidgetBinding((RelativeLayout) rootView, songInfoArtist, songInfoHolder,
          songInfoTitle, widgetBackground, binding_widgetControls, widgetHolder);
    }
    // Only a break reaches here. The message names the last id this method tried, never an id
    // inside the controls subtree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
