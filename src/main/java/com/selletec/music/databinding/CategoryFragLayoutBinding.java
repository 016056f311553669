/*
 * Binds a scrolling category screen. inflate builds category_frag_layout and bind finds five text
 * items, two divider views and two container layouts under the ScrollView root. It stores them in
 * final fields, so a holder that bind returns has every view present. bind checks them in
 * declaration order and throws at the first id it cannot find.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class CategoryFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView djtext1;

  @NonNull
  public final TextView djtext2;

  @NonNull
  public final TextView djtext3;

  @NonNull
  public final TextView djtext4;

  @NonNull
  public final TextView djtext5;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final View layoutLine3;

  @NonNull
  public final LinearLayout sortdj;

  @NonNull
  public final FrameLayout sortdjtag;

  private CategoryFragLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView djtext1,
      @NonNull TextView djtext2, @NonNull TextView djtext3, @NonNull TextView djtext4,
      @NonNull TextView djtext5, @NonNull View layoutLine, @NonNull View layoutLine3,
      @NonNull LinearLayout sortdj, @NonNull FrameLayout sortdjtag) {
    this.rootView = rootView;
    this.djtext1 = djtext1;
    this.djtext2 = djtext2;
    this.djtext3 = djtext3;
    this.djtext4 = djtext4;
    this.djtext5 = djtext5;
    this.layoutLine = layoutLine;
    this.layoutLine3 = layoutLine3;
    this.sortdj = sortdj;
    this.sortdjtag = sortdjtag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind runs on the same root; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.category_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below with
    // id still set to the view that failed.
    missingId: {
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

      id = R.id.djtext4;
      TextView djtext4 = ViewBindings.findChildViewById(rootView, id);
      if (djtext4 == null) {
        break missingId;
      }

      id = R.id.djtext5;
      TextView djtext5 = ViewBindings.findChildViewById(rootView, id);
      if (djtext5 == null) {
        break missingId;
      }

      // The divider lookups ask only for View, so any widget type with these ids passes; the typed
      // lookups elsewhere assume the layout declares those exact classes.
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_line3;
      View layoutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine3 == null) {
        break missingId;
      }

      id = R.id.sortdj;
      LinearLayout sortdj = ViewBindings.findChildViewById(rootView, id);
      if (sortdj == null) {
        break missingId;
      }

      id = R.id.sortdjtag;
      FrameLayout sortdjtag = ViewBindings.findChildViewById(rootView, id);
      if (sortdjtag == null) {
        break missingId;
      }

      // Unlike the list-item holders, no public field repeats the root here; it is reachable only
      // through getRoot, and the cast requires the layout's root to be a ScrollView.
      return new CategoryFragLayoutBinding((ScrollView) rootView, djtext1, djtext2, djtext3,
          djtext4, djtext5, layoutLine, layoutLine3, sortdj, sortdjtag);
    }
    // getResourceName turns the int id into its package-qualified name, so a missing djtext3 with
    // the four views before it present reports that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
