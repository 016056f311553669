/*
 * Binds the fragment_paylog layout, rooted at a PullToRefreshLayout, to typed final fields. Both
 * inflate overloads end in bind, which finds ten required children by id, reuses the root as
 * refreshView and passes them all to the private constructor. Since a binding exists only when
 * every lookup succeeded, callers can use any field without a null check.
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

public final class FragmentPaylogBinding implements ViewBinding {
  /**
   * Same object as refreshView; bind supplies the root for both.
   */
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final TextView animText;

  /**
   * Typed as the project's PullableScrollView rather than a plain ScrollView, so callers get its
   * own methods without a cast.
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

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  /**
   * Private so only bind builds instances; many parameters share a type, such as three TextView
   * and three LinearLayout ones, so the argument order must match the call in bind exactly.
   */
  private FragmentPaylogBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull ImageView animImage, @NonNull TextView animText,
      @NonNull PullableScrollView listscroll, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull LinearLayout nowloading,
      @NonNull LinearLayout nullpanel, @NonNull TextView nulltext,
      @NonNull RecyclerView pagelistRecycler, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.animText = animText;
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
  public static FragmentPaylogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaylogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachToRoot is false so the layout's root
    // is returned, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_paylog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a PullToRefreshLayout whose descendants hold all ten required ids.
   */
  @NonNull
  public static FragmentPaylogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // id is written before each search, so after a failed lookup breaks out, it still names the
    // absent view.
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

      // Example: if nullpanel is absent, the six lookups from anim_image to nowloading succeed, id
      // stays at R.id.nullpanel, and the exception names that entry.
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

      // The root serves as refreshView with no id check; because this cast precedes the sortlist
      // lookup, a root of another class throws ClassCastException even when sortlist is missing
      // too.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      return new FragmentPaylogBinding((PullToRefreshLayout) rootView, animImage, animText,
          listscroll, loadingtext, loadpanel, nowloading, nullpanel, nulltext, pagelistRecycler,
          refreshView, sortlist);
    }
    // Only a failed lookup reaches this point; the numeric id is turned into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
