/*
 * Wraps the fav_list_item layout: a RelativeLayout row with three TextViews, a SimpleDraweeView
 * and a LinearLayout. Either inflate overload produces the row and delegates to bind. bind gathers
 * the five children by id and builds the binding only if all are present.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class FavListItemBinding implements ViewBinding {
  /**
   * The row's root RelativeLayout, returned by getRoot and otherwise not exposed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelfav;

  @NonNull
  public final SimpleDraweeView imageview;

  @NonNull
  public final TextView intro;

  @NonNull
  public final LinearLayout listitemTop;

  @NonNull
  public final TextView trackname;

  private FavListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelfav,
      @NonNull SimpleDraweeView imageview, @NonNull TextView intro,
      @NonNull LinearLayout listitemTop, @NonNull TextView trackname) {
    this.rootView = rootView;
    this.btnDelfav = btnDelfav;
    this.imageview = imageview;
    this.intro = intro;
    this.listitemTop = listitemTop;
    this.trackname = trackname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, serves only as context for the root's layout params. Attaching is done
    // separately below, so bind always receives the new row.
    View root = inflater.inflate(R.layout.fav_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: each failed lookup breaks to the code after the
    // block, with id left at the value that failed.
    missingId: {
      id = R.id.btn_delfav;
      TextView btnDelfav = ViewBindings.findChildViewById(rootView, id);
      if (btnDelfav == null) {
        break missingId;
      }

      id = R.id.imageview;
      SimpleDraweeView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.listitem_top;
      LinearLayout listitemTop = ViewBindings.findChildViewById(rootView, id);
      if (listitemTop == null) {
        break missingId;
      }

      id = R.id.trackname;
      TextView trackname = ViewBindings.findChildViewById(rootView, id);
      if (trackname == null) {
        break missingId;
      }

      // Only reached when btnDelfav, imageview, intro, listitemTop and trackname were all found,
      // so none of the fields can be null.
      return new FavListItemBinding((RelativeLayout) rootView, btnDelfav, imageview, intro,
          listitemTop, trackname);
    }
    // Turns the failing id into its resource name; for example, a missing intro view gives an
    // exception message ending in ":id/intro".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
