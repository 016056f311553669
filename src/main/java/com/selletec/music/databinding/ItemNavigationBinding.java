/*
 * Binds the item_navigation layout, a RelativeLayout root holding five ImageViews, four
 * MyTextViews, a LinearLayout and a MySeekBar, to typed fields. inflate turns the layout into
 * views and passes the root to bind. bind treats the root itself as navigationHolder and resolves
 * the eleven children by id in a fixed order before calling the private constructor. Every field
 * is therefore non-null on a returned instance, and the first child id not found stops bind with a
 * NullPointerException naming that resource.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MySeekBar;
import com.simplemobiletools.commons.views.MyTextView;

public final class ItemNavigationBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; navigationHolder refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind fills it with the root view, so it shares identity with rootView.
   */
  @NonNull
  public final RelativeLayout navigationHolder;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final ImageView repeatBtn;

  @NonNull
  public final ImageView shuffleBtn;

  @NonNull
  public final MyTextView songInfoArtist;

  @NonNull
  public final LinearLayout songInfoControls;

  @NonNull
  public final MyTextView songInfoTitle;

  @NonNull
  public final MyTextView songProgressCurrent;

  @NonNull
  public final MyTextView songProgressMax;

  @NonNull
  public final MySeekBar songProgressbar;

  /**
   * Private, so instances only come from bind after all eleven lookups succeed.
   */
  private ItemNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout navigationHolder, @NonNull ImageView nextBtn,
      @NonNull ImageView playPauseBtn, @NonNull ImageView previousBtn,
      @NonNull ImageView repeatBtn, @NonNull ImageView shuffleBtn,
      @NonNull MyTextView songInfoArtist, @NonNull LinearLayout songInfoControls,
      @NonNull MyTextView songInfoTitle, @NonNull MyTextView songProgressCurrent,
      @NonNull MyTextView songProgressMax, @NonNull MySeekBar songProgressbar) {
    this.rootView = rootView;
    this.navigationHolder = navigationHolder;
    this.nextBtn = nextBtn;
    this.playPauseBtn = playPauseBtn;
    this.previousBtn = previousBtn;
    this.repeatBtn = repeatBtn;
    this.shuffleBtn = shuffleBtn;
    this.songInfoArtist = songInfoArtist;
    this.songInfoControls = songInfoControls;
    this.songInfoTitle = songInfoTitle;
    this.songProgressCurrent = songProgressCurrent;
    this.songProgressMax = songProgressMax;
    this.songProgressbar = songProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and adding afterwards keeps parent's layout parameters on
   * the root while leaving attachment to the flag. The inflater then returns the root, not parent,
   * so bind sees the right view. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id in "id".
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, ahead of any missing-id error.
      RelativeLayout navigationHolder = (RelativeLayout) rootView;

      // The ids use snake_case resource names while the fields are camelCase: next_btn fills
      // nextBtn, play_pause_btn fills playPauseBtn, and so on down the list.
      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.repeat_btn;
      ImageView repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.shuffle_btn;
      ImageView shuffleBtn = ViewBindings.findChildViewById(rootView, id);
      if (shuffleBtn == null) {
        break missingId;
      }

      id = R.id.song_info_artist;
      MyTextView songInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (songInfoArtist == null) {
        break missingId;
      }

      id = R.id.song_info_controls;
      LinearLayout songInfoControls = ViewBindings.findChildViewById(rootView, id);
      if (songInfoControls == null) {
        break missingId;
      }

      id = R.id.song_info_title;
      MyTextView songInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (songInfoTitle == null) {
        break missingId;
      }

      id = R.id.song_progress_current;
      MyTextView songProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (songProgressCurrent == null) {
        break missingId;
      }

      id = R.id.song_progress_max;
      MyTextView songProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (songProgressMax == null) {
        break missingId;
      }

      id = R.id.song_progressbar;
      MySeekBar songProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (songProgressbar == null) {
        break missingId;
      }

      return new ItemNavigationBinding((RelativeLayout) rootView, navigationHolder, nextBtn,
          playPauseBtn, previousBtn, repeatBtn, shuffleBtn, songInfoArtist, songInfoControls,
          songInfoTitle, songProgressCurrent, songProgressMax, songProgressbar);
    }
    // Reached only via break; id names the first failing lookup, for example R.id.repeat_btn when
    // next_btn, play_pause_btn and previous_btn were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
