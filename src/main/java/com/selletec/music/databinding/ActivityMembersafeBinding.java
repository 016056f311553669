/*
 * Binds the member-safety screen's layout to typed view fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up sixteen required children by ID
 * in a fixed order, and only when all are present does it construct the instance around the
 * LinearLayout root. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID, so every field of a returned instance is non-null.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityMembersafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView idusername;

  @NonNull
  public final TextView myBtnMobile;

  @NonNull
  public final TextView myBtnQq;

  @NonNull
  public final TextView myBtnWx;

  @NonNull
  public final LinearLayout myMemberExit;

  @NonNull
  public final LinearLayout myMobile;

  @NonNull
  public final LinearLayout myPwd;

  @NonNull
  public final LinearLayout myQq;

  @NonNull
  public final LinearLayout myUsername;

  @NonNull
  public final LinearLayout myWx;

  @NonNull
  public final LinearLayout myZhuxiao;

  @NonNull
  public final ImageView pwdRightArrow;

  /**
   * Typed as plain View, so any view class under pwd_right_view satisfies bind, but callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View pwdRightView;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMembersafeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull TextView idusername,
      @NonNull TextView myBtnMobile, @NonNull TextView myBtnQq, @NonNull TextView myBtnWx,
      @NonNull LinearLayout myMemberExit, @NonNull LinearLayout myMobile,
      @NonNull LinearLayout myPwd, @NonNull LinearLayout myQq, @NonNull LinearLayout myUsername,
      @NonNull LinearLayout myWx, @NonNull LinearLayout myZhuxiao, @NonNull ImageView pwdRightArrow,
      @NonNull View pwdRightView, @NonNull Toolbar settingToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.idusername = idusername;
    this.myBtnMobile = myBtnMobile;
    this.myBtnQq = myBtnQq;
    this.myBtnWx = myBtnWx;
    this.myMemberExit = myMemberExit;
    this.myMobile = myMobile;
    this.myPwd = myPwd;
    this.myQq = myQq;
    this.myUsername = myUsername;
    this.myWx = myWx;
    this.myZhuxiao = myZhuxiao;
    this.pwdRightArrow = pwdRightArrow;
    this.pwdRightView = pwdRightView;
    this.settingToolbar = settingToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller adds
    // it or uses it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the returned view is the
    // layout's own root, which bind needs, rather than the parent. A true flag with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_membersafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersafeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break exits with id set to the lookup that just failed, skipping the return and falling
    // through to the exception. For example, if bottom_container is found but idusername is not,
    // the block exits with id equal to R.id.idusername and no later lookup runs.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.idusername;
      TextView idusername = ViewBindings.findChildViewById(rootView, id);
      if (idusername == null) {
        break missingId;
      }

      id = R.id.my_btn_mobile;
      TextView myBtnMobile = ViewBindings.findChildViewById(rootView, id);
      if (myBtnMobile == null) {
        break missingId;
      }

      id = R.id.my_btn_qq;
      TextView myBtnQq = ViewBindings.findChildViewById(rootView, id);
      if (myBtnQq == null) {
        break missingId;
      }

      id = R.id.my_btn_wx;
      TextView myBtnWx = ViewBindings.findChildViewById(rootView, id);
      if (myBtnWx == null) {
        break missingId;
      }

      id = R.id.my_member_exit;
      LinearLayout myMemberExit = ViewBindings.findChildViewById(rootView, id);
      if (myMemberExit == null) {
        break missingId;
      }

      id = R.id.my_mobile;
      LinearLayout myMobile = ViewBindings.findChildViewById(rootView, id);
      if (myMobile == null) {
        break missingId;
      }

      id = R.id.my_pwd;
      LinearLayout myPwd = ViewBindings.findChildViewById(rootView, id);
      if (myPwd == null) {
        break missingId;
      }

      id = R.id.my_qq;
      LinearLayout myQq = ViewBindings.findChildViewById(rootView, id);
      if (myQq == null) {
        break missingId;
      }

      id = R.id.my_username;
      LinearLayout myUsername = ViewBindings.findChildViewById(rootView, id);
      if (myUsername == null) {
        break missingId;
      }

      id = R.id.my_wx;
      LinearLayout myWx = ViewBindings.findChildViewById(rootView, id);
      if (myWx == null) {
        break missingId;
      }

      id = R.id.my_zhuxiao;
      LinearLayout myZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (myZhuxiao == null) {
        break missingId;
      }

      id = R.id.pwd_right_arrow;
      ImageView pwdRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (pwdRightArrow == null) {
        break missingId;
      }

      id = R.id.pwd_right_view;
      View pwdRightView = ViewBindings.findChildViewById(rootView, id);
      if (pwdRightView == null) {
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

      // The root cast assumes the layout's top element is a LinearLayout; a different root type
      // fails here with ClassCastException after the child checks.
      return new ActivityMembersafeBinding((LinearLayout) rootView, bottomContainer, idusername,
          myBtnMobile, myBtnQq, myBtnWx, myMemberExit, myMobile, myPwd, myQq, myUsername, myWx,
          myZhuxiao, pwdRightArrow, pwdRightView, settingToolbar, toolbarTitle);
    }
    // The resource name, in package:type/entry form, makes the message readable; for the example
    // above it ends in id/idusername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
