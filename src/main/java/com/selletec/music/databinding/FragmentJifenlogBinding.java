/*
 * Binds a layout whose root is a PullToRefreshLayout and exposes twelve typed views, among them an
 * ImageView with a TextView, a RelativeLayout, a PullableScrollView, a RecyclerView, four
 * LinearLayouts and the root again as refreshView. Both inflate overloads produce a view tree and
 * hand it to bind, which resolves eleven children one after another by resource ID. The first
 * lookup that returns null ends binding with a NullPointerException naming that ID, so the private
 * constructor only ever receives a complete set of views. Callers reach the root through getRoot
 * or refreshView, which hold the same object.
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

public final class FragmentJifenlogBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final TextView animText;

  @NonNull
  public final RelativeLayout infopanel;

  /**
   * Declared as the app's PullableScrollView, so the view under this ID must be of that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PullableScrollView listscroll;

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
  public final RecyclerView pagelistRecycler;

  /**
   * Same object as rootView; it is the root cast, not a child found by ID.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  /**
   * Private so instances come only from bind, after all eleven lookups succeed.
   */
  private FragmentJifenlogBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull ImageView animImage, @NonNull TextView animText,
      @NonNull RelativeLayout infopanel, @NonNull PullableScrollView listscroll,
      @NonNull TextView loadingtext, @NonNull LinearLayout loadpanel,
      @NonNull LinearLayout nowloading, @NonNull LinearLayout nullpanel, @NonNull TextView nulltext,
      @NonNull RecyclerView pagelistRecycler, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.animText = animText;
    this.infopanel = infopanel;
    this.listscroll = listscroll;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.nowloading = nowloading;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.pagelistRecycler = pagelistRecycler;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJifenlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView below, so
    // parent must then be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.fragment_jifenlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenlogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id names the view that was not found;
    // e.g. if anim_image through nowloading are found but nullpanel is not, the message names
    // nullpanel and the later lookups are never tried.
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

      id = R.id.infopanel;
      RelativeLayout infopanel = ViewBindings.findChildViewById(rootView, id);
      if (infopanel == null) {
        break missingId;
      }

      id = R.id.listscroll;
      // The typed local forces a cast on the found view, so a view of another class under this ID
      // throws ClassCastException rather than a missing-view error.
      PullableScrollView listscroll = ViewBindings.findChildViewById(rootView, id);
      if (listscroll == null) {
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

      id = R.id.pagelist_recycler;
      RecyclerView pagelistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagelistRecycler == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is cast instead of searched for among the
      // children; a root of another type fails here with ClassCastException before sortlist is
      // checked.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which makes every field of
      // the new instance non-null.
      return new FragmentJifenlogBinding((PullToRefreshLayout) rootView, animImage, animText,
          infopanel, listscroll, loadingtext, loadpanel, nowloading, nullpanel, nulltext,
          pagelistRecycler, refreshView, sortlist);
    }
    // Turns the failed numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
