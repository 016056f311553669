/*
 * Wraps the jinbi_list_item layout, exposing its root as both rootView and listItem alongside
 * three TextViews located by id. Either inflate overload creates the layout and calls bind. bind
 * checks addtime, detail and num in order, throwing on the first that is missing. listItem is
 * never searched for because it is the root view.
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

public final class JinbiListItemBinding implements ViewBinding {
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

  private JinbiListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addtime,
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
  public static JinbiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinbiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; a true attachToParent then
    // adds the root by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.jinbi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinbiListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips construction; id then holds the lookup that failed, such as
    // R.id.num when only num is missing.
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

      // No lookup and no null check: the root is the list item, and a non-LinearLayout root fails
      // this cast.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new JinbiListItemBinding((LinearLayout) rootView, addtime, detail, listItem, num);
    }
    // Looks up the missing id's resource name to put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
