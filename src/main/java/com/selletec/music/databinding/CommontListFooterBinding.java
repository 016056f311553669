/*
 * Binds the commont_list_footer layout: a LinearLayout root holding five required children,
 * reached through the public fields once bind succeeds. The inflate overloads create the layout
 * and hand its root to bind. bind searches the children in declaration order and throws an
 * exception that names the first id it can't find.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class CommontListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hfnum;

  @NonNull
  public final LinearLayout loadmorepannel;

  @NonNull
  public final TextView slideclose;

  @NonNull
  public final ImageView slidecloseimage;

  @NonNull
  public final ImageView slideopenimage;

  private CommontListFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView hfnum,
      @NonNull LinearLayout loadmorepannel, @NonNull TextView slideclose,
      @NonNull ImageView slidecloseimage, @NonNull ImageView slideopenimage) {
    this.rootView = rootView;
    this.hfnum = hfnum;
    this.loadmorepannel = loadmorepannel;
    this.slideclose = slideclose;
    this.slidecloseimage = slidecloseimage;
    this.slideopenimage = slideopenimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommontListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout parameters are applied and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommontListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. The addView below does any attaching,
    // so bind still receives the footer's own root.
    View root = inflater.inflate(R.layout.commont_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommontListFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step overwrites id before its lookup, so after a break the variable names the view that
    // was absent. With hfnum and loadmorepannel present but slideclose missing, the message cites
    // slideclose and the two image views are never searched.
    missingId: {
      id = R.id.hfnum;
      TextView hfnum = ViewBindings.findChildViewById(rootView, id);
      if (hfnum == null) {
        break missingId;
      }

      id = R.id.loadmorepannel;
      LinearLayout loadmorepannel = ViewBindings.findChildViewById(rootView, id);
      if (loadmorepannel == null) {
        break missingId;
      }

      id = R.id.slideclose;
      TextView slideclose = ViewBindings.findChildViewById(rootView, id);
      if (slideclose == null) {
        break missingId;
      }

      id = R.id.slidecloseimage;
      ImageView slidecloseimage = ViewBindings.findChildViewById(rootView, id);
      if (slidecloseimage == null) {
        break missingId;
      }

      id = R.id.slideopenimage;
      ImageView slideopenimage = ViewBindings.findChildViewById(rootView, id);
      if (slideopenimage == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new CommontListFooterBinding((LinearLayout) rootView, hfnum, loadmorepannel,
          slideclose, slidecloseimage, slideopenimage);
    }
    // Converts the kept integer id into its resource name, so the error states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
