/*
 * Wraps the downloadinfo_fragment layout in an object with fifteen final view fields, held
 * alongside a LinearLayout root. Creation always goes through bind, either directly or after one
 * of the two inflate overloads has produced the root. bind searches for fourteen descendants by id
 * in a fixed sequence and uses the root itself for moreFrament. If every search succeeds, the
 * private constructor stores the references and getRoot later returns the root. If any search
 * fails, a NullPointerException names the first id not found.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class DownloadinfoFragmentBinding implements ViewBinding {
  /**
   * The root; moreFrament is the same LinearLayout under a different field name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView close;

  /**
   * The three RadioButton fields are separate references; nothing here links them into a group or
   * reads their checked state.
   */
  @NonNull
  public final RadioButton downloadBycache;

  @NonNull
  public final RadioButton downloadBykb;

  @NonNull
  public final RadioButton downloadByvip;

  /**
   * A RelativeLayout somewhere beneath the root, found by id like the other views.
   */
  @NonNull
  public final RelativeLayout downloadToolbar;

  @NonNull
  public final LinearLayout moreFrament;

  @NonNull
  public final TextView playyz;

  @NonNull
  public final TextView songgetjf;

  @NonNull
  public final TextView songgetk;

  @NonNull
  public final TextView songkbps;

  @NonNull
  public final TextView songsize;

  @NonNull
  public final TextView songtime;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView ts;

  private DownloadinfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull ImageView close, @NonNull RadioButton downloadBycache,
      @NonNull RadioButton downloadBykb, @NonNull RadioButton downloadByvip,
      @NonNull RelativeLayout downloadToolbar, @NonNull LinearLayout moreFrament,
      @NonNull TextView playyz, @NonNull TextView songgetjf, @NonNull TextView songgetk,
      @NonNull TextView songkbps, @NonNull TextView songsize, @NonNull TextView songtime,
      @NonNull TextView toolbarTitle, @NonNull TextView ts) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.close = close;
    this.downloadBycache = downloadBycache;
    this.downloadBykb = downloadBykb;
    this.downloadByvip = downloadByvip;
    this.downloadToolbar = downloadToolbar;
    this.moreFrament = moreFrament;
    this.playyz = playyz;
    this.songgetjf = songgetjf;
    this.songgetk = songgetk;
    this.songkbps = songkbps;
    this.songsize = songsize;
    this.songtime = songtime;
    this.toolbarTitle = toolbarTitle;
    this.ts = ts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attach; the caller then owns placement of
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes inflate return the inflated root rather than
    // the parent, which bind needs. The optional attach follows and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.downloadinfo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadinfoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id, searches below the root, and breaks on null, so the fourteen searches
    // act as one all-or-nothing check.
    missingId: {
      id = R.id.btn_download;
      // The generic result is cast to the declared type on assignment. A view with id btn_download
      // of another class throws ClassCastException rather than breaking out.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download_bycache;
      RadioButton downloadBycache = ViewBindings.findChildViewById(rootView, id);
      if (downloadBycache == null) {
        break missingId;
      }

      id = R.id.download_bykb;
      RadioButton downloadBykb = ViewBindings.findChildViewById(rootView, id);
      if (downloadBykb == null) {
        break missingId;
      }

      id = R.id.download_byvip;
      RadioButton downloadByvip = ViewBindings.findChildViewById(rootView, id);
      if (downloadByvip == null) {
        break missingId;
      }

      id = R.id.download_toolbar;
      RelativeLayout downloadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadToolbar == null) {
        break missingId;
      }

      // The root is not found by findChildViewById, which only looks among descendants. It is cast
      // instead and throws ClassCastException if it is not a LinearLayout.
      LinearLayout moreFrament = (LinearLayout) rootView;

      // The remaining lookups follow the same pattern; order matters only for which id is
      // reported, for example playyz ahead of songtime when both are missing.
      id = R.id.playyz;
      TextView playyz = ViewBindings.findChildViewById(rootView, id);
      if (playyz == null) {
        break missingId;
      }

      id = R.id.songgetjf;
      TextView songgetjf = ViewBindings.findChildViewById(rootView, id);
      if (songgetjf == null) {
        break missingId;
      }

      id = R.id.songgetk;
      TextView songgetk = ViewBindings.findChildViewById(rootView, id);
      if (songgetk == null) {
        break missingId;
      }

      id = R.id.songkbps;
      TextView songkbps = ViewBindings.findChildViewById(rootView, id);
      if (songkbps == null) {
        break missingId;
      }

      id = R.id.songsize;
      TextView songsize = ViewBindings.findChildViewById(rootView, id);
      if (songsize == null) {
        break missingId;
      }

      id = R.id.songtime;
      TextView songtime = ViewBindings.findChildViewById(rootView, id);
      if (songtime == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      // Every argument is non-null here, because any null would already have broken out of the
      // block above.
      return new DownloadinfoFragmentBinding((LinearLayout) rootView, btnDownload, close,
          downloadBycache, downloadBykb, downloadByvip, downloadToolbar, moreFrament, playyz,
          songgetjf, songgetk, songkbps, songsize, songtime, toolbarTitle, ts);
    }
    // Turns the stored integer id into its package:id/entry name for the exception text, for
    // example id/download_bykb if that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
