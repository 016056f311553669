/*
 * Binds the activity_uploadimage layout, rooted in a LinearLayout, to typed fields. inflate builds
 * the tree, optionally adds it to a parent, and then calls bind. bind resolves six required
 * children by id, one after another, before it calls the private constructor. The first absent id
 * ends bind with a NullPointerException naming it, so every field of a returned instance is set.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityUploadimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final Button btnSelphoto;

  /**
   * Held as a LinearLayout; bind looks it up with that type, so if the layout's my_editinfo_btn is
   * another class the assignment fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout myEditinfoBtn;

  /**
   * A SimpleDraweeView from the Fresco library, so the layout must use that class for my_upic or
   * bind fails when assigning it.
   */
  @NonNull
  public final SimpleDraweeView myUpic;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityUploadimageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull Button btnSelphoto,
      @NonNull LinearLayout myEditinfoBtn, @NonNull SimpleDraweeView myUpic,
      @NonNull Toolbar settingToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnSelphoto = btnSelphoto;
    this.myEditinfoBtn = myEditinfoBtn;
    this.myUpic = myUpic;
    this.settingToolbar = settingToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaches nothing; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; passing false keeps the returned view the inflated
    // root instead of parent.
    View root = inflater.inflate(R.layout.activity_uploadimage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadimageBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id held in `id`.
    int id;
    missingId: {
      // bottom_container is tried first, so if it and btn_selphoto are both missing the message
      // names bottom_container.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_selphoto;
      Button btnSelphoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelphoto == null) {
        break missingId;
      }

      id = R.id.my_editinfo_btn;
      LinearLayout myEditinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (myEditinfoBtn == null) {
        break missingId;
      }

      id = R.id.my_upic;
      SimpleDraweeView myUpic = ViewBindings.findChildViewById(rootView, id);
      if (myUpic == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; a different root class throws a
      // ClassCastException here.
      return new ActivityUploadimageBinding((LinearLayout) rootView, bottomContainer, btnSelphoto,
          myEditinfoBtn, myUpic, settingToolbar, toolbarTitle);
    }
    // Converts the last id tried, the one that failed, into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
