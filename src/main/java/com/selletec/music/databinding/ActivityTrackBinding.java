/*
 * Wraps the track player screen so callers reach its views through typed fields instead of
 * repeated lookups. The root is a ScrollView that holds an app bar with a toolbar, images, text
 * labels, a seek bar, a Lottie view and a block of next-track views. inflate creates the tree from
 * the layout and passes it to bind. bind checks all twenty-two child ids in a fixed order and
 * either builds the instance or throws for the first one not found. The object only holds final
 * references and does no work of its own.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selletec.music.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MySeekBar;
import com.simplemobiletools.commons.views.MyTextView;

public final class ActivityTrackBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also assigns this same view to activityTrackScrollview.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppBarLayout activityTrackAppbar;

    @NonNull
    public final MyTextView activityTrackArtist;

    @NonNull
    public final ConstraintLayout activityTrackHolder;

    @NonNull
    public final ImageView activityTrackImage;

    @NonNull
    public final ImageView activityTrackNext;

    /**
     * Typed as LottieAnimationView so callers can use its animation methods without a cast.
     */
    @NonNull
    public final LottieAnimationView activityTrackPlayPause;

    @NonNull
    public final ImageView activityTrackPrevious;

    @NonNull
    public final MyTextView activityTrackProgressCurrent;

    @NonNull
    public final MyTextView activityTrackProgressMax;

    @NonNull
    public final MySeekBar activityTrackProgressbar;

    @NonNull
    public final ImageView activityTrackRepeat;

    /**
     * Same object as rootView: bind assigns it by casting the root instead of looking it up.
     */
    @NonNull
    public final ScrollView activityTrackScrollview;

    @NonNull
    public final MyTextView activityTrackSpeed;

    @NonNull
    public final ImageView activityTrackSpeedClickArea;

    @NonNull
    public final ImageView activityTrackSpeedIcon;

    @NonNull
    public final MyTextView activityTrackTitle;

    @NonNull
    public final ImageView activityTrackToggleShuffle;

    @NonNull
    public final MaterialToolbar activityTrackToolbar;

    @NonNull
    public final ImageView activityTrackTopShadow;

    @NonNull
    public final ImageView nextTrackDivider;

    @NonNull
    public final RelativeLayout nextTrackHolder;

    @NonNull
    public final ImageView nextTrackImage;

    @NonNull
    public final MyTextView nextTrackLabel;

    /**
     * Private so instances only come from bind, which has checked every argument for null before
     * calling it.
     */
    private ActivityTrackBinding(@NonNull ScrollView rootView,
            @NonNull AppBarLayout activityTrackAppbar, @NonNull MyTextView activityTrackArtist,
            @NonNull ConstraintLayout activityTrackHolder, @NonNull ImageView activityTrackImage,
            @NonNull ImageView activityTrackNext,
            @NonNull LottieAnimationView activityTrackPlayPause,
            @NonNull ImageView activityTrackPrevious,
            @NonNull MyTextView activityTrackProgressCurrent,
            @NonNull MyTextView activityTrackProgressMax,
            @NonNull MySeekBar activityTrackProgressbar, @NonNull ImageView activityTrackRepeat,
            @NonNull ScrollView activityTrackScrollview, @NonNull MyTextView activityTrackSpeed,
            @NonNull ImageView activityTrackSpeedClickArea,
            @NonNull ImageView activityTrackSpeedIcon, @NonNull MyTextView activityTrackTitle,
            @NonNull ImageView activityTrackToggleShuffle,
            @NonNull MaterialToolbar activityTrackToolbar,
            @NonNull ImageView activityTrackTopShadow, @NonNull ImageView nextTrackDivider,
            @NonNull RelativeLayout nextTrackHolder, @NonNull ImageView nextTrackImage,
            @NonNull MyTextView nextTrackLabel) {
        // The fields are public final, so the references stay fixed for the binding's life while
        // the views they point to stay mutable.
        this.rootView = rootView;
        this.activityTrackAppbar = activityTrackAppbar;
        this.activityTrackArtist = activityTrackArtist;
        this.activityTrackHolder = activityTrackHolder;
        this.activityTrackImage = activityTrackImage;
        this.activityTrackNext = activityTrackNext;
        this.activityTrackPlayPause = activityTrackPlayPause;
        this.activityTrackPrevious = activityTrackPrevious;
        this.activityTrackProgressCurrent = activityTrackProgressCurrent;
        this.activityTrackProgressMax = activityTrackProgressMax;
        this.activityTrackProgressbar = activityTrackProgressbar;
        this.activityTrackRepeat = activityTrackRepeat;
        this.activityTrackScrollview = activityTrackScrollview;
        this.activityTrackSpeed = activityTrackSpeed;
        this.activityTrackSpeedClickArea = activityTrackSpeedClickArea;
        this.activityTrackSpeedIcon = activityTrackSpeedIcon;
        this.activityTrackTitle = activityTrackTitle;
        this.activityTrackToggleShuffle = activityTrackToggleShuffle;
        this.activityTrackToolbar = activityTrackToolbar;
        this.activityTrackTopShadow = activityTrackTopShadow;
        this.nextTrackDivider = nextTrackDivider;
        this.nextTrackHolder = nextTrackHolder;
        this.nextTrackImage = nextTrackImage;
        this.nextTrackLabel = nextTrackLabel;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView so callers get scroll methods without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a parent and is not
     * attached.
     */
    @NonNull
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added below instead, so the
        // parent still sets layout params while the add stays under this method's control.
        View root = inflater.inflate(R.layout.activity_track, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrackBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup assigns id first, and a null result breaks out, leaving id as
        // the missing view for the message built after the block.
        missingId: {
            id = R.id.activity_track_appbar;
            AppBarLayout activityTrackAppbar = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackAppbar == null) {
                break missingId;
            }

            id = R.id.activity_track_artist;
            MyTextView activityTrackArtist = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackArtist == null) {
                break missingId;
            }

            id = R.id.activity_track_holder;
            // A ConstraintLayout found below the root by id like the leaf views; it is not the
            // root.
            ConstraintLayout activityTrackHolder = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackHolder == null) {
                break missingId;
            }

            id = R.id.activity_track_image;
            ImageView activityTrackImage = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackImage == null) {
                break missingId;
            }

            id = R.id.activity_track_next;
            ImageView activityTrackNext = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackNext == null) {
                break missingId;
            }

            id = R.id.activity_track_play_pause;
            // The lookup is generic, so its result takes the type of the variable it is assigned
            // to; a view with this id but another class fails here with ClassCastException.
            LottieAnimationView activityTrackPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackPlayPause == null) {
                break missingId;
            }

            id = R.id.activity_track_previous;
            ImageView activityTrackPrevious = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackPrevious == null) {
                break missingId;
            }

            id = R.id.activity_track_progress_current;
            MyTextView activityTrackProgressCurrent = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackProgressCurrent == null) {
                break missingId;
            }

            id = R.id.activity_track_progress_max;
            MyTextView activityTrackProgressMax = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackProgressMax == null) {
                break missingId;
            }

            id = R.id.activity_track_progressbar;
            // Typed as MySeekBar from the commons views; nothing here reacts to its progress,
            // which is left to whoever sets listeners on it.
            MySeekBar activityTrackProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackProgressbar == null) {
                break missingId;
            }

            id = R.id.activity_track_repeat;
            ImageView activityTrackRepeat = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackRepeat == null) {
                break missingId;
            }

            // No lookup for the scroll view field, because it is the root itself; id is not
            // changed since this step has no failure path.
            ScrollView activityTrackScrollview = (ScrollView) rootView;

            // The three speed ids are checked in the order text, click area, icon; when several
            // are missing, the message names the first of those.
            id = R.id.activity_track_speed;
            MyTextView activityTrackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackSpeed == null) {
                break missingId;
            }

            id = R.id.activity_track_speed_click_area;
            ImageView activityTrackSpeedClickArea = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackSpeedClickArea == null) {
                break missingId;
            }

            id = R.id.activity_track_speed_icon;
            ImageView activityTrackSpeedIcon = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackSpeedIcon == null) {
                break missingId;
            }

            id = R.id.activity_track_title;
            MyTextView activityTrackTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackTitle == null) {
                break missingId;
            }

            id = R.id.activity_track_toggle_shuffle;
            ImageView activityTrackToggleShuffle = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackToggleShuffle == null) {
                break missingId;
            }

            // The checks run in alphabetical order of the ids, not in layout position, and only
            // this order decides which name is reported.
            id = R.id.activity_track_toolbar;
            MaterialToolbar activityTrackToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackToolbar == null) {
                break missingId;
            }

            id = R.id.activity_track_top_shadow;
            ImageView activityTrackTopShadow = ViewBindings.findChildViewById(rootView, id);
            if (activityTrackTopShadow == null) {
                break missingId;
            }

            id = R.id.next_track_divider;
            ImageView nextTrackDivider = ViewBindings.findChildViewById(rootView, id);
            if (nextTrackDivider == null) {
                break missingId;
            }

            // The four next_track views are required like the rest; a layout without them cannot
            // be bound and throws.
            id = R.id.next_track_holder;
            RelativeLayout nextTrackHolder = ViewBindings.findChildViewById(rootView, id);
            if (nextTrackHolder == null) {
                break missingId;
            }

            id = R.id.next_track_image;
            ImageView nextTrackImage = ViewBindings.findChildViewById(rootView, id);
            if (nextTrackImage == null) {
                break missingId;
            }

            id = R.id.next_track_label;
            MyTextView nextTrackLabel = ViewBindings.findChildViewById(rootView, id);
            if (nextTrackLabel == null) {
                break missingId;
            }

            // Only reached once all twenty-two lookups have returned a view; the root is passed
            // twice, as rootView and as activityTrackScrollview.
            return new ActivityTrackBinding((ScrollView) rootView, activityTrackAppbar,
                    activityTrackArtist, activityTrackHolder, activityTrackImage, activityTrackNext,
                    activityTrackPlayPause, activityTrackPrevious, activityTrackProgressCurrent,
                    activityTrackProgressMax, activityTrackProgressbar, activityTrackRepeat,
                    activityTrackScrollview, activityTrackSpeed, activityTrackSpeedClickArea,
                    activityTrackSpeedIcon, activityTrackTitle, activityTrackToggleShuffle,
                    activityTrackToolbar, activityTrackTopShadow, nextTrackDivider, nextTrackHolder,
                    nextTrackImage, nextTrackLabel);
        }
        // Example: if activity_track_speed_icon is absent, the earlier lookups pass, id is set to
        // R.id.activity_track_speed_icon, the break skips the rest, and the message names that id
        // with its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
