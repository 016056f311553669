/*
 * Wraps the fragment_dj_sort layout, rooted in a PullToRefreshLayout that holds a
 * PullableScrollView, a RecyclerView, a MarqueeTextView, an ImageView and several text views and
 * layouts. inflate produces the tree, and bind resolves its thirteen children by id, adding the
 * root itself as refreshView. A binding is returned only once every child has been found. The
 * first absent child stops the search and becomes the subject of a NullPointerException, so
 * callers never see a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.pushrefresh.PullToRefreshLayout;
import com.selletec.music.pushrefresh.pullableview.PullableScrollView;
import com.selletec.music.view.MarqueeTextView;

public final class FragmentDjSortBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public refreshView field aliases it.
   */
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final TextView animText;

  @NonNull
  public final PullableScrollView listscroll;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

  @NonNull
  public final LinearLayout nowloading;

  @NonNull
  public final LinearLayout nullpanel;

  @NonNull
  public final TextView nulltext;

  @NonNull
  public final TextView playallTxt;

  /**
   * Set from the root in bind, not from a lookup, so it is the same object as getRoot().
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RecyclerView songlistRecycler;

  @NonNull
  public final RelativeLayout sortlist;

  @NonNull
  public final MarqueeTextView toadview;

  private FragmentDjSortBinding(@NonNull PullToRefreshLayout rootView, @NonNull ImageView animImage,
      @NonNull TextView animText, @NonNull PullableScrollView listscroll,
      @NonNull LinearLayout llPlayAll, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull LinearLayout nowloading,
      @NonNull LinearLayout nullpanel, @NonNull TextView nulltext, @NonNull TextView playallTxt,
      @NonNull PullToRefreshLayout refreshView, @NonNull RecyclerView songlistRecycler,
      @NonNull RelativeLayout sortlist, @NonNull MarqueeTextView toadview) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.animText = animText;
    this.listscroll = listscroll;
    this.llPlayAll = llPlayAll;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.nowloading = nowloading;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.playallTxt = playallTxt;
    this.refreshView = refreshView;
    this.songlistRecycler = songlistRecycler;
    this.sortlist = sortlist;
    this.toadview = toadview;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDjSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDjSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from the
    // parent while still returning the new root. addView below then attaches it, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dj_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDjSortBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and read only after a break, so it always names the
    // child that was missing. Later lookups in the list are skipped.
    missingId: {
      id = R.id.anim_image;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.anim_text;
      TextView animText = ViewBindings.findChildViewById(rootView, id);
      if (animText == null) {
        break missingId;
      }

      id = R.id.listscroll;
      PullableScrollView listscroll = ViewBindings.findChildViewById(rootView, id);
      if (listscroll == null) {
        break missingId;
      }

      // This layout id keeps its camel-case form, so a missing view reports a name ending in
      // ":id/llPlayAll" rather than an underscored one.
      id = R.id.llPlayAll;
      LinearLayout llPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      id = R.id.loadpanel;
      LinearLayout loadpanel = ViewBindings.findChildViewById(rootView, id);
      if (loadpanel == null) {
        break missingId;
      }

      id = R.id.nowloading;
      LinearLayout nowloading = ViewBindings.findChildViewById(rootView, id);
      if (nowloading == null) {
        break missingId;
      }

      id = R.id.nullpanel;
      LinearLayout nullpanel = ViewBindings.findChildViewById(rootView, id);
      if (nullpanel == null) {
        break missingId;
      }

      id = R.id.nulltext;
      TextView nulltext = ViewBindings.findChildViewById(rootView, id);
      if (nulltext == null) {
        break missingId;
      }

      id = R.id.playall_txt;
      TextView playallTxt = ViewBindings.findChildViewById(rootView, id);
      if (playallTxt == null) {
        break missingId;
      }

      // The root is cast to PullToRefreshLayout between lookups. The cast runs only if the first
      // ten children were found, and it throws ClassCastException on a root of another type.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.songlist_recycler;
      RecyclerView songlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (songlistRecycler == null) {
        break missingId;
      }

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      id = R.id.toadview;
      MarqueeTextView toadview = ViewBindings.findChildViewById(rootView, id);
      if (toadview == null) {
        break missingId;
      }

      // Reached after all thirteen lookups returned non-null. The argument order must match the
      // constructor's parameters, and several share type TextView or LinearLayout, so swapping two
      // of them would still compile.
      return new FragmentDjSortBinding((PullToRefreshLayout) rootView, animImage, animText,
          listscroll, llPlayAll, loadingtext, loadpanel, nowloading, nullpanel, nulltext,
          playallTxt, refreshView, songlistRecycler, sortlist, toadview);
    }
    // Example: a layout without toadview arrives here with id equal to R.id.toadview, and the
    // exception message ends in ":id/toadview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
