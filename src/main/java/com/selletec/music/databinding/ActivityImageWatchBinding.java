/*
 * Gives typed access to the views of the image viewer layout. inflate builds the tree from its
 * layout resource and passes the root to bind. bind looks up six child views by id in a fixed
 * order and throws on the first absent one. The root RelativeLayout is exposed twice, through
 * getRoot and as the public root field, and both refer to the same object.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;

public final class ActivityImageWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWatchOrigImage;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageButton ibWall;

  @NonNull
  public final ImageView ivShowPic;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking up an id, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ViewPager vpImage;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityImageWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWatchOrigImage, @NonNull CheckBox cb, @NonNull ImageButton ibWall,
      @NonNull ImageView ivShowPic, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout root,
      @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.btnWatchOrigImage = btnWatchOrigImage;
    this.cb = cb;
    this.ibWall = ibWall;
    this.ivShowPic = ivShowPic;
    this.pbLoading = pbLoading;
    this.root = root;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageWatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnWatchOrigImage;
      Button btnWatchOrigImage = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchOrigImage == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ibWall;
      ImageButton ibWall = ViewBindings.findChildViewById(rootView, id);
      if (ibWall == null) {
        break missingId;
      }

      id = R.id.ivShowPic;
      ImageView ivShowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPic == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // here, before vpImage is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityImageWatchBinding((RelativeLayout) rootView, btnWatchOrigImage, cb, ibWall,
          ivShowPic, pbLoading, root, vpImage);
    }
    // id holds the last id tried, which is the one that came back null. For example, a missing
    // pbLoading passes four lookups and yields a message ending in the resource name of
    // R.id.pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
