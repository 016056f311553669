/*
 * Binds the newslist_list_item layout, a RelativeLayout row with two TextViews and a LinearLayout,
 * to typed final fields. The inflate overloads build the view tree and hand it to bind. bind
 * resolves all three children by id before constructing the holder, so partial instances never
 * exist.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class NewslistListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idAddtime;

  @NonNull
  public final TextView idNewstitle;

  @NonNull
  public final LinearLayout top;

  private NewslistListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idAddtime,
      @NonNull TextView idNewstitle, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.idAddtime = idAddtime;
    this.idNewstitle = idNewstitle;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewslistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewslistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.newslist_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewslistListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.id_addtime;
      TextView idAddtime = ViewBindings.findChildViewById(rootView, id);
      if (idAddtime == null) {
        break missingId;
      }

      id = R.id.id_newstitle;
      TextView idNewstitle = ViewBindings.findChildViewById(rootView, id);
      if (idNewstitle == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a differently typed root throws
      // ClassCastException.
      return new NewslistListItemBinding((RelativeLayout) rootView, idAddtime, idNewstitle, top);
    }
    // Reached only through a break, with id holding the first absent view. For example, it holds
    // R.id.top when both TextViews were found but the LinearLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
