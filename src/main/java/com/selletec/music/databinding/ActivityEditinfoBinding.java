/*
 * Binds the activity_editinfo layout, whose root is a LinearLayout, to eleven typed child
 * references. inflate builds the tree and hands the root to bind. bind resolves each child by id
 * in a fixed sequence and builds the binding only when all of them resolve. A root produced some
 * other way can be passed straight to bind, provided it is a LinearLayout that contains every one
 * of those ids. Because each field is final and checked non-null at bind time, the references stay
 * valid for as long as the binding is kept.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityEditinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView delvalue;

  @NonNull
  public final EditText idcontent;

  @NonNull
  public final EditText idmuticontent;

  @NonNull
  public final TextView idname;

  @NonNull
  public final TextView idtips;

  @NonNull
  public final TextView idvaluelength;

  @NonNull
  public final TextView infosave;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final RelativeLayout singlepanel;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityEditinfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView delvalue,
      @NonNull EditText idcontent, @NonNull EditText idmuticontent, @NonNull TextView idname,
      @NonNull TextView idtips, @NonNull TextView idvaluelength, @NonNull TextView infosave,
      @NonNull Toolbar settingToolbar, @NonNull RelativeLayout singlepanel,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.delvalue = delvalue;
    this.idcontent = idcontent;
    this.idmuticontent = idmuticontent;
    this.idname = idname;
    this.idtips = idtips;
    this.idvaluelength = idvaluelength;
    this.infosave = infosave;
    this.settingToolbar = settingToolbar;
    this.singlepanel = singlepanel;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done below rather than by the inflater, so root is the layout's own
    // LinearLayout in both cases. Inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.activity_editinfo, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The ids are checked in alphabetical order of name, from bottom_container to toolbar_title.
    // When several views are absent, the exception therefore names the alphabetically first, such
    // as delvalue before idcontent.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.delvalue;
      ImageView delvalue = ViewBindings.findChildViewById(rootView, id);
      if (delvalue == null) {
        break missingId;
      }

      id = R.id.idcontent;
      // Two separate EditText views, idcontent and idmuticontent, must both exist in the layout.
      // Dropping either makes every bind fail.
      EditText idcontent = ViewBindings.findChildViewById(rootView, id);
      if (idcontent == null) {
        break missingId;
      }

      id = R.id.idmuticontent;
      EditText idmuticontent = ViewBindings.findChildViewById(rootView, id);
      if (idmuticontent == null) {
        break missingId;
      }

      id = R.id.idname;
      TextView idname = ViewBindings.findChildViewById(rootView, id);
      if (idname == null) {
        break missingId;
      }

      id = R.id.idtips;
      TextView idtips = ViewBindings.findChildViewById(rootView, id);
      if (idtips == null) {
        break missingId;
      }

      id = R.id.idvaluelength;
      TextView idvaluelength = ViewBindings.findChildViewById(rootView, id);
      if (idvaluelength == null) {
        break missingId;
      }

      id = R.id.infosave;
      TextView infosave = ViewBindings.findChildViewById(rootView, id);
      if (infosave == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.singlepanel;
      RelativeLayout singlepanel = ViewBindings.findChildViewById(rootView, id);
      if (singlepanel == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A layout whose root type changed passes all
      // eleven lookups and still fails here with ClassCastException.
      return new ActivityEditinfoBinding((LinearLayout) rootView, bottomContainer, delvalue,
          idcontent, idmuticontent, idname, idtips, idvaluelength, infosave, settingToolbar,
          singlepanel, toolbarTitle);
    }
    // id is whatever the lookup that broke out last assigned. For example, a missing singlepanel
    // leaves R.id.singlepanel, and getResourceName expands it into the full package:type/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
