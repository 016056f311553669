/*
 * Inflates a frame layout and binds its single FrameLayout child, found by id, so callers get the
 * root and that child as typed fields. Each inflate call goes through bind, which throws a
 * NullPointerException with the resource name when the child is absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class LoadFramelayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set only when bind finds a view with id_load_frame under the root.
     */
    @NonNull
    public final FrameLayout idLoadFrame;

    private LoadFramelayoutBinding(@NonNull FrameLayout rootView,
                                   @NonNull FrameLayout idLoadFrame) {
        this.rootView = rootView;
        this.idLoadFrame = idLoadFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadFramelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate(inflater) passes a null parent here, so the root gets no parent layout params.
        // When a parent is given, attach stays false and addView below attaches the view only on
        // request.
        View root = inflater.inflate(R.layout.load_framelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadFramelayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.id_load_frame;
            FrameLayout idLoadFrame = ViewBindings.findChildViewById(rootView, id);
            if (idLoadFrame == null) {
                break missingId;
            }

            return new LoadFramelayoutBinding((FrameLayout) rootView, idLoadFrame
                    );
        }
        // Reached only by breaking out of the block, so id still holds the id that failed.
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
