/*
 * Inflates or binds the fragment_songbitrate_select layout and exposes its ten child views as
 * public final fields, next to a RelativeLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in order and builds the binding only after every lookup succeeds. A
 * failed lookup ends the search at that view and throws a NullPointerException naming its resource
 * id, so no instance with a null field is returned.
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

public final class FragmentSongbitrateSelectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(). It holds the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView isright0;

  @NonNull
  public final ImageView isright1;

  @NonNull
  public final ImageView needvip1;

  @NonNull
  public final RelativeLayout panelClose;

  @NonNull
  public final LinearLayout panelHigh;

  @NonNull
  public final LinearLayout panelLow;

  @NonNull
  public final RelativeLayout panelPay;

  @NonNull
  public final TextView songsizeHigh;

  @NonNull
  public final TextView songsizeLow;

  @NonNull
  public final TextView text1;

  /**
   * Only bind calls this, after checking each view, so the arguments are stored as they come.
   */
  private FragmentSongbitrateSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView isright0, @NonNull ImageView isright1, @NonNull ImageView needvip1,
      @NonNull RelativeLayout panelClose, @NonNull LinearLayout panelHigh,
      @NonNull LinearLayout panelLow, @NonNull RelativeLayout panelPay,
      @NonNull TextView songsizeHigh, @NonNull TextView songsizeLow, @NonNull TextView text1) {
    this.rootView = rootView;
    this.isright0 = isright0;
    this.isright1 = isright1;
    this.needvip1 = needvip1;
    this.panelClose = panelClose;
    this.panelHigh = panelHigh;
    this.panelLow = panelLow;
    this.panelPay = panelPay;
    this.songsizeHigh = songsizeHigh;
    this.songsizeLow = songsizeLow;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongbitrateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongbitrateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is left to the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_songbitrate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast happens only after the ten lookups, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentSongbitrateSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return. id is left set to that view, and the
    // lines after the block turn it into the error message.
    missingId: {
      id = R.id.isright0;
      ImageView isright0 = ViewBindings.findChildViewById(rootView, id);
      if (isright0 == null) {
        break missingId;
      }

      id = R.id.isright1;
      ImageView isright1 = ViewBindings.findChildViewById(rootView, id);
      if (isright1 == null) {
        break missingId;
      }

      id = R.id.needvip1;
      ImageView needvip1 = ViewBindings.findChildViewById(rootView, id);
      if (needvip1 == null) {
        break missingId;
      }

      id = R.id.panel_close;
      RelativeLayout panelClose = ViewBindings.findChildViewById(rootView, id);
      if (panelClose == null) {
        break missingId;
      }

      id = R.id.panel_high;
      LinearLayout panelHigh = ViewBindings.findChildViewById(rootView, id);
      if (panelHigh == null) {
        break missingId;
      }

      id = R.id.panel_low;
      LinearLayout panelLow = ViewBindings.findChildViewById(rootView, id);
      if (panelLow == null) {
        break missingId;
      }

      id = R.id.panel_pay;
      RelativeLayout panelPay = ViewBindings.findChildViewById(rootView, id);
      if (panelPay == null) {
        break missingId;
      }

      id = R.id.songsize_high;
      TextView songsizeHigh = ViewBindings.findChildViewById(rootView, id);
      if (songsizeHigh == null) {
        break missingId;
      }

      id = R.id.songsize_low;
      TextView songsizeLow = ViewBindings.findChildViewById(rootView, id);
      if (songsizeLow == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only if every lookup above returned a view.
      return new FragmentSongbitrateSelectBinding((RelativeLayout) rootView, isright0, isright1,
          needvip1, panelClose, panelHigh, panelLow, panelPay, songsizeHigh, songsizeLow, text1);
    }
    // For example, if isright0 and isright1 are found but needvip1 is missing, id is R.id.needvip1
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
