/*
 * Inflates the loading layout and binds an image child and a text child under a RelativeLayout
 * root. bind checks the children in a fixed order, image then text, and builds the binding only
 * when both exist. Otherwise it throws with the first id that was not found. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the view.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView animImage;

    @NonNull
    public final TextView animText;

    private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animImage,
            @NonNull TextView animText) {
        this.rootView = rootView;
        this.animImage = animImage;
        this.animText = animText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            // Reached only with a parent from the caller, because the one-argument overload passes
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.anim_image;
            ImageView animImage = ViewBindings.findChildViewById(rootView, id);
            if (animImage == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that a break leaves it on the failing view.
            // For example, if anim_image exists but anim_text does not, the error names anim_text.
            id = R.id.anim_text;
            TextView animText = ViewBindings.findChildViewById(rootView, id);
            if (animText == null) {
                break missingId;
            }

            return new LoadingBinding((RelativeLayout) rootView, animImage, animText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
