/*
 * Binds the activity_attion layout, whose root is a RelativeLayout, to six typed child views: a
 * container, a ViewPager with its TabLayout, a Toolbar and two TextViews. inflate creates the
 * tree, and bind resolves the children in the order they are declared, returning a binding only
 * when all of them are found. The first absent id ends the search and becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAttionBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the public fields are all descendants that bind found
     * beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ViewPager downViewPager;

    @NonNull
    public final Toolbar downloadToolbar;

    @NonNull
    public final TabLayout idDownTab;

    @NonNull
    public final TextView moreBtn;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Reachable only from bind, after every argument has been checked against null.
     */
    private ActivityAttionBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout bottomContainer, @NonNull ViewPager downViewPager,
            @NonNull Toolbar downloadToolbar, @NonNull TabLayout idDownTab,
            @NonNull TextView moreBtn, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.downViewPager = downViewPager;
        this.downloadToolbar = downloadToolbar;
        this.idDownTab = idDownTab;
        this.moreBtn = moreBtn;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params derived from a container, and the caller must place
        // getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed to the inflater, so the root
        // is added to the parent before bind checks its children.
        View root = inflater.inflate(R.layout.activity_attion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block and skips the return, and id at that moment
        // is the one just searched; for example, if only download_toolbar is absent, the first two
        // lookups pass and the break leaves id as R.id.download_toolbar.
        missingId: {
            id = R.id.bottom_container;
            FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.down_view_pager;
            ViewPager downViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (downViewPager == null) {
                break missingId;
            }

            id = R.id.download_toolbar;
            Toolbar downloadToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (downloadToolbar == null) {
                break missingId;
            }

            id = R.id.id_down_tab;
            TabLayout idDownTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (idDownTab == null) {
                break missingId;
            }

            id = R.id.more_btn;
            TextView moreBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Casting the root is the last step, after all six children have passed, and it fails
            // with ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityAttionBinding((RelativeLayout) rootView, bottomContainer,
                    downViewPager, downloadToolbar, idDownTab, moreBtn, toolbarTitle);
        }
        // The resource name is looked up only on failure, so the success path does no resource
        // access.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
