/*
 * Exposes the views of the track_list_header layout: a RelativeLayout root holding a LinearLayout,
 * a cover SimpleDraweeView, a background ImageView and six TextViews. The inflate overloads build
 * the tree and hand its root to bind. bind checks each child id in field order, stops at the first
 * one that is absent, and throws with that id's resource name. headerView is not looked up; it is
 * the root itself, stored under a second field.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class TrackListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout albumInfoZone;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final SimpleDraweeView ivAlbumCover;

  @NonNull
  public final ImageView ivAlbumCoverBg;

  @NonNull
  public final TextView tvAlbumAuthor;

  @NonNull
  public final TextView tvAlbumFrom;

  @NonNull
  public final TextView tvAlbumIntro;

  @NonNull
  public final TextView tvAlbumPlayCount;

  @NonNull
  public final TextView tvAlbumSubscribe;

  @NonNull
  public final TextView tvAlbumTitle;

  private TrackListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout albumInfoZone, @NonNull RelativeLayout headerView,
      @NonNull SimpleDraweeView ivAlbumCover, @NonNull ImageView ivAlbumCoverBg,
      @NonNull TextView tvAlbumAuthor, @NonNull TextView tvAlbumFrom,
      @NonNull TextView tvAlbumIntro, @NonNull TextView tvAlbumPlayCount,
      @NonNull TextView tvAlbumSubscribe, @NonNull TextView tvAlbumTitle) {
    this.rootView = rootView;
    this.albumInfoZone = albumInfoZone;
    this.headerView = headerView;
    this.ivAlbumCover = ivAlbumCover;
    this.ivAlbumCoverBg = ivAlbumCoverBg;
    this.tvAlbumAuthor = tvAlbumAuthor;
    this.tvAlbumFrom = tvAlbumFrom;
    this.tvAlbumIntro = tvAlbumIntro;
    this.tvAlbumPlayCount = tvAlbumPlayCount;
    this.tvAlbumSubscribe = tvAlbumSubscribe;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // Attaching is done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.track_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named.
    int id;
    // The first null ends the search. If tvAlbumFrom and tvAlbumTitle are both absent, id holds
    // R.id.tvAlbumFrom at the break, because tvAlbumFrom is checked earlier.
    missingId: {
      id = R.id.album_info_zone;
      LinearLayout albumInfoZone = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoZone == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException after album_info_zone is found, but before the remaining ids are
      // checked.
      RelativeLayout headerView = (RelativeLayout) rootView;

      id = R.id.ivAlbumCover;
      SimpleDraweeView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.ivAlbumCoverBg;
      ImageView ivAlbumCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCoverBg == null) {
        break missingId;
      }

      id = R.id.tvAlbumAuthor;
      TextView tvAlbumAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumAuthor == null) {
        break missingId;
      }

      id = R.id.tvAlbumFrom;
      TextView tvAlbumFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumFrom == null) {
        break missingId;
      }

      id = R.id.tvAlbumIntro;
      TextView tvAlbumIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIntro == null) {
        break missingId;
      }

      id = R.id.tvAlbumPlayCount;
      TextView tvAlbumPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPlayCount == null) {
        break missingId;
      }

      id = R.id.tvAlbumSubscribe;
      TextView tvAlbumSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSubscribe == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      // headerView fills both the rootView and headerView parameters, so getRoot() and the
      // headerView field return one object.
      return new TrackListHeaderBinding(headerView, albumInfoZone, headerView, ivAlbumCover,
          ivAlbumCoverBg, tvAlbumAuthor, tvAlbumFrom, tvAlbumIntro, tvAlbumPlayCount,
          tvAlbumSubscribe, tvAlbumTitle);
    }
    // Only a break reaches here. getResourceName expands the last attempted id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
