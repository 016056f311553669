/*
 * Gives typed access to every required view of the activity_playing layout, so callers need no id
 * lookups of their own. inflate builds the tree from the layout and passes its root to bind. bind
 * checks the required ids in a fixed order, and only when all thirty-seven are found does the
 * private constructor store them next to the root in final fields. The first id that cannot be
 * found ends bind with a NullPointerException naming that resource, so a finished instance never
 * holds a null view.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.view.MarqueeTextView;
import com.selletec.music.widget.PlayerSeekBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.simplemobiletools.commons.views.MyTextView;

public final class ActivityPlayingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final LinearLayout bottomControl;

  @NonNull
  public final LinearLayout divTopselect;

  /**
   * Declared as a plain View, so any view class placed under the divider id satisfies bind; no
   * narrower type is assumed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicDurationPlayed;

  @NonNull
  public final LinearLayout musicTool;

  @NonNull
  public final ImageView needle;

  /**
   * PlayerSeekBar comes from the app's widget package. The view under play_seek must be that class
   * or a subclass, otherwise the typed assignment in bind fails.
   */
  @NonNull
  public final PlayerSeekBar playSeek;

  @NonNull
  public final ImageView playingAutoclose;

  @NonNull
  public final ImageView playingCarmode;

  @NonNull
  public final ImageView playingComment;

  @NonNull
  public final ImageView playingDown;

  @NonNull
  public final ImageView playingFav;

  @NonNull
  public final ImageView playingJunhengqi;

  @NonNull
  public final ImageView playingMode;

  @NonNull
  public final ImageView playingMore;

  @NonNull
  public final ImageView playingNext;

  @NonNull
  public final ImageView playingPlay;

  @NonNull
  public final ImageView playingPlaylist;

  @NonNull
  public final LinearLayout playingPlayset;

  @NonNull
  public final ImageView playingPlayspeed;

  @NonNull
  public final ImageView playingPre;

  @NonNull
  public final ImageView playingSpeaker;

  /**
   * Typed as SimpleDraweeView, so the layout must declare that class or a subclass under the sdv
   * id.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final ConstraintLayout sleepTimerHolder;

  /**
   * Both sleep timer text fields are MyTextView from the commons views package rather than
   * TextView, so a plain TextView in the layout would fail the typed lookup.
   */
  @NonNull
  public final MyTextView sleepTimerLabel;

  @NonNull
  public final ImageView sleepTimerStop;

  @NonNull
  public final MyTextView sleepTimerValue;

  @NonNull
  public final TextView songBitrate;

  @NonNull
  public final RelativeLayout songBitratePannel;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The two classes are
   * unrelated, so the layout must use the appcompat one or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView toolbarTitle;

  /**
   * Like divider, a plain View, so only the presence of the id matters.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout volumeLayout;

  /**
   * A standard SeekBar, unlike playSeek, which uses the app's own PlayerSeekBar subclass type.
   */
  @NonNull
  public final SeekBar volumeSeek;

  /**
   * Private and called only from bind, which passes its arguments in field declaration order. To
   * add a view, add a field, a parameter, an assignment, a lookup and an argument, each in the
   * matching position, or values will land in the wrong fields.
   */
  private ActivityPlayingBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumArt,
      @NonNull LinearLayout bottomControl, @NonNull LinearLayout divTopselect,
      @NonNull View divider, @NonNull FrameLayout headerView, @NonNull TextView musicDuration,
      @NonNull TextView musicDurationPlayed, @NonNull LinearLayout musicTool,
      @NonNull ImageView needle, @NonNull PlayerSeekBar playSeek,
      @NonNull ImageView playingAutoclose, @NonNull ImageView playingCarmode,
      @NonNull ImageView playingComment, @NonNull ImageView playingDown,
      @NonNull ImageView playingFav, @NonNull ImageView playingJunhengqi,
      @NonNull ImageView playingMode, @NonNull ImageView playingMore,
      @NonNull ImageView playingNext, @NonNull ImageView playingPlay,
      @NonNull ImageView playingPlaylist, @NonNull LinearLayout playingPlayset,
      @NonNull ImageView playingPlayspeed, @NonNull ImageView playingPre,
      @NonNull ImageView playingSpeaker, @NonNull SimpleDraweeView sdv,
      @NonNull ConstraintLayout sleepTimerHolder, @NonNull MyTextView sleepTimerLabel,
      @NonNull ImageView sleepTimerStop, @NonNull MyTextView sleepTimerValue,
      @NonNull TextView songBitrate, @NonNull RelativeLayout songBitratePannel,
      @NonNull Toolbar toolbar, @NonNull MarqueeTextView toolbarTitle, @NonNull View viewLine,
      @NonNull LinearLayout volumeLayout, @NonNull SeekBar volumeSeek) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.bottomControl = bottomControl;
    this.divTopselect = divTopselect;
    this.divider = divider;
    this.headerView = headerView;
    this.musicDuration = musicDuration;
    this.musicDurationPlayed = musicDurationPlayed;
    this.musicTool = musicTool;
    this.needle = needle;
    this.playSeek = playSeek;
    this.playingAutoclose = playingAutoclose;
    this.playingCarmode = playingCarmode;
    this.playingComment = playingComment;
    this.playingDown = playingDown;
    this.playingFav = playingFav;
    this.playingJunhengqi = playingJunhengqi;
    this.playingMode = playingMode;
    this.playingMore = playingMore;
    this.playingNext = playingNext;
    this.playingPlay = playingPlay;
    this.playingPlaylist = playingPlaylist;
    this.playingPlayset = playingPlayset;
    this.playingPlayspeed = playingPlayspeed;
    this.playingPre = playingPre;
    this.playingSpeaker = playingSpeaker;
    this.sdv = sdv;
    this.sleepTimerHolder = sleepTimerHolder;
    this.sleepTimerLabel = sleepTimerLabel;
    this.sleepTimerStop = sleepTimerStop;
    this.sleepTimerValue = sleepTimerValue;
    this.songBitrate = songBitrate;
    this.songBitratePannel = songBitratePannel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
    this.volumeLayout = volumeLayout;
    this.volumeSeek = volumeSeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to FrameLayout at
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root belongs to no hierarchy until
    // the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own FrameLayout root even when a
    // parent is given. bind relies on this, because it casts that root to FrameLayout.
    View root = inflater.inflate(R.layout.activity_playing, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so passing true here requires a real parent even though
      // parent is marked Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the return and goes to
    // the reporting code, with id still holding the id that was just tried.
    missingId: {
      // Lookups run in the constructor's parameter order. If albumArt and needle were both absent,
      // only albumArt would be reported, because the block exits at the first null.
      id = R.id.albumArt;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.bottom_control;
      LinearLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.div_topselect;
      LinearLayout divTopselect = ViewBindings.findChildViewById(rootView, id);
      if (divTopselect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.music_duration;
      TextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_duration_played;
      TextView musicDurationPlayed = ViewBindings.findChildViewById(rootView, id);
      if (musicDurationPlayed == null) {
        break missingId;
      }

      id = R.id.music_tool;
      LinearLayout musicTool = ViewBindings.findChildViewById(rootView, id);
      if (musicTool == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.play_seek;
      // findChildViewById is generic, so its result is cast to PlayerSeekBar on assignment. A
      // plain SeekBar under play_seek therefore throws ClassCastException here and never reaches
      // the missing-view report.
      PlayerSeekBar playSeek = ViewBindings.findChildViewById(rootView, id);
      if (playSeek == null) {
        break missingId;
      }

      id = R.id.playing_autoclose;
      ImageView playingAutoclose = ViewBindings.findChildViewById(rootView, id);
      if (playingAutoclose == null) {
        break missingId;
      }

      id = R.id.playing_carmode;
      ImageView playingCarmode = ViewBindings.findChildViewById(rootView, id);
      if (playingCarmode == null) {
        break missingId;
      }

      id = R.id.playing_comment;
      ImageView playingComment = ViewBindings.findChildViewById(rootView, id);
      if (playingComment == null) {
        break missingId;
      }

      id = R.id.playing_down;
      ImageView playingDown = ViewBindings.findChildViewById(rootView, id);
      if (playingDown == null) {
        break missingId;
      }

      id = R.id.playing_fav;
      ImageView playingFav = ViewBindings.findChildViewById(rootView, id);
      if (playingFav == null) {
        break missingId;
      }

      id = R.id.playing_junhengqi;
      ImageView playingJunhengqi = ViewBindings.findChildViewById(rootView, id);
      if (playingJunhengqi == null) {
        break missingId;
      }

      id = R.id.playing_mode;
      ImageView playingMode = ViewBindings.findChildViewById(rootView, id);
      if (playingMode == null) {
        break missingId;
      }

      id = R.id.playing_more;
      ImageView playingMore = ViewBindings.findChildViewById(rootView, id);
      if (playingMore == null) {
        break missingId;
      }

      id = R.id.playing_next;
      ImageView playingNext = ViewBindings.findChildViewById(rootView, id);
      if (playingNext == null) {
        break missingId;
      }

      id = R.id.playing_play;
      ImageView playingPlay = ViewBindings.findChildViewById(rootView, id);
      if (playingPlay == null) {
        break missingId;
      }

      id = R.id.playing_playlist;
      ImageView playingPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (playingPlaylist == null) {
        break missingId;
      }

      id = R.id.playing_playset;
      LinearLayout playingPlayset = ViewBindings.findChildViewById(rootView, id);
      if (playingPlayset == null) {
        break missingId;
      }

      id = R.id.playing_playspeed;
      ImageView playingPlayspeed = ViewBindings.findChildViewById(rootView, id);
      if (playingPlayspeed == null) {
        break missingId;
      }

      id = R.id.playing_pre;
      ImageView playingPre = ViewBindings.findChildViewById(rootView, id);
      if (playingPre == null) {
        break missingId;
      }

      id = R.id.playing_speaker;
      ImageView playingSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (playingSpeaker == null) {
        break missingId;
      }

      id = R.id.sdv;
      // As with every lookup here, a view of the wrong class under this id fails the cast instead
      // of returning null. Only a truly absent id leads to the missing-view message.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // The holder and the three sleep timer views are each required separately. Hiding them in
      // the layout still lets bind find them, but removing any one of them makes bind throw.
      id = R.id.sleep_timer_holder;
      ConstraintLayout sleepTimerHolder = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerHolder == null) {
        break missingId;
      }

      id = R.id.sleep_timer_label;
      MyTextView sleepTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerLabel == null) {
        break missingId;
      }

      id = R.id.sleep_timer_stop;
      ImageView sleepTimerStop = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerStop == null) {
        break missingId;
      }

      id = R.id.sleep_timer_value;
      MyTextView sleepTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerValue == null) {
        break missingId;
      }

      id = R.id.song_bitrate;
      TextView songBitrate = ViewBindings.findChildViewById(rootView, id);
      if (songBitrate == null) {
        break missingId;
      }

      id = R.id.song_bitrate_pannel;
      RelativeLayout songBitratePannel = ViewBindings.findChildViewById(rootView, id);
      if (songBitratePannel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to the appcompat Toolbar type, so an android.widget.Toolbar under
      // this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MarqueeTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = R.id.volume_seek;
      SeekBar volumeSeek = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeek == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups have returned a view. The root cast requires
      // the layout's top element to be a FrameLayout.
      return new ActivityPlayingBinding((FrameLayout) rootView, albumArt, bottomControl,
          divTopselect, divider, headerView, musicDuration, musicDurationPlayed, musicTool, needle,
          playSeek, playingAutoclose, playingCarmode, playingComment, playingDown, playingFav,
          playingJunhengqi, playingMode, playingMore, playingNext, playingPlay, playingPlaylist,
          playingPlayset, playingPlayspeed, playingPre, playingSpeaker, sdv, sleepTimerHolder,
          sleepTimerLabel, sleepTimerStop, sleepTimerValue, songBitrate, songBitratePannel, toolbar,
          toolbarTitle, viewLine, volumeLayout, volumeSeek);
    }
    // getResourceName turns the recorded id into the package:type/entry form. A missing needle,
    // for example, is reported with a name ending in id/needle.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix, giving a message such as Missing required view
    // with ID: followed by package:id/needle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
