/*
 * Wraps the jifen_list_item layout, exposing its root as both rootView and listItem plus three
 * TextViews found by id. The inflate overloads create the layout and delegate to bind, which
 * checks addtime, detail and num in that order and throws on the first one absent. Nothing is
 * looked up for listItem because it is the root itself.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class JifenListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addtime;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView num;

  private JifenListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addtime,
      @NonNull TextView detail, @NonNull LinearLayout listItem, @NonNull TextView num) {
    this.rootView = rootView;
    this.addtime = addtime;
    this.detail = detail;
    this.listItem = listItem;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JifenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JifenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to parent is done below only when attachToParent is set,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.jifen_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JifenListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor with id still naming the missing view,
    // e.g. R.id.detail if only detail is absent.
    missingId: {
      id = R.id.addtime;
      TextView addtime = ViewBindings.findChildViewById(rootView, id);
      if (addtime == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // Taken from the root without a null check, so this step can never break out; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new JifenListItemBinding((LinearLayout) rootView, addtime, detail, listItem, num);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
