/*
 * Binds the activity_albums layout: inflate builds the tree, and bind looks up the fast scroller
 * and the list by id and reuses the root itself as albumsHolder. A missing child ends the lookups
 * and throws a NullPointerException naming its resource, so every built instance holds all four
 * references.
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

public final class ActivityAlbumsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FastScroller albumsFastscroller;

    @NonNull
    public final RelativeLayout albumsHolder;

    @NonNull
    public final MyRecyclerView albumsList;

    private ActivityAlbumsBinding(@NonNull RelativeLayout rootView,
            @NonNull FastScroller albumsFastscroller, @NonNull RelativeLayout albumsHolder,
            @NonNull MyRecyclerView albumsList) {
        this.rootView = rootView;
        this.albumsFastscroller = albumsFastscroller;
        this.albumsHolder = albumsHolder;
        this.albumsList = albumsList;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching happens in the
        // next step, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_albums, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.albums_fastscroller;
            FastScroller albumsFastscroller = (FastScroller) ViewBindings.findChildViewById(rootView, id);
            if (albumsFastscroller == null) {
                break missingId;
            }

            // The holder is the root itself cast to RelativeLayout, so it needs no lookup and can
            // never be reported missing; id is left alone because the next step overwrites it.
            RelativeLayout albumsHolder = (RelativeLayout) rootView;

            id = R.id.albums_list;
            MyRecyclerView albumsList = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (albumsList == null) {
                break missingId;
            }

            // albumsHolder and getRoot return the same object, so changes made through either
            // reach one view.
            return new ActivityAlbumsBinding((RelativeLayout) rootView, albumsFastscroller,
                    albumsHolder, albumsList);
        }
        // id here is whichever of albums_fastscroller or albums_list was assigned last, which is
        // the first one absent; it is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
