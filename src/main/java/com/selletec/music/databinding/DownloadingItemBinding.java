/*
 * Builds a typed holder for the downloading_item layout, whose RelativeLayout root contains a
 * CheckBox, a SeekBar, a SimpleDraweeView and five TextViews. The inflate overloads create the
 * root, optionally add it to a parent, and hand it to bind. bind resolves all eight children by id
 * and only then calls the private constructor, so every instance has all fields set.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DownloadingItemBinding implements ViewBinding {
  /**
   * Unlike some sibling layouts, no public field repeats the root; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView downloadstatue;

  @NonNull
  public final SimpleDraweeView imageview;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView jindu;

  @NonNull
  public final TextView pause;

  /**
   * Declared as SeekBar, so the progress id must refer to a SeekBar or a subclass of it.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView trackname;

  private DownloadingItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView downloadstatue, @NonNull SimpleDraweeView imageview,
      @NonNull TextView intro, @NonNull TextView jindu, @NonNull TextView pause,
      @NonNull SeekBar progress, @NonNull TextView trackname) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.downloadstatue = downloadstatue;
    this.imageview = imageview;
    this.intro = intro;
    this.jindu = jindu;
    this.pause = pause;
    this.progress = progress;
    this.trackname = trackname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the real attach is the separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.downloading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Searches run from checkbox to trackname. Each stores its id before searching, so a break
    // carries the first absent id, for example jindu when both jindu and trackname are missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.downloadstatue;
      TextView downloadstatue = ViewBindings.findChildViewById(rootView, id);
      if (downloadstatue == null) {
        break missingId;
      }

      id = R.id.imageview;
      // The type is inferred from this variable. A matching id on a view that is not a
      // SimpleDraweeView throws ClassCastException instead of being reported as missing.
      SimpleDraweeView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.jindu;
      TextView jindu = ViewBindings.findChildViewById(rootView, id);
      if (jindu == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.trackname;
      TextView trackname = ViewBindings.findChildViewById(rootView, id);
      if (trackname == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new DownloadingItemBinding((RelativeLayout) rootView, checkbox, downloadstatue,
          imageview, intro, jindu, pause, progress, trackname);
    }
    // The resource name puts the missing entry in the exception text, and the NullPointerException
    // escapes to whichever of inflate or bind the caller used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
