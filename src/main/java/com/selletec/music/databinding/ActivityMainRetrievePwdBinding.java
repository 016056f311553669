/*
 * Holds typed references to every view of the password-retrieval layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind, which can also
 * wrap an existing view. bind checks each required child by id in a fixed order and throws on the
 * first one missing. The included navigation bar is bound by
 * ActivityMainLoginNavigationBarBinding, so that bar's children must also be present.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityMainRetrievePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRetrieveSubmit;

  @NonNull
  public final EditText etResetPwd;

  @NonNull
  public final EditText etRetrieveCodeInput;

  @NonNull
  public final EditText etRetrieveTel;

  @NonNull
  public final ImageView ivResetPwdDel;

  @NonNull
  public final ImageView ivResetPwdIcon;

  @NonNull
  public final ImageView ivRetrieveCodeIcon;

  @NonNull
  public final ImageView ivRetrieveTelDel;

  @NonNull
  public final ImageView ivRetrieveTelIcon;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout layRetrieveContainer;

  @NonNull
  public final LinearLayout llResetPwd;

  @NonNull
  public final LinearLayout llRetrieveCode;

  @NonNull
  public final LinearLayout llRetrieveTel;

  /**
   * A nested binding for the included bar; its root view is available through
   * lyRetrieveBar.getRoot().
   */
  @NonNull
  public final ActivityMainLoginNavigationBarBinding lyRetrieveBar;

  @NonNull
  public final LinearLayout resetpwdContainer;

  @NonNull
  public final TextView retrieveSmsCall;

  /**
   * Private, so instances exist only after bind has found every view, which keeps all fields
   * non-null.
   */
  private ActivityMainRetrievePwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btRetrieveSubmit, @NonNull EditText etResetPwd,
      @NonNull EditText etRetrieveCodeInput, @NonNull EditText etRetrieveTel,
      @NonNull ImageView ivResetPwdDel, @NonNull ImageView ivResetPwdIcon,
      @NonNull ImageView ivRetrieveCodeIcon, @NonNull ImageView ivRetrieveTelDel,
      @NonNull ImageView ivRetrieveTelIcon, @NonNull LinearLayout layRetrieveContainer,
      @NonNull LinearLayout llResetPwd, @NonNull LinearLayout llRetrieveCode,
      @NonNull LinearLayout llRetrieveTel, @NonNull ActivityMainLoginNavigationBarBinding lyRetrieveBar,
      @NonNull LinearLayout resetpwdContainer, @NonNull TextView retrieveSmsCall) {
    this.rootView = rootView;
    this.btRetrieveSubmit = btRetrieveSubmit;
    this.etResetPwd = etResetPwd;
    this.etRetrieveCodeInput = etRetrieveCodeInput;
    this.etRetrieveTel = etRetrieveTel;
    this.ivResetPwdDel = ivResetPwdDel;
    this.ivResetPwdIcon = ivResetPwdIcon;
    this.ivRetrieveCodeIcon = ivRetrieveCodeIcon;
    this.ivRetrieveTelDel = ivRetrieveTelDel;
    this.ivRetrieveTelIcon = ivRetrieveTelIcon;
    this.layRetrieveContainer = layRetrieveContainer;
    this.llResetPwd = llResetPwd;
    this.llRetrieveCode = llRetrieveCode;
    this.llRetrieveTel = llRetrieveTel;
    this.lyRetrieveBar = lyRetrieveBar;
    this.resetpwdContainer = resetpwdContainer;
    this.retrieveSmsCall = retrieveSmsCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent. The parent
    // still provides LayoutParams, and addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.activity_main_retrieve_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRetrievePwdBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared throw after it; the return at the
    // end is reached only if none did.
    missingId: {
      // Each step assigns id before searching, so after a break id identifies the missing view.
      // Lookups follow id-name order, so with both et_reset_pwd and tv-style ids absent, the
      // earlier name is the one reported.
      id = R.id.bt_retrieve_submit;
      Button btRetrieveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btRetrieveSubmit == null) {
        break missingId;
      }

      id = R.id.et_reset_pwd;
      EditText etResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (etResetPwd == null) {
        break missingId;
      }

      id = R.id.et_retrieve_code_input;
      EditText etRetrieveCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etRetrieveCodeInput == null) {
        break missingId;
      }

      id = R.id.et_retrieve_tel;
      EditText etRetrieveTel = ViewBindings.findChildViewById(rootView, id);
      if (etRetrieveTel == null) {
        break missingId;
      }

      id = R.id.iv_reset_pwd_del;
      ImageView ivResetPwdDel = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPwdDel == null) {
        break missingId;
      }

      id = R.id.iv_reset_pwd_icon;
      ImageView ivResetPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPwdIcon == null) {
        break missingId;
      }

      id = R.id.iv_retrieve_code_icon;
      ImageView ivRetrieveCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRetrieveCodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_retrieve_tel_del;
      ImageView ivRetrieveTelDel = ViewBindings.findChildViewById(rootView, id);
      if (ivRetrieveTelDel == null) {
        break missingId;
      }

      id = R.id.iv_retrieve_tel_icon;
      ImageView ivRetrieveTelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRetrieveTelIcon == null) {
        break missingId;
      }

      // The root doubles as this container, so id is left unchanged. A root of another class fails
      // here with ClassCastException rather than the missing-view exception.
      LinearLayout layRetrieveContainer = (LinearLayout) rootView;

      id = R.id.ll_reset_pwd;
      LinearLayout llResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llResetPwd == null) {
        break missingId;
      }

      id = R.id.ll_retrieve_code;
      LinearLayout llRetrieveCode = ViewBindings.findChildViewById(rootView, id);
      if (llRetrieveCode == null) {
        break missingId;
      }

      id = R.id.ll_retrieve_tel;
      LinearLayout llRetrieveTel = ViewBindings.findChildViewById(rootView, id);
      if (llRetrieveTel == null) {
        break missingId;
      }

      id = R.id.ly_retrieve_bar;
      // Found as a generic View, because it is only used as the root handed to the nested bind.
      View lyRetrieveBar = ViewBindings.findChildViewById(rootView, id);
      if (lyRetrieveBar == null) {
        break missingId;
      }
      // Can throw from inside the nested bind if the bar lacks its back button or label; that
      // message names the bar's child id, and the remaining lookups are skipped.
      ActivityMainLoginNavigationBarBinding binding_lyRetrieveBar = ActivityMainLoginNavigationBarBinding.bind(lyRetrieveBar);

      id = R.id.resetpwd_container;
      LinearLayout resetpwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetpwdContainer == null) {
        break missingId;
      }

      id = R.id.retrieve_sms_call;
      TextView retrieveSmsCall = ViewBindings.findChildViewById(rootView, id);
      if (retrieveSmsCall == null) {
        break missingId;
      }

      // The root cast repeats the earlier one and cannot fail once that one passed.
      return new ActivityMainRetrievePwdBinding((LinearLayout) rootView, btRetrieveSubmit,
          etResetPwd, etRetrieveCodeInput, etRetrieveTel, ivResetPwdDel, ivResetPwdIcon,
          ivRetrieveCodeIcon, ivRetrieveTelDel, ivRetrieveTelIcon, layRetrieveContainer, llResetPwd,
          llRetrieveCode, llRetrieveTel, binding_lyRetrieveBar, resetpwdContainer, retrieveSmsCall);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
