/*
 * Binds the activity_uploadsong layout, rooted in a RelativeLayout, to one public final field per
 * required child view: a button, two EditTexts, a ScrollView, a toolbar, several LinearLayout and
 * RelativeLayout groups and many TextViews. inflate creates the tree and hands its root to bind.
 * bind looks each child up by id in name order and stops at the first absent one with a
 * NullPointerException naming it. Only when all are found does it call the private constructor.
 * Because the fields are final and set once there, an instance keeps the views it was bound with,
 * and getRoot returns the root bind received.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityUploadsongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpload;

  /**
   * Field names mirror the ids looked up in bind, for example div_selctuploadfile becomes
   * divSelctuploadfile; both div fields are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout divSelctuploadfile;

  @NonNull
  public final RelativeLayout divSongname;

  /**
   * djcheck is a LinearLayout while djcheck1 and djcheck2 below are TextViews, so similar names
   * here do not imply the same view type.
   */
  @NonNull
  public final LinearLayout djcheck;

  @NonNull
  public final TextView djcheck1;

  @NonNull
  public final TextView djcheck2;

  @NonNull
  public final TextView djtext1;

  @NonNull
  public final TextView djtext2;

  @NonNull
  public final TextView djtext3;

  /**
   * download_toolbar and more_btn are also bound by ActivityUploadBinding, but each bind searches
   * only below the root it is given, so sharing id names does not tie the two bindings together.
   */
  @NonNull
  public final Toolbar downloadToolbar;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final ScrollView pagescroll;

  /**
   * songfg1 to songfg4 are four independent TextView fields rather than a collection.
   */
  @NonNull
  public final TextView songfg1;

  @NonNull
  public final TextView songfg2;

  @NonNull
  public final TextView songfg3;

  @NonNull
  public final TextView songfg4;

  /**
   * songgetk0 through songgetk10 make eleven TextView fields; songgetk10 sits between songgetk1
   * and songgetk2 because members are ordered by name as text, so numeric order cannot be read
   * from position.
   */
  @NonNull
  public final TextView songgetk0;

  @NonNull
  public final TextView songgetk1;

  @NonNull
  public final TextView songgetk10;

  @NonNull
  public final TextView songgetk2;

  @NonNull
  public final TextView songgetk3;

  @NonNull
  public final TextView songgetk4;

  @NonNull
  public final TextView songgetk5;

  @NonNull
  public final TextView songgetk6;

  @NonNull
  public final TextView songgetk7;

  @NonNull
  public final TextView songgetk8;

  @NonNull
  public final TextView songgetk9;

  /**
   * songgetklist, songgetklist1 and songgetklist2 are LinearLayouts, distinct from the songgetk
   * TextViews above.
   */
  @NonNull
  public final LinearLayout songgetklist;

  @NonNull
  public final LinearLayout songgetklist1;

  @NonNull
  public final LinearLayout songgetklist2;

  /**
   * songname and songnameTxt are both EditTexts bound from different ids, songname and
   * songname_txt, so code reading input must name the one it wants.
   */
  @NonNull
  public final EditText songname;

  @NonNull
  public final EditText songnameTxt;

  @NonNull
  public final LinearLayout songqflist;

  @NonNull
  public final LinearLayout sortdj;

  @NonNull
  public final TextView tipSelectpath;

  @NonNull
  public final TextView tipSongname;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView uploadfilepath;

  /**
   * Private and reached only through bind. Long runs of parameters share the TextView type, so
   * swapping two of them in bind's call would still compile but wire the wrong views; keep that
   * argument list in step with this one.
   */
  private ActivityUploadsongBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
      @NonNull RelativeLayout divSelctuploadfile, @NonNull RelativeLayout divSongname,
      @NonNull LinearLayout djcheck, @NonNull TextView djcheck1, @NonNull TextView djcheck2,
      @NonNull TextView djtext1, @NonNull TextView djtext2, @NonNull TextView djtext3,
      @NonNull Toolbar downloadToolbar, @NonNull TextView moreBtn, @NonNull ScrollView pagescroll,
      @NonNull TextView songfg1, @NonNull TextView songfg2, @NonNull TextView songfg3,
      @NonNull TextView songfg4, @NonNull TextView songgetk0, @NonNull TextView songgetk1,
      @NonNull TextView songgetk10, @NonNull TextView songgetk2, @NonNull TextView songgetk3,
      @NonNull TextView songgetk4, @NonNull TextView songgetk5, @NonNull TextView songgetk6,
      @NonNull TextView songgetk7, @NonNull TextView songgetk8, @NonNull TextView songgetk9,
      @NonNull LinearLayout songgetklist, @NonNull LinearLayout songgetklist1,
      @NonNull LinearLayout songgetklist2, @NonNull EditText songname,
      @NonNull EditText songnameTxt, @NonNull LinearLayout songqflist, @NonNull LinearLayout sortdj,
      @NonNull TextView tipSelectpath, @NonNull TextView tipSongname,
      @NonNull TextView toolbarTitle, @NonNull TextView uploadfilepath) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.divSelctuploadfile = divSelctuploadfile;
    this.divSongname = divSongname;
    this.djcheck = djcheck;
    this.djcheck1 = djcheck1;
    this.djcheck2 = djcheck2;
    this.djtext1 = djtext1;
    this.djtext2 = djtext2;
    this.djtext3 = djtext3;
    this.downloadToolbar = downloadToolbar;
    this.moreBtn = moreBtn;
    this.pagescroll = pagescroll;
    this.songfg1 = songfg1;
    this.songfg2 = songfg2;
    this.songfg3 = songfg3;
    this.songfg4 = songfg4;
    this.songgetk0 = songgetk0;
    this.songgetk1 = songgetk1;
    this.songgetk10 = songgetk10;
    this.songgetk2 = songgetk2;
    this.songgetk3 = songgetk3;
    this.songgetk4 = songgetk4;
    this.songgetk5 = songgetk5;
    this.songgetk6 = songgetk6;
    this.songgetk7 = songgetk7;
    this.songgetk8 = songgetk8;
    this.songgetk9 = songgetk9;
    this.songgetklist = songgetklist;
    this.songgetklist1 = songgetklist1;
    this.songgetklist2 = songgetklist2;
    this.songname = songname;
    this.songnameTxt = songnameTxt;
    this.songqflist = songqflist;
    this.sortdj = sortdj;
    this.tipSelectpath = tipSelectpath;
    this.tipSongname = tipSongname;
    this.toolbarTitle = toolbarTitle;
    this.uploadfilepath = uploadfilepath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadsongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no container layout params, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadsongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root; parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_uploadsong, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadsongBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id held in `id`.
    int id;
    missingId: {
      // Lookups go in field-name order; with both btn_upload and sortdj absent, bind stops here
      // and the message names btn_upload.
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.div_selctuploadfile;
      RelativeLayout divSelctuploadfile = ViewBindings.findChildViewById(rootView, id);
      if (divSelctuploadfile == null) {
        break missingId;
      }

      id = R.id.div_songname;
      RelativeLayout divSongname = ViewBindings.findChildViewById(rootView, id);
      if (divSongname == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type is the only check: if djcheck were a
      // TextView in the layout, this assignment would throw a ClassCastException instead of
      // breaking out on null.
      id = R.id.djcheck;
      LinearLayout djcheck = ViewBindings.findChildViewById(rootView, id);
      if (djcheck == null) {
        break missingId;
      }

      id = R.id.djcheck1;
      TextView djcheck1 = ViewBindings.findChildViewById(rootView, id);
      if (djcheck1 == null) {
        break missingId;
      }

      id = R.id.djcheck2;
      TextView djcheck2 = ViewBindings.findChildViewById(rootView, id);
      if (djcheck2 == null) {
        break missingId;
      }

      id = R.id.djtext1;
      TextView djtext1 = ViewBindings.findChildViewById(rootView, id);
      if (djtext1 == null) {
        break missingId;
      }

      id = R.id.djtext2;
      TextView djtext2 = ViewBindings.findChildViewById(rootView, id);
      if (djtext2 == null) {
        break missingId;
      }

      id = R.id.djtext3;
      TextView djtext3 = ViewBindings.findChildViewById(rootView, id);
      if (djtext3 == null) {
        break missingId;
      }

      id = R.id.download_toolbar;
      Toolbar downloadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadToolbar == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.pagescroll;
      // The lookup searches descendants of rootView, not just its direct children, so views nested
      // inside this ScrollView are still found by their own ids.
      ScrollView pagescroll = ViewBindings.findChildViewById(rootView, id);
      if (pagescroll == null) {
        break missingId;
      }

      id = R.id.songfg1;
      TextView songfg1 = ViewBindings.findChildViewById(rootView, id);
      if (songfg1 == null) {
        break missingId;
      }

      id = R.id.songfg2;
      TextView songfg2 = ViewBindings.findChildViewById(rootView, id);
      if (songfg2 == null) {
        break missingId;
      }

      id = R.id.songfg3;
      TextView songfg3 = ViewBindings.findChildViewById(rootView, id);
      if (songfg3 == null) {
        break missingId;
      }

      id = R.id.songfg4;
      TextView songfg4 = ViewBindings.findChildViewById(rootView, id);
      if (songfg4 == null) {
        break missingId;
      }

      id = R.id.songgetk0;
      TextView songgetk0 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk0 == null) {
        break missingId;
      }

      id = R.id.songgetk1;
      TextView songgetk1 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk1 == null) {
        break missingId;
      }

      // songgetk10 is checked right after songgetk1, following the text order of the names, so a
      // missing songgetk10 is reported before a missing songgetk2.
      id = R.id.songgetk10;
      TextView songgetk10 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk10 == null) {
        break missingId;
      }

      id = R.id.songgetk2;
      TextView songgetk2 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk2 == null) {
        break missingId;
      }

      id = R.id.songgetk3;
      TextView songgetk3 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk3 == null) {
        break missingId;
      }

      id = R.id.songgetk4;
      TextView songgetk4 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk4 == null) {
        break missingId;
      }

      id = R.id.songgetk5;
      TextView songgetk5 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk5 == null) {
        break missingId;
      }

      id = R.id.songgetk6;
      TextView songgetk6 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk6 == null) {
        break missingId;
      }

      id = R.id.songgetk7;
      TextView songgetk7 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk7 == null) {
        break missingId;
      }

      id = R.id.songgetk8;
      TextView songgetk8 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk8 == null) {
        break missingId;
      }

      id = R.id.songgetk9;
      TextView songgetk9 = ViewBindings.findChildViewById(rootView, id);
      if (songgetk9 == null) {
        break missingId;
      }

      id = R.id.songgetklist;
      LinearLayout songgetklist = ViewBindings.findChildViewById(rootView, id);
      if (songgetklist == null) {
        break missingId;
      }

      id = R.id.songgetklist1;
      LinearLayout songgetklist1 = ViewBindings.findChildViewById(rootView, id);
      if (songgetklist1 == null) {
        break missingId;
      }

      id = R.id.songgetklist2;
      LinearLayout songgetklist2 = ViewBindings.findChildViewById(rootView, id);
      if (songgetklist2 == null) {
        break missingId;
      }

      // songname and songname_txt are separate ids, and each must exist as its own EditText.
      id = R.id.songname;
      EditText songname = ViewBindings.findChildViewById(rootView, id);
      if (songname == null) {
        break missingId;
      }

      id = R.id.songname_txt;
      EditText songnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (songnameTxt == null) {
        break missingId;
      }

      id = R.id.songqflist;
      LinearLayout songqflist = ViewBindings.findChildViewById(rootView, id);
      if (songqflist == null) {
        break missingId;
      }

      id = R.id.sortdj;
      LinearLayout sortdj = ViewBindings.findChildViewById(rootView, id);
      if (sortdj == null) {
        break missingId;
      }

      id = R.id.tip_selectpath;
      TextView tipSelectpath = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectpath == null) {
        break missingId;
      }

      id = R.id.tip_songname;
      TextView tipSongname = ViewBindings.findChildViewById(rootView, id);
      if (tipSongname == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 38 child views were found.
      id = R.id.uploadfilepath;
      TextView uploadfilepath = ViewBindings.findChildViewById(rootView, id);
      if (uploadfilepath == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout root to be that class, and the arguments here
      // must match the constructor's parameters one for one.
      return new ActivityUploadsongBinding((RelativeLayout) rootView, btnUpload, divSelctuploadfile,
          divSongname, djcheck, djcheck1, djcheck2, djtext1, djtext2, djtext3, downloadToolbar,
          moreBtn, pagescroll, songfg1, songfg2, songfg3, songfg4, songgetk0, songgetk1, songgetk10,
          songgetk2, songgetk3, songgetk4, songgetk5, songgetk6, songgetk7, songgetk8, songgetk9,
          songgetklist, songgetklist1, songgetklist2, songname, songnameTxt, songqflist, sortdj,
          tipSelectpath, tipSongname, toolbarTitle, uploadfilepath);
    }
    // id still holds whichever lookup failed, so a missing tip_songname gives a message ending in
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
