/*
 * Binds the pop_select_photocut layout to typed fields. The layout has a RelativeLayout root,
 * three Buttons and a LinearLayout. inflate builds the view tree and passes it to bind. bind
 * reuses the root itself as container and looks up the four children by id in a fixed order, so
 * the returned object either has every view or is never created.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class PopSelectPhotocutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(); bind assigns it from a cast of the root, since the root cannot be
   * found by a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button iconBtnCamera;

  @NonNull
  public final Button iconBtnCancel;

  @NonNull
  public final Button iconBtnSelect;

  /**
   * LinearLayout found by the ll_pop id somewhere below the root, at any depth.
   */
  @NonNull
  public final LinearLayout llPop;

  private PopSelectPhotocutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Button iconBtnCamera,
      @NonNull Button iconBtnCancel, @NonNull Button iconBtnSelect, @NonNull LinearLayout llPop) {
    this.rootView = rootView;
    this.container = container;
    this.iconBtnCamera = iconBtnCamera;
    this.iconBtnCancel = iconBtnCancel;
    this.iconBtnSelect = iconBtnSelect;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPhotocutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the popup's root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPhotocutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_photocut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPhotocutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs first and has no null check. A root that is not a RelativeLayout throws
      // ClassCastException before any id is looked up, not the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.icon_btn_camera;
      Button iconBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnCamera == null) {
        break missingId;
      }

      id = R.id.icon_btn_cancel;
      Button iconBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnCancel == null) {
        break missingId;
      }

      id = R.id.icon_btn_select;
      Button iconBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnSelect == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      return new PopSelectPhotocutBinding((RelativeLayout) rootView, container, iconBtnCamera,
          iconBtnCancel, iconBtnSelect, llPop);
    }
    // Example: if icon_btn_select is missing, the two earlier buttons were already found, ll_pop
    // is never checked, and the message names only icon_btn_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
