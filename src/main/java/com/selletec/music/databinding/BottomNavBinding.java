/*
 * Binds the bottom player bar. inflate builds the bottom_nav layout and bind looks up the control
 * zone, current-list button, cover image, scrolling title, play/pause button, both playbox
 * containers, the progress bar and the current and total time texts. All of them go into final
 * fields of one holder whose root is also exposed as navPlay. The lookups run in a fixed order and
 * stop at the first miss, so one call reports at most one missing id even when several are absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.view.MarqueeTextView;
import com.selletec.music.widget.PlayerSeekBar;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idControlZone;

  @NonNull
  public final ImageView idCurrentList;

  @NonNull
  public final SimpleDraweeView idPlayBarImage;

  @NonNull
  public final MarqueeTextView idPlayBarTitle;

  @NonNull
  public final ImageView idPlayOrPause;

  @NonNull
  public final RelativeLayout navPlay;

  @NonNull
  public final RelativeLayout playboxBottom;

  @NonNull
  public final LinearLayout playboxTop;

  @NonNull
  public final PlayerSeekBar playingProgressBar;

  @NonNull
  public final TextView songCur;

  @NonNull
  public final TextView songDuraton;

  private BottomNavBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idControlZone, @NonNull ImageView idCurrentList,
      @NonNull SimpleDraweeView idPlayBarImage, @NonNull MarqueeTextView idPlayBarTitle,
      @NonNull ImageView idPlayOrPause, @NonNull RelativeLayout navPlay,
      @NonNull RelativeLayout playboxBottom, @NonNull LinearLayout playboxTop,
      @NonNull PlayerSeekBar playingProgressBar, @NonNull TextView songCur,
      @NonNull TextView songDuraton) {
    this.rootView = rootView;
    this.idControlZone = idControlZone;
    this.idCurrentList = idCurrentList;
    this.idPlayBarImage = idPlayBarImage;
    this.idPlayBarTitle = idPlayBarTitle;
    this.idPlayOrPause = idPlayOrPause;
    this.navPlay = navPlay;
    this.playboxBottom = playboxBottom;
    this.playboxTop = playboxTop;
    this.playingProgressBar = playingProgressBar;
    this.songCur = songCur;
    this.songDuraton = songDuraton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the bar's root without layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is inflated with the parent's
    // layout params and then added by hand below, which fails if parent is null.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The id is stored before each lookup because the throw after this block reads it; a lookup
    // added without that assignment would be reported under the previous id.
    missingId: {
      id = R.id.id_control_zone;
      RelativeLayout idControlZone = ViewBindings.findChildViewById(rootView, id);
      if (idControlZone == null) {
        break missingId;
      }

      id = R.id.id_current_list;
      ImageView idCurrentList = ViewBindings.findChildViewById(rootView, id);
      if (idCurrentList == null) {
        break missingId;
      }

      id = R.id.id_play_bar_image;
      SimpleDraweeView idPlayBarImage = ViewBindings.findChildViewById(rootView, id);
      if (idPlayBarImage == null) {
        break missingId;
      }

      id = R.id.id_play_bar_title;
      MarqueeTextView idPlayBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPlayBarTitle == null) {
        break missingId;
      }

      id = R.id.id_play_or_pause;
      ImageView idPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (idPlayOrPause == null) {
        break missingId;
      }

      // navPlay is the root cast directly, so it cannot be reported missing; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      RelativeLayout navPlay = (RelativeLayout) rootView;

      id = R.id.playbox_bottom;
      RelativeLayout playboxBottom = ViewBindings.findChildViewById(rootView, id);
      if (playboxBottom == null) {
        break missingId;
      }

      id = R.id.playbox_top;
      LinearLayout playboxTop = ViewBindings.findChildViewById(rootView, id);
      if (playboxTop == null) {
        break missingId;
      }

      id = R.id.playing_progress_bar;
      PlayerSeekBar playingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playingProgressBar == null) {
        break missingId;
      }

      id = R.id.song_cur;
      TextView songCur = ViewBindings.findChildViewById(rootView, id);
      if (songCur == null) {
        break missingId;
      }

      id = R.id.song_duraton;
      TextView songDuraton = ViewBindings.findChildViewById(rootView, id);
      if (songDuraton == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views, so no field of the holder is
      // ever null.
      return new BottomNavBinding((RelativeLayout) rootView, idControlZone, idCurrentList,
          idPlayBarImage, idPlayBarTitle, idPlayOrPause, navPlay, playboxBottom, playboxTop,
          playingProgressBar, songCur, songDuraton);
    }
    // Worked case: if only playbox_top is absent, the five lookups before the root cast and
    // playbox_bottom succeed, id is left at R.id.playbox_top, and that resource's name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
