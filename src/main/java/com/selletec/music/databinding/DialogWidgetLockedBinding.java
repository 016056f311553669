/*
 * Inflates the dialog_widget_locked layout, whose root is a RelativeLayout, and exposes its
 * description text, image and root holder as typed fields. Both inflate overloads pass the new
 * root to bind, which finds the two children by id, casts the root for the holder, and either
 * returns a complete binding or throws an exception naming the missing id. getRoot and
 * widgetLockedHolder return the same view.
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
import com.simplemobiletools.commons.views.MyTextView;

public final class DialogWidgetLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView widgetLockedDescription;

  /**
   * Same object as rootView, taken by casting the root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout widgetLockedHolder;

  @NonNull
  public final ImageView widgetLockedImage;

  private DialogWidgetLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView widgetLockedDescription, @NonNull RelativeLayout widgetLockedHolder,
      @NonNull ImageView widgetLockedImage) {
    this.rootView = rootView;
    this.widgetLockedDescription = widgetLockedDescription;
    this.widgetLockedHolder = widgetLockedHolder;
    this.widgetLockedImage = widgetLockedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached; if attachToParent is true it is then added to parent, which
   * must not be null.
   */
  @NonNull
  public static DialogWidgetLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_widget_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetLockedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; if the
    // description is missing the image is never searched for.
    missingId: {
      id = R.id.widget_locked_description;
      MyTextView widgetLockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockedDescription == null) {
        break missingId;
      }

      // Sits between the two lookups: a non-RelativeLayout root throws ClassCastException only if
      // the description was found first.
      RelativeLayout widgetLockedHolder = (RelativeLayout) rootView;

      id = R.id.widget_locked_image;
      ImageView widgetLockedImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockedImage == null) {
        break missingId;
      }

      // Reached only when both children were found, so every field of the binding is non-null.
      return new DialogWidgetLockedBinding((RelativeLayout) rootView, widgetLockedDescription,
          widgetLockedHolder, widgetLockedImage);
    }
    // Turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
