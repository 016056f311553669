/*
 * Inflates a layout with a LinearLayout root and no bound children, so the binding holds only the
 * root.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selletec.music.R;

public final class MusicFragLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MusicFragLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always the inflated view. It is attached only on request below, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.music_frag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicFragLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path. A null root is the only case rejected
        // here, and a root that is not a LinearLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MusicFragLayoutBinding((LinearLayout) rootView);
    }
}
