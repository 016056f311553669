/*
 * Gives typed access to the login screen layout: username and password fields, submit and register
 * buttons, a remember box, a row of image views, and several LinearLayout containers. inflate
 * builds the tree and passes the root FrameLayout to bind. bind checks twenty-one child views by
 * id in a fixed order and throws, naming the first one absent. The retrieve bar is not stored as a
 * raw view. It is bound in turn by ActivityMainLoginNavigationBarBinding, so this binding holds a
 * nested binding for that part of the tree.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityMainLoginBinding implements ViewBinding {
  /**
   * Unlike the other screens this root is a FrameLayout; bind casts to that type only after all
   * lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLoginRegister;

  @NonNull
  public final Button btLoginSubmit;

  @NonNull
  public final CheckBox cbRememberLogin;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final ImageView ibLoginQq;

  @NonNull
  public final ImageView ibLoginWeibo;

  @NonNull
  public final ImageView ibLoginWx;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginPwdDel;

  @NonNull
  public final ImageView ivLoginPwdIcon;

  @NonNull
  public final ImageView ivLoginUsernameDel;

  @NonNull
  public final ImageView ivLoginUsernameIcon;

  @NonNull
  public final LinearLayout layLoginContainer;

  /**
   * Declared as plain View, unlike the LinearLayout fields around it, so any widget class under
   * ll_login_layer is accepted.
   */
  @NonNull
  public final View llLoginLayer;

  @NonNull
  public final LinearLayout llLoginOptions;

  @NonNull
  public final LinearLayout llLoginPull;

  @NonNull
  public final LinearLayout llLoginPwd;

  @NonNull
  public final LinearLayout llLoginUsername;

  /**
   * Holds a nested binding, not a view. bind finds the ly_retrieve_bar view and passes it to
   * ActivityMainLoginNavigationBarBinding.bind, and that result is stored here.
   */
  @NonNull
  public final ActivityMainLoginNavigationBarBinding lyRetrieveBar;

  @NonNull
  public final TextView tvLoginForgetPwd;

  /**
   * Private; takes the root followed by the 21 public values in declaration order, with the nested
   * binding in the lyRetrieveBar slot.
   */
  private ActivityMainLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btLoginRegister,
      @NonNull Button btLoginSubmit, @NonNull CheckBox cbRememberLogin,
      @NonNull EditText etLoginPwd, @NonNull EditText etLoginUsername, @NonNull ImageView ibLoginQq,
      @NonNull ImageView ibLoginWeibo, @NonNull ImageView ibLoginWx,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivLoginPwdDel,
      @NonNull ImageView ivLoginPwdIcon, @NonNull ImageView ivLoginUsernameDel,
      @NonNull ImageView ivLoginUsernameIcon, @NonNull LinearLayout layLoginContainer,
      @NonNull View llLoginLayer, @NonNull LinearLayout llLoginOptions,
      @NonNull LinearLayout llLoginPull, @NonNull LinearLayout llLoginPwd,
      @NonNull LinearLayout llLoginUsername,
      @NonNull ActivityMainLoginNavigationBarBinding lyRetrieveBar,
      @NonNull TextView tvLoginForgetPwd) {
    this.rootView = rootView;
    this.btLoginRegister = btLoginRegister;
    this.btLoginSubmit = btLoginSubmit;
    this.cbRememberLogin = cbRememberLogin;
    this.etLoginPwd = etLoginPwd;
    this.etLoginUsername = etLoginUsername;
    this.ibLoginQq = ibLoginQq;
    this.ibLoginWeibo = ibLoginWeibo;
    this.ibLoginWx = ibLoginWx;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginPwdDel = ivLoginPwdDel;
    this.ivLoginPwdIcon = ivLoginPwdIcon;
    this.ivLoginUsernameDel = ivLoginUsernameDel;
    this.ivLoginUsernameIcon = ivLoginUsernameIcon;
    this.layLoginContainer = layLoginContainer;
    this.llLoginLayer = llLoginLayer;
    this.llLoginOptions = llLoginOptions;
    this.llLoginPull = llLoginPull;
    this.llLoginPwd = llLoginPwd;
    this.llLoginUsername = llLoginUsername;
    this.lyRetrieveBar = lyRetrieveBar;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so a given parent only supplies layout params; the attach itself
    // happens just below.
    View root = inflater.inflate(R.layout.activity_main_login, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for which id gets reported. With several views absent, the earliest one in
    // this sequence, starting at bt_login_register, is the one named.
    missingId: {
      id = R.id.bt_login_register;
      Button btLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (btLoginRegister == null) {
        break missingId;
      }

      id = R.id.bt_login_submit;
      Button btLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btLoginSubmit == null) {
        break missingId;
      }

      id = R.id.cb_remember_login;
      CheckBox cbRememberLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberLogin == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      EditText etLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.ib_login_qq;
      ImageView ibLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ibLoginQq == null) {
        break missingId;
      }

      id = R.id.ib_login_weibo;
      ImageView ibLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ibLoginWeibo == null) {
        break missingId;
      }

      id = R.id.ib_login_wx;
      ImageView ibLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ibLoginWx == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd_del;
      ImageView ivLoginPwdDel = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwdDel == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd_icon;
      ImageView ivLoginPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwdIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_username_del;
      ImageView ivLoginUsernameDel = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginUsernameDel == null) {
        break missingId;
      }

      id = R.id.iv_login_username_icon;
      ImageView ivLoginUsernameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginUsernameIcon == null) {
        break missingId;
      }

      id = R.id.lay_login_container;
      LinearLayout layLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (layLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_layer;
      View llLoginLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLayer == null) {
        break missingId;
      }

      id = R.id.ll_login_options;
      LinearLayout llLoginOptions = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOptions == null) {
        break missingId;
      }

      id = R.id.ll_login_pull;
      LinearLayout llLoginPull = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPull == null) {
        break missingId;
      }

      id = R.id.ll_login_pwd;
      LinearLayout llLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_login_username;
      LinearLayout llLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (llLoginUsername == null) {
        break missingId;
      }

      id = R.id.ly_retrieve_bar;
      // Found as a plain View first, so an absent retrieve bar still produces this method's
      // missing-view error with its own id.
      View lyRetrieveBar = ViewBindings.findChildViewById(rootView, id);
      if (lyRetrieveBar == null) {
        break missingId;
      }
      // The nested bind runs inside the labeled block, between two lookups. If it throws, the
      // exception propagates from here, the missing-view message below is not built, and
      // tv_login_forget_pwd is never checked.
      ActivityMainLoginNavigationBarBinding binding_lyRetrieveBar = ActivityMainLoginNavigationBarBinding.bind(lyRetrieveBar);

      id = R.id.tv_login_forget_pwd;
      TextView tvLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPwd == null) {
        break missingId;
      }

      // The FrameLayout cast runs only now, after all 21 checks and the nested bind have
      // succeeded.
      return new ActivityMainLoginBinding((FrameLayout) rootView, btLoginRegister, btLoginSubmit,
          cbRememberLogin, etLoginPwd, etLoginUsername, ibLoginQq, ibLoginWeibo, ibLoginWx,
          ivLoginLogo, ivLoginPwdDel, ivLoginPwdIcon, ivLoginUsernameDel, ivLoginUsernameIcon,
          layLoginContainer, llLoginLayer, llLoginOptions, llLoginPull, llLoginPwd, llLoginUsername,
          binding_lyRetrieveBar, tvLoginForgetPwd);
    }
    // For example, with everything present except tv_login_forget_pwd, all earlier checks and the
    // nested bind succeed, id is R.id.tv_login_forget_pwd at the break, and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
