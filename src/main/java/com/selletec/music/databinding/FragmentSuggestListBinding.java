/*
 * Inflates or binds the fragment_suggest_list layout, whose root is a PullToRefreshLayout, and
 * exposes its views as public final fields. bind resolves eight children by id in order and throws
 * a NullPointerException naming the first one it cannot find. refreshView is not a child: it is
 * the root itself, so refreshView and getRoot() return the same PullToRefreshLayout. Both inflate
 * overloads end in bind, so every path runs the same checks.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSuggestListBinding implements ViewBinding {
  /**
   * Same object as refreshView. bind sets both from the one rootView it receives.
   */
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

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

  @NonNull
  public final TextView textView2;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private FragmentSuggestListBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull LinearLayout llPlayAll, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull LinearLayout nullpanel,
      @NonNull TextView nulltext, @NonNull RecyclerView pagelistRecycler,
      @NonNull PullToRefreshLayout refreshView, @NonNull RelativeLayout sortlist,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.llPlayAll = llPlayAll;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.pagelistRecycler = pagelistRecycler;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_suggest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a PullToRefreshLayout. Otherwise the cast at refreshView throws
   * ClassCastException after the first six lookups have passed.
   */
  @NonNull
  public static FragmentSuggestListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks past the return to the throw below, with id set to that view.
    missingId: {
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

      // This view is cast, not looked up, because findChildViewById does not search rootView
      // itself. It needs no null check.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The first argument and refreshView are the same object, cast twice.
      return new FragmentSuggestListBinding((PullToRefreshLayout) rootView, llPlayAll, loadingtext,
          loadpanel, nullpanel, nulltext, pagelistRecycler, refreshView, sortlist, textView2);
    }
    // For example, if llPlayAll through nulltext are found but pagelist_recycler is missing, id is
    // R.id.pagelist_recycler and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
