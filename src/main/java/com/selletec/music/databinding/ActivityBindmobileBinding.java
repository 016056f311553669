/*
 * Binds the activity_bindmobile layout, rooted in a FrameLayout, through twelve child lookups plus
 * the root itself. inflate builds the tree, and bind walks the ids in a fixed order. The
 * ly_retrieve_bar view is not kept raw but is passed to
 * ActivityMainLoginNavigationBarBinding.bind, so callers get that bar as its own binding. The root
 * appears twice, as getRoot and as layBindmobileOneContainer. The first missing id stops the walk
 * and becomes a NullPointerException naming that resource.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityBindmobileBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the root to that class; the same object is also stored
     * as layBindmobileOneContainer.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btRegisterSubmit;

    @NonNull
    public final EditText etRegisterAuthCode;

    @NonNull
    public final EditText etRegisterUsername;

    @NonNull
    public final ImageView ivRegisterAuthCodeIcon;

    @NonNull
    public final ImageView ivRegisterUsernameDel;

    @NonNull
    public final ImageView ivRegisterUsernameIcon;

    @NonNull
    public final LinearLayout layBindmobileContainer;

    @NonNull
    public final FrameLayout layBindmobileOneContainer;

    /**
     * A plain View rather than a specific layout class, since bind takes it without a cast, so
     * callers that need a subtype must cast it themselves.
     */
    @NonNull
    public final View llLoginLayer;

    @NonNull
    public final LinearLayout llRegisterPhone;

    @NonNull
    public final LinearLayout llRegisterSmsCode;

    /**
     * A nested binding over the ly_retrieve_bar subtree rather than a view; its own fields give
     * access to the views inside that bar.
     */
    @NonNull
    public final ActivityMainLoginNavigationBarBinding lyRetrieveBar;

    @NonNull
    public final TextView tvRegisterSmsCall;

    /**
     * Only bind calls this, after all twelve lookups and the nested bind have returned, so no
     * argument is null.
     */
    private ActivityBindmobileBinding(@NonNull FrameLayout rootView,
            @NonNull Button btRegisterSubmit, @NonNull EditText etRegisterAuthCode,
            @NonNull EditText etRegisterUsername, @NonNull ImageView ivRegisterAuthCodeIcon,
            @NonNull ImageView ivRegisterUsernameDel, @NonNull ImageView ivRegisterUsernameIcon,
            @NonNull LinearLayout layBindmobileContainer, @NonNull FrameLayout layBindmobileOneContainer,
            @NonNull View llLoginLayer, @NonNull LinearLayout llRegisterPhone,
            @NonNull LinearLayout llRegisterSmsCode, @NonNull ActivityMainLoginNavigationBarBinding lyRetrieveBar,
            @NonNull TextView tvRegisterSmsCall) {
        this.rootView = rootView;
        this.btRegisterSubmit = btRegisterSubmit;
        this.etRegisterAuthCode = etRegisterAuthCode;
        this.etRegisterUsername = etRegisterUsername;
        this.ivRegisterAuthCodeIcon = ivRegisterAuthCodeIcon;
        this.ivRegisterUsernameDel = ivRegisterUsernameDel;
        this.ivRegisterUsernameIcon = ivRegisterUsernameIcon;
        this.layBindmobileContainer = layBindmobileContainer;
        this.layBindmobileOneContainer = layBindmobileOneContainer;
        this.llLoginLayer = llLoginLayer;
        this.llRegisterPhone = llRegisterPhone;
        this.llRegisterSmsCode = llRegisterSmsCode;
        this.lyRetrieveBar = lyRetrieveBar;
        this.tvRegisterSmsCall = tvRegisterSmsCall;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument, when present, only supplies layout params; attachToParent is
        // applied by the manual addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bindmobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBindmobileBinding bind(@NonNull View rootView) {
        int id;
        // Label that every failed check breaks to; success returns from inside the block and never
        // reaches the code after it.
        missingId: {
            id = R.id.bt_register_submit;
            Button btRegisterSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btRegisterSubmit == null) {
                break missingId;
            }

            id = R.id.et_register_auth_code;
            EditText etRegisterAuthCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etRegisterAuthCode == null) {
                break missingId;
            }

            id = R.id.et_register_username;
            EditText etRegisterUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etRegisterUsername == null) {
                break missingId;
            }

            id = R.id.iv_register_auth_code_icon;
            ImageView ivRegisterAuthCodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterAuthCodeIcon == null) {
                break missingId;
            }

            id = R.id.iv_register_username_del;
            ImageView ivRegisterUsernameDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterUsernameDel == null) {
                break missingId;
            }

            id = R.id.iv_register_username_icon;
            ImageView ivRegisterUsernameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterUsernameIcon == null) {
                break missingId;
            }

            id = R.id.lay_bindmobile_container;
            LinearLayout layBindmobileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layBindmobileContainer == null) {
                break missingId;
            }

            // The container is the root itself cast to FrameLayout, so it has no id to check and
            // can never be the view the error reports.
            FrameLayout layBindmobileOneContainer = (FrameLayout) rootView;

            id = R.id.ll_login_layer;
            // Kept untyped, so a view of any class with this id satisfies the lookup; only its
            // absence fails.
            View llLoginLayer = ViewBindings.findChildViewById(rootView, id);
            if (llLoginLayer == null) {
                break missingId;
            }

            id = R.id.ll_register_phone;
            LinearLayout llRegisterPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRegisterPhone == null) {
                break missingId;
            }

            id = R.id.ll_register_sms_code;
            LinearLayout llRegisterSmsCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRegisterSmsCode == null) {
                break missingId;
            }

            id = R.id.ly_retrieve_bar;
            View lyRetrieveBar = ViewBindings.findChildViewById(rootView, id);
            if (lyRetrieveBar == null) {
                break missingId;
            }
            // Hands the bar's view to the nested binding; anything that call throws propagates out
            // of bind directly and bypasses the outer missing-id message.
            ActivityMainLoginNavigationBarBinding binding_lyRetrieveBar = ActivityMainLoginNavigationBarBinding.bind(lyRetrieveBar);

            id = R.id.tv_register_sms_call;
            TextView tvRegisterSmsCall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterSmsCall == null) {
                break missingId;
            }

            // Passes the root twice, once as the root and once as layBindmobileOneContainer, and
            // passes the nested binding in place of the raw lyRetrieveBar view.
            return new ActivityBindmobileBinding((FrameLayout) rootView, btRegisterSubmit,
                    etRegisterAuthCode, etRegisterUsername, ivRegisterAuthCodeIcon,
                    ivRegisterUsernameDel, ivRegisterUsernameIcon, layBindmobileContainer,
                    layBindmobileOneContainer, llLoginLayer, llRegisterPhone, llRegisterSmsCode,
                    binding_lyRetrieveBar, tvRegisterSmsCall);
        }
        // Reached only by a break; for example, if every view up to ll_register_sms_code is found
        // but ly_retrieve_bar is absent, id is R.id.ly_retrieve_bar and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
