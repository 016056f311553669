/*
 * Holds typed references to the seven child views of an item layout whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind, which finds each child by
 * resource ID before calling the private constructor. If any lookup fails, bind throws instead of
 * returning a partial object, so every public field is non-null on any instance that exists.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentDowningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downArtist;

  @NonNull
  public final TextView downCount;

  @NonNull
  public final SimpleDraweeView downImg;

  @NonNull
  public final ProgressBar downProgress;

  @NonNull
  public final ImageView downSingleClear;

  @NonNull
  public final TextView downTopText;

  @NonNull
  public final ImageView downloaded;

  /**
   * Private so an instance exists only after bind has found all seven views.
   */
  private FragmentDowningItemBinding(@NonNull LinearLayout rootView, @NonNull TextView downArtist,
      @NonNull TextView downCount, @NonNull SimpleDraweeView downImg,
      @NonNull ProgressBar downProgress, @NonNull ImageView downSingleClear,
      @NonNull TextView downTopText, @NonNull ImageView downloaded) {
    this.rootView = rootView;
    this.downArtist = downArtist;
    this.downCount = downCount;
    this.downImg = downImg;
    this.downProgress = downProgress;
    this.downSingleClear = downSingleClear;
    this.downTopText = downTopText;
    this.downloaded = downloaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDowningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDowningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root rather than the
    // parent, while passing parent still supplies its layout params. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_downing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDowningItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before looking up the view, so a break leaves id naming the
    // first view not found; e.g. with down_artist and down_count found but down_img absent, the
    // error names down_img.
    missingId: {
      id = R.id.down_artist;
      TextView downArtist = ViewBindings.findChildViewById(rootView, id);
      if (downArtist == null) {
        break missingId;
      }

      id = R.id.down_count;
      TextView downCount = ViewBindings.findChildViewById(rootView, id);
      if (downCount == null) {
        break missingId;
      }

      id = R.id.down_img;
      SimpleDraweeView downImg = ViewBindings.findChildViewById(rootView, id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.down_progress;
      ProgressBar downProgress = ViewBindings.findChildViewById(rootView, id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.down_single_clear;
      ImageView downSingleClear = ViewBindings.findChildViewById(rootView, id);
      if (downSingleClear == null) {
        break missingId;
      }

      id = R.id.down_top_text;
      TextView downTopText = ViewBindings.findChildViewById(rootView, id);
      if (downTopText == null) {
        break missingId;
      }

      id = R.id.downloaded;
      ImageView downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentDowningItemBinding((LinearLayout) rootView, downArtist, downCount, downImg,
          downProgress, downSingleClear, downTopText, downloaded);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
