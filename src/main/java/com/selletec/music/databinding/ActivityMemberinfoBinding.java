/*
 * Binds the member-info screen's layout to typed view fields. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up twelve required children by ID, and
 * only when every one is found does it build the instance, whose getRoot returns the LinearLayout
 * root. A missing child stops bind with a NullPointerException naming that ID, so no instance ever
 * holds a null field.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMemberinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView idInstr;

  @NonNull
  public final TextView idPetname;

  @NonNull
  public final TextView idUsername;

  @NonNull
  public final LinearLayout myEditinfoBtn;

  @NonNull
  public final LinearLayout myInstr;

  @NonNull
  public final SimpleDraweeView myNewupic;

  @NonNull
  public final LinearLayout myPetname;

  @NonNull
  public final SimpleDraweeView myUpic;

  @NonNull
  public final LinearLayout myUsername;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMemberinfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull TextView idInstr,
      @NonNull TextView idPetname, @NonNull TextView idUsername,
      @NonNull LinearLayout myEditinfoBtn, @NonNull LinearLayout myInstr,
      @NonNull SimpleDraweeView myNewupic, @NonNull LinearLayout myPetname,
      @NonNull SimpleDraweeView myUpic, @NonNull LinearLayout myUsername,
      @NonNull Toolbar settingToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.idInstr = idInstr;
    this.idPetname = idPetname;
    this.idUsername = idUsername;
    this.myEditinfoBtn = myEditinfoBtn;
    this.myInstr = myInstr;
    this.myNewupic = myNewupic;
    this.myPetname = myPetname;
    this.myUpic = myUpic;
    this.myUsername = myUsername;
    this.settingToolbar = settingToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received, already cast to LinearLayout, so callers get the
    // concrete root type without casting again.
    return rootView;
  }

  @NonNull
  public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching means inflate returns the layout's own root instead
    // of the parent, so bind searches the right tree, while the parent still supplies layout
    // params. The root is then added by hand. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_memberinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, which skips the
    // return and reaches the exception below. Lookups run in field order, so only the first
    // missing ID is reported: if bottom_container exists but id_instr does not, id equals
    // R.id.id_instr when the block exits.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.id_instr;
      TextView idInstr = ViewBindings.findChildViewById(rootView, id);
      if (idInstr == null) {
        break missingId;
      }

      id = R.id.id_petname;
      TextView idPetname = ViewBindings.findChildViewById(rootView, id);
      if (idPetname == null) {
        break missingId;
      }

      id = R.id.id_username;
      TextView idUsername = ViewBindings.findChildViewById(rootView, id);
      if (idUsername == null) {
        break missingId;
      }

      id = R.id.my_editinfo_btn;
      LinearLayout myEditinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (myEditinfoBtn == null) {
        break missingId;
      }

      id = R.id.my_instr;
      LinearLayout myInstr = ViewBindings.findChildViewById(rootView, id);
      if (myInstr == null) {
        break missingId;
      }

      id = R.id.my_newupic;
      SimpleDraweeView myNewupic = ViewBindings.findChildViewById(rootView, id);
      if (myNewupic == null) {
        break missingId;
      }

      id = R.id.my_petname;
      LinearLayout myPetname = ViewBindings.findChildViewById(rootView, id);
      if (myPetname == null) {
        break missingId;
      }

      id = R.id.my_upic;
      SimpleDraweeView myUpic = ViewBindings.findChildViewById(rootView, id);
      if (myUpic == null) {
        break missingId;
      }

      id = R.id.my_username;
      LinearLayout myUsername = ViewBindings.findChildViewById(rootView, id);
      if (myUsername == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though all child lookups passed.
      return new ActivityMemberinfoBinding((LinearLayout) rootView, bottomContainer, idInstr,
          idPetname, idUsername, myEditinfoBtn, myInstr, myNewupic, myPetname, myUpic, myUsername,
          settingToolbar, toolbarTitle);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with id/id_instr instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
