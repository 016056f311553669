/*
 * Binds small_widget, a RelativeLayout with a background image and a controls block, to typed
 * fields. bind finds the background image, then finds the controls view and binds it with
 * WidgetControlsBinding, so that binding's own checks run inside this one. The root fills
 * widgetHolder. A missing id among the two looked up here produces a NullPointerException naming
 * it.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class SmallWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetBackground;

  /**
   * A nested binding, not a view; the controls' views are reached through this object.
   */
  @NonNull
  public final WidgetControlsBinding widgetControls;

  @NonNull
  public final RelativeLayout widgetHolder;

  private SmallWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetBackground, @NonNull WidgetControlsBinding widgetControls,
      @NonNull RelativeLayout widgetHolder) {
    this.rootView = rootView;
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
  public static SmallWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.widget_background;
      ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

      id = R.id.widget_controls;
      // Typed as a plain View because only the nested binding needs its concrete type.
      View widgetControls = ViewBindings.findChildViewById(rootView, id);
      if (widgetControls == null) {
        break missingId;
      }
      // Runs only once the controls view is known to be non-null. Anything it throws propagates
      // out of this bind unchanged.
      WidgetControlsBinding binding_widgetControls = WidgetControlsBinding.bind(widgetControls);

      // The root doubles as widgetHolder. It is cast after the lookups, so missing children are
      // reported before a wrong root type.
      RelativeLayout widgetHolder = (RelativeLayout) rootView;

      return new SmallWidgetBinding((RelativeLayout) rootView, widgetBackground,
          binding_widgetControls, widgetHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
