/*
 * Binds the track list screen: a relative root that also serves as the holder, a recycler list
 * with a fast scroller, and two placeholder labels. inflate builds the view tree and passes it to
 * bind. bind resolves the four child ids in order and either returns an instance or throws, naming
 * the first one not found.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.FastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

public final class ActivityTracksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FastScroller tracksFastscroller;

    /**
     * Same object as rootView; bind takes it from a cast of the root rather than an id lookup.
     */
    @NonNull
    public final RelativeLayout tracksHolder;

    @NonNull
    public final MyRecyclerView tracksList;

    @NonNull
    public final MyTextView tracksPlaceholder;

    @NonNull
    public final MyTextView tracksPlaceholder2;

    private ActivityTracksBinding(@NonNull RelativeLayout rootView,
            @NonNull FastScroller tracksFastscroller, @NonNull RelativeLayout tracksHolder,
            @NonNull MyRecyclerView tracksList, @NonNull MyTextView tracksPlaceholder,
            @NonNull MyTextView tracksPlaceholder2) {
        this.rootView = rootView;
        this.tracksFastscroller = tracksFastscroller;
        this.tracksHolder = tracksHolder;
        this.tracksList = tracksList;
        this.tracksPlaceholder = tracksPlaceholder;
        this.tracksPlaceholder2 = tracksPlaceholder2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTracksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTracksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the parent used only for layout params; a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_tracks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTracksBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break jumps past the return with id still holding the id that
        // failed, so exactly one message is built.
        missingId: {
            id = R.id.tracks_fastscroller;
            FastScroller tracksFastscroller = ViewBindings.findChildViewById(rootView, id);
            if (tracksFastscroller == null) {
                break missingId;
            }

            // Casting here, before the list lookup, means a root that is not a RelativeLayout
            // throws ClassCastException even if every child exists.
            RelativeLayout tracksHolder = (RelativeLayout) rootView;

            id = R.id.tracks_list;
            MyRecyclerView tracksList = ViewBindings.findChildViewById(rootView, id);
            if (tracksList == null) {
                break missingId;
            }

            id = R.id.tracks_placeholder;
            MyTextView tracksPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tracksPlaceholder == null) {
                break missingId;
            }

            // tracks_placeholder_2 is checked last; if both placeholders are missing, only
            // tracks_placeholder is named.
            id = R.id.tracks_placeholder_2;
            MyTextView tracksPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (tracksPlaceholder2 == null) {
                break missingId;
            }

            return new ActivityTracksBinding((RelativeLayout) rootView, tracksFastscroller,
                    tracksHolder, tracksList, tracksPlaceholder, tracksPlaceholder2);
        }
        // For instance, a missing list gives a message ending in id/tracks_list after the package
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
