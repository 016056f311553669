/*
 * Binds the listitem_ad_native_album layout, whose root is a RelativeLayout, to two children: a
 * FrameLayout and a TextView. The inflate overloads build the layout and call bind, which looks up
 * the FrameLayout first, then the TextView. If either is missing, bind throws instead of returning
 * a binding.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ListitemAdNativeAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivListitemExpress;

  @NonNull
  public final TextView num;

  private ListitemAdNativeAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ivListitemExpress, @NonNull TextView num) {
    this.rootView = rootView;
    this.ivListitemExpress = ivListitemExpress;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdNativeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdNativeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_ad_native_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdNativeAlbumBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // If iv_listitem_express is absent, id stays on that value and num is never looked up;
    // otherwise a missing num leaves id at R.id.num.
    missingId: {
      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Both children exist here; the root must be a RelativeLayout for this cast to succeed.
      return new ListitemAdNativeAlbumBinding((RelativeLayout) rootView, ivListitemExpress, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
