/*
 * Holds typed references to every view of the registration layout, whose root is a FrameLayout.
 * Both inflate overloads create the layout and pass its root to bind, and bind can also be called
 * on an existing view. bind looks up each required child by id in a fixed order. It either builds
 * the instance with all references or throws, naming the first id it could not find. The included
 * navigation bar is handed to ActivityMainLoginNavigationBarBinding.bind, so that bar's own
 * children are checked as well.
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

public final class ActivityMainRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btRegisterSubmit;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etRegisterAuthCode;

  @NonNull
  public final EditText etRegisterPwdInput;

  @NonNull
  public final EditText etRegisterUsername;

  @NonNull
  public final ImageView ibLoginQq;

  @NonNull
  public final ImageView ibLoginWeibo;

  @NonNull
  public final ImageView ibLoginWx;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivRegisterAuthCodeIcon;

  @NonNull
  public final ImageView ivRegisterPwdDel;

  @NonNull
  public final ImageView ivRegisterPwdIcon;

  @NonNull
  public final ImageView ivRegisterUsernameDel;

  @NonNull
  public final ImageView ivRegisterUsernameIcon;

  @NonNull
  public final LinearLayout layRegisterContainer;

  /**
   * This is the same object as the root view: bind assigns it by casting rootView rather than by
   * looking it up.
   */
  @NonNull
  public final FrameLayout layRegisterOneContainer;

  /**
   * Declared as plain View, so a caller needing a specific widget type has to cast it.
   */
  @NonNull
  public final View llLoginLayer;

  @NonNull
  public final LinearLayout llLoginOptions;

  @NonNull
  public final LinearLayout llLoginPull;

  @NonNull
  public final LinearLayout llRegisterPhone;

  @NonNull
  public final LinearLayout llRegisterSmsCode;

  @NonNull
  public final LinearLayout llRegisterTwoPwd;

  /**
   * A nested binding, not a view; the bar's root is reached through lyRetrieveBar.getRoot().
   */
  @NonNull
  public final ActivityMainLoginNavigationBarBinding lyRetrieveBar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegisterSmsCall;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null; that
   * is what backs the NonNull annotations on the fields.
   */
  private ActivityMainRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull Button btRegisterSubmit, @NonNull CheckBox cbProtocol,
      @NonNull EditText etRegisterAuthCode, @NonNull EditText etRegisterPwdInput,
      @NonNull EditText etRegisterUsername, @NonNull ImageView ibLoginQq,
      @NonNull ImageView ibLoginWeibo, @NonNull ImageView ibLoginWx,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivRegisterAuthCodeIcon,
      @NonNull ImageView ivRegisterPwdDel, @NonNull ImageView ivRegisterPwdIcon,
      @NonNull ImageView ivRegisterUsernameDel, @NonNull ImageView ivRegisterUsernameIcon,
      @NonNull LinearLayout layRegisterContainer, @NonNull FrameLayout layRegisterOneContainer,
      @NonNull View llLoginLayer, @NonNull LinearLayout llLoginOptions,
      @NonNull LinearLayout llLoginPull, @NonNull LinearLayout llRegisterPhone,
      @NonNull LinearLayout llRegisterSmsCode, @NonNull LinearLayout llRegisterTwoPwd,
      @NonNull ActivityMainLoginNavigationBarBinding lyRetrieveBar, @NonNull TextView tvProtocol,
      @NonNull TextView tvRegisterSmsCall, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btRegisterSubmit = btRegisterSubmit;
    this.cbProtocol = cbProtocol;
    this.etRegisterAuthCode = etRegisterAuthCode;
    this.etRegisterPwdInput = etRegisterPwdInput;
    this.etRegisterUsername = etRegisterUsername;
    this.ibLoginQq = ibLoginQq;
    this.ibLoginWeibo = ibLoginWeibo;
    this.ibLoginWx = ibLoginWx;
    this.ivLoginLogo = ivLoginLogo;
    this.ivRegisterAuthCodeIcon = ivRegisterAuthCodeIcon;
    this.ivRegisterPwdDel = ivRegisterPwdDel;
    this.ivRegisterPwdIcon = ivRegisterPwdIcon;
    this.ivRegisterUsernameDel = ivRegisterUsernameDel;
    this.ivRegisterUsernameIcon = ivRegisterUsernameIcon;
    this.layRegisterContainer = layRegisterContainer;
    this.layRegisterOneContainer = layRegisterOneContainer;
    this.llLoginLayer = llLoginLayer;
    this.llLoginOptions = llLoginOptions;
    this.llLoginPull = llLoginPull;
    this.llRegisterPhone = llRegisterPhone;
    this.llRegisterSmsCode = llRegisterSmsCode;
    this.llRegisterTwoPwd = llRegisterTwoPwd;
    this.lyRetrieveBar = lyRetrieveBar;
    this.tvProtocol = tvProtocol;
    this.tvRegisterSmsCall = tvRegisterSmsCall;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that layRegisterOneContainer refers to.
    return rootView;
  }

  @NonNull
  public static ActivityMainRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, while the
    // parent still supplies LayoutParams. addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_main_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for early exits. Any failed lookup breaks out to the shared throw
    // below, and reaching the end of the block means success.
    missingId: {
      // Lookups run in id-name order (bt, cb, et, ib, iv, lay, ll, ly, tv). That order decides
      // which id is reported when several are missing.
      id = R.id.bt_register_submit;
      Button btRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_register_auth_code;
      EditText etRegisterAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAuthCode == null) {
        break missingId;
      }

      id = R.id.et_register_pwd_input;
      EditText etRegisterPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPwdInput == null) {
        break missingId;
      }

      id = R.id.et_register_username;
      EditText etRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterUsername == null) {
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

      id = R.id.iv_register_auth_code_icon;
      ImageView ivRegisterAuthCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterAuthCodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_register_pwd_del;
      ImageView ivRegisterPwdDel = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPwdDel == null) {
        break missingId;
      }

      id = R.id.iv_register_pwd_icon;
      ImageView ivRegisterPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPwdIcon == null) {
        break missingId;
      }

      id = R.id.iv_register_username_del;
      ImageView ivRegisterUsernameDel = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterUsernameDel == null) {
        break missingId;
      }

      id = R.id.iv_register_username_icon;
      ImageView ivRegisterUsernameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterUsernameIcon == null) {
        break missingId;
      }

      id = R.id.lay_register_container;
      LinearLayout layRegisterContainer = ViewBindings.findChildViewById(rootView, id);
      if (layRegisterContainer == null) {
        break missingId;
      }

      // The root itself serves as this container, so there is no lookup and id is not updated. A
      // root that is not a FrameLayout throws ClassCastException here instead of the missing-view
      // exception.
      FrameLayout layRegisterOneContainer = (FrameLayout) rootView;

      id = R.id.ll_login_layer;
      // Typed as View, so a widget of any class with this id is accepted.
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

      id = R.id.ll_register_phone;
      LinearLayout llRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ll_register_sms_code;
      LinearLayout llRegisterSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_register_two_pwd;
      LinearLayout llRegisterTwoPwd = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterTwoPwd == null) {
        break missingId;
      }

      id = R.id.ly_retrieve_bar;
      View lyRetrieveBar = ViewBindings.findChildViewById(rootView, id);
      if (lyRetrieveBar == null) {
        break missingId;
      }
      // Throws its own NullPointerException if the bar lacks ib_navigation_back or
      // tv_navigation_label, and ClassCastException if the bar's root is not a LinearLayout. In
      // the first case the message names the bar's child id, not ly_retrieve_bar, and the lookups
      // after this line do not run.
      ActivityMainLoginNavigationBarBinding binding_lyRetrieveBar = ActivityMainLoginNavigationBarBinding.bind(lyRetrieveBar);

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register_sms_call;
      TextView tvRegisterSmsCall = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSmsCall == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this root cast repeats the earlier one and
      // cannot fail at this point.
      return new ActivityMainRegisterBinding((FrameLayout) rootView, btRegisterSubmit, cbProtocol,
          etRegisterAuthCode, etRegisterPwdInput, etRegisterUsername, ibLoginQq, ibLoginWeibo,
          ibLoginWx, ivLoginLogo, ivRegisterAuthCodeIcon, ivRegisterPwdDel, ivRegisterPwdIcon,
          ivRegisterUsernameDel, ivRegisterUsernameIcon, layRegisterContainer,
          layRegisterOneContainer, llLoginLayer, llLoginOptions, llLoginPull, llRegisterPhone,
          llRegisterSmsCode, llRegisterTwoPwd, binding_lyRetrieveBar, tvProtocol, tvRegisterSmsCall,
          tvYszc);
    }
    // For example, if tv_protocol is absent, id still holds R.id.tv_protocol after the break. The
    // message is then "Missing required view with ID: " followed by that package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
