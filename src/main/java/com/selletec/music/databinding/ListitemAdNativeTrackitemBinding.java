/*
 * Inflates the ad list-item layout and binds its single FrameLayout child, giving callers typed
 * access to the RelativeLayout root and that child. Both inflate overloads end in bind, which
 * looks the child up by id and either builds the binding or throws with the name of the missing
 * id.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ListitemAdNativeTrackitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Child container found under the root by its id; bind never stores null here.
     */
    @NonNull
    public final FrameLayout ivListitemExpress;

    private ListitemAdNativeTrackitemBinding(@NonNull RelativeLayout rootView,
                                             @NonNull FrameLayout ivListitemExpress) {
        this.rootView = rootView;
        this.ivListitemExpress = ivListitemExpress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemAdNativeTrackitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemAdNativeTrackitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // Attaching is done by hand below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_ad_native_trackitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemAdNativeTrackitemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_listitem_express;
            FrameLayout ivListitemExpress = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemExpress == null) {
                break missingId;
            }

            // The cast expects the inflated root to be a RelativeLayout. Any other root type fails
            // here with a ClassCastException, not with the missing-id error.
            return new ListitemAdNativeTrackitemBinding((RelativeLayout) rootView, ivListitemExpress
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
