/*
 * Inflates a fragment layout that holds a RecyclerView and binds it together with the FrameLayout
 * root, which is also exposed as moreFrament. bind casts the root, looks up the list by id, and
 * throws with the id's resource name if the list is absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class MoreFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same instance as rootView, set by a cast in bind.
     */
    @NonNull
    public final FrameLayout moreFrament;

    @NonNull
    public final RecyclerView popList;

    private MoreFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout moreFrament,
            @NonNull RecyclerView popList) {
        this.rootView = rootView;
        this.moreFrament = moreFrament;
        this.popList = popList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the view joins the parent only
        // through addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.more_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreFragmentBinding bind(@NonNull View rootView) {
        FrameLayout moreFrament = (FrameLayout) rootView;

        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.pop_list;
            // The generic lookup takes its type from the variable. A view with this id that is not
            // a RecyclerView therefore fails with a ClassCastException rather than the missing-id
            // error.
            RecyclerView popList = ViewBindings.findChildViewById(rootView, id);
            if (popList == null) {
                break missingId;
            }

            return new MoreFragmentBinding((FrameLayout) rootView, moreFrament, popList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
