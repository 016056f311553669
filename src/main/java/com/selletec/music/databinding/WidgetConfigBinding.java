/*
 * Binds the widget_config layout: a RelativeLayout root with two ImageViews, a SeekBar inside a
 * RelativeLayout holder, a Button and an embedded widget preview. bind checks the children in
 * field order. It passes the config_player subtree to WidgetBinding.bind, which in turn binds its
 * own controls subtree. The inflate overloads build the tree and hand its root to bind.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class WidgetConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView configBgColor;

  @NonNull
  public final SeekBar configBgSeekbar;

  @NonNull
  public final RelativeLayout configBgSeekbarHolder;

  @NonNull
  public final WidgetBinding configPlayer;

  @NonNull
  public final Button configSave;

  @NonNull
  public final ImageView configTextColor;

  private WidgetConfigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView configBgColor,
      @NonNull SeekBar configBgSeekbar, @NonNull RelativeLayout configBgSeekbarHolder,
      @NonNull WidgetBinding configPlayer, @NonNull Button configSave,
      @NonNull ImageView configTextColor) {
    this.rootView = rootView;
    this.configBgColor = configBgColor;
    this.configBgSeekbar = configBgSeekbar;
    this.configBgSeekbarHolder = configBgSeekbarHolder;
    this.configPlayer = configPlayer;
    this.configSave = configSave;
    this.configTextColor = configTextColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named.
    int id;
    // The first null ends the checks. If config_bg_seekbar and config_save are both absent, the
    // break happens with id set to R.id.config_bg_seekbar.
    missingId: {
      id = R.id.config_bg_color;
      ImageView configBgColor = ViewBindings.findChildViewById(rootView, id);
      if (configBgColor == null) {
        break missingId;
      }

      id = R.id.config_bg_seekbar;
      SeekBar configBgSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (configBgSeekbar == null) {
        break missingId;
      }

      id = R.id.config_bg_seekbar_holder;
      RelativeLayout configBgSeekbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (configBgSeekbarHolder == null) {
        break missingId;
      }

      id = R.id.config_player;
      // config_player is fetched as a plain View, since WidgetBinding.bind resolves its children.
      View configPlayer = ViewBindings.findChildViewById(rootView, id);
      if (configPlayer == null) {
        break missingId;
      }
      // This nested bind runs before config_save and config_text_color are checked. A view missing
      // inside the embedded widget therefore throws WidgetBinding's own exception, naming that
      // widget's id, even when config_save is also absent.
      WidgetBinding binding_configPlayer = WidgetBinding.bind(configPlayer);

      id = R.id.config_save;
      Button configSave = ViewBindings.findChildViewById(rootView, id);
      if (configSave == null) {
        break missingId;
      }

      id = R.id.config_text_color;
      ImageView configTextColor = ViewBindings.findChildViewById(rootView, id);
      if (configTextColor == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root of another type throws ClassCastException
      // once every child has been found.
      return new WidgetConfigBinding((RelativeLayout) rootView, configBgColor, configBgSeekbar,
          configBgSeekbarHolder, binding_configPlayer, configSave, configTextColor);
    }
    // Only a break in this method reaches here. getResourceName expands the last id tried into its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
