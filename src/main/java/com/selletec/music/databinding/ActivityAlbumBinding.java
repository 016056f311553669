/*
 * Binds the views of the activity_album layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves fifteen child ids in a fixed order, casts each result, and builds
 * the binding only when every one is found. The first id that is absent stops the lookups and
 * becomes a NullPointerException naming that resource, so a binding never exists with a missing
 * view. Instances do not change after construction and hold only references into the inflated
 * tree.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.views.MySwitchCompat;

public final class ActivityAlbumBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out only through getRoot; it is typed
     * RelativeLayout because bind casts the root it receives to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout albumHeader;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final MySwitchCompat idGuanzhu;

    @NonNull
    public final TextView idIsyc;

    @NonNull
    public final SimpleDraweeView ivAlbumCover;

    @NonNull
    public final ImageView ivAlbumCoverBg;

    @NonNull
    public final ImageView likeBtn;

    @NonNull
    public final TabLayout mainTabLayout;

    @NonNull
    public final ViewPager mainViewPager;

    @NonNull
    public final ImageView returnBtn;

    @NonNull
    public final RelativeLayout toolbarZone;

    @NonNull
    public final TextView tvAlbumAuthor;

    @NonNull
    public final TextView tvAlbumIntro;

    @NonNull
    public final TextView tvfsnum;

    @NonNull
    public final TextView tvsongnum;

    /**
     * Private, so bind is the one way to build an instance; by then every argument has passed its
     * null check, which is what lets every field carry NonNull.
     */
    private ActivityAlbumBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout albumHeader,
            @NonNull FrameLayout bottomContainer, @NonNull MySwitchCompat idGuanzhu,
            @NonNull TextView idIsyc, @NonNull SimpleDraweeView ivAlbumCover,
            @NonNull ImageView ivAlbumCoverBg, @NonNull ImageView likeBtn,
            @NonNull TabLayout mainTabLayout, @NonNull ViewPager mainViewPager,
            @NonNull ImageView returnBtn, @NonNull RelativeLayout toolbarZone,
            @NonNull TextView tvAlbumAuthor, @NonNull TextView tvAlbumIntro,
            @NonNull TextView tvfsnum, @NonNull TextView tvsongnum) {
        this.rootView = rootView;
        this.albumHeader = albumHeader;
        this.bottomContainer = bottomContainer;
        this.idGuanzhu = idGuanzhu;
        this.idIsyc = idIsyc;
        this.ivAlbumCover = ivAlbumCover;
        this.ivAlbumCoverBg = ivAlbumCoverBg;
        this.likeBtn = likeBtn;
        this.mainTabLayout = mainTabLayout;
        this.mainViewPager = mainViewPager;
        this.returnBtn = returnBtn;
        this.toolbarZone = toolbarZone;
        this.tvAlbumAuthor = tvAlbumAuthor;
        this.tvAlbumIntro = tvAlbumIntro;
        this.tvfsnum = tvfsnum;
        this.tvsongnum = tvsongnum;
    }

    /**
     * Returns the root that bind received, the same object on every call; all the public fields
     * are views found inside it.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container
     * and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true, so the parent only
        // supplies layout params for the root and attaching is done by hand below; a null parent
        // with attachToParent true therefore fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the root is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step assigns it before searching, so on a
        // break it names exactly the view that was not found.
        int id;
        // Labeled block used as a jump target: any failed lookup breaks out past the constructor
        // call to the error code after the block, while full success returns from inside it.
        missingId: {
            id = R.id.album_header;
            RelativeLayout albumHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            // Lookups run in the order written, so with album_header present and bottom_container
            // absent, the break leaves id equal to R.id.bottom_container, and the error reports
            // that one even if later views are also missing.
            if (albumHeader == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.id_guanzhu;
            MySwitchCompat idGuanzhu = (MySwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (idGuanzhu == null) {
                break missingId;
            }

            id = R.id.id_isyc;
            TextView idIsyc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idIsyc == null) {
                break missingId;
            }

            id = R.id.ivAlbumCover;
            SimpleDraweeView ivAlbumCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumCover == null) {
                break missingId;
            }

            id = R.id.ivAlbumCoverBg;
            ImageView ivAlbumCoverBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumCoverBg == null) {
                break missingId;
            }

            id = R.id.like_btn;
            ImageView likeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            id = R.id.main_tab_layout;
            TabLayout mainTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainTabLayout == null) {
                break missingId;
            }

            id = R.id.main_view_pager;
            ViewPager mainViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (mainViewPager == null) {
                break missingId;
            }

            id = R.id.returnBtn;
            ImageView returnBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (returnBtn == null) {
                break missingId;
            }

            id = R.id.toolbar_zone;
            RelativeLayout toolbarZone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarZone == null) {
                break missingId;
            }

            id = R.id.tvAlbumAuthor;
            TextView tvAlbumAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumAuthor == null) {
                break missingId;
            }

            id = R.id.tvAlbumIntro;
            TextView tvAlbumIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumIntro == null) {
                break missingId;
            }

            id = R.id.tvfsnum;
            TextView tvfsnum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvfsnum == null) {
                break missingId;
            }

            id = R.id.tvsongnum;
            TextView tvsongnum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvsongnum == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root is cast to RelativeLayout
            // here, so a layout whose root has another type fails with ClassCastException rather
            // than the missing-view error.
            return new ActivityAlbumBinding((RelativeLayout) rootView, albumHeader, bottomContainer,
                    idGuanzhu, idIsyc, ivAlbumCover, ivAlbumCoverBg, likeBtn, mainTabLayout,
                    mainViewPager, returnBtn, toolbarZone, tvAlbumAuthor, tvAlbumIntro, tvfsnum,
                    tvsongnum);
        }
        // getResourceName turns the int id into its package:type/entry name, so in the
        // bottom_container case the message carries a name ending in id/bottom_container rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception that callers need not declare; it surfaces a layout mismatch at
        // bind time rather than at a later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
