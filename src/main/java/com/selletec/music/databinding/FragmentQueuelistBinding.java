/*
 * Binds the views of the queue list layout into typed fields. The layout has a LinearLayout root
 * holding a toolbar, several panels and text views, a PullToRefreshLayout and a RecyclerView. Both
 * inflate overloads load R.layout.fragment_queuelist and delegate to bind. bind resolves eleven
 * child views by id in a fixed order and throws naming the first one missing. The root itself
 * fills both getRoot() and the moreFrament field, so no lookup is made for it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.selletec.music.pushrefresh.PullToRefreshLayout;

public final class FragmentQueuelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Toolbar downloadToolbar;

  @NonNull
  public final TextView gztext;

  @NonNull
  public final RelativeLayout infopanel;

  @NonNull
  public final TextView listtext;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

  /**
   * The same object as the root view: bind assigns it by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout moreFrament;

  @NonNull
  public final RecyclerView pagelistRecycler;

  /**
   * Found by id anywhere beneath the root, so this view need not be a direct child of it.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentQueuelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull Toolbar downloadToolbar, @NonNull TextView gztext,
      @NonNull RelativeLayout infopanel, @NonNull TextView listtext,
      @NonNull TextView loadingtext, @NonNull LinearLayout loadpanel,
      @NonNull LinearLayout moreFrament, @NonNull RecyclerView pagelistRecycler,
      @NonNull PullToRefreshLayout refreshView, @NonNull RelativeLayout sortlist,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.close = close;
    this.downloadToolbar = downloadToolbar;
    this.gztext = gztext;
    this.infopanel = infopanel;
    this.listtext = listtext;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.moreFrament = moreFrament;
    this.pagelistRecycler = pagelistRecycler;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueuelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueuelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent, not the layout
    // root that bind must receive. The parent is still passed so the root's layout params match
    // it.
    View root = inflater.inflate(R.layout.fragment_queuelist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueuelistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups follow field order: if close and toolbar_title are both absent, the exception names
    // close, and nothing after it is searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.download_toolbar;
      // The generic lookup casts without checking, so a view with this id that is not an androidx
      // Toolbar throws ClassCastException here rather than yielding null.
      Toolbar downloadToolbar = ViewBindings.findChildViewById(rootView, R.id.download_toolbar);
      if (downloadToolbar == null) {
        break missingId;
      }

      id = R.id.gztext;
      TextView gztext = ViewBindings.findChildViewById(rootView, R.id.gztext);
      if (gztext == null) {
        break missingId;
      }

      id = R.id.infopanel;
      RelativeLayout infopanel = ViewBindings.findChildViewById(rootView, R.id.infopanel);
      if (infopanel == null) {
        break missingId;
      }

      id = R.id.listtext;
      TextView listtext = ViewBindings.findChildViewById(rootView, R.id.listtext);
      if (listtext == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, R.id.loadingtext);
      if (loadingtext == null) {
        break missingId;
      }

      id = R.id.loadpanel;
      LinearLayout loadpanel = ViewBindings.findChildViewById(rootView, R.id.loadpanel);
      if (loadpanel == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException before
      // the remaining lookups run.
      LinearLayout moreFrament = (LinearLayout) rootView;

      id = R.id.pagelist_recycler;
      RecyclerView pagelistRecycler = ViewBindings.findChildViewById(rootView, R.id.pagelist_recycler);
      if (pagelistRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PullToRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, R.id.refresh_view);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, R.id.sortlist);
      if (sortlist == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView is cast again for the private root
      // field, giving the same object as moreFrament.
      return new FragmentQueuelistBinding((LinearLayout) rootView, close, downloadToolbar, gztext,
          infopanel, listtext, loadingtext, loadpanel, moreFrament, pagelistRecycler, refreshView,
          sortlist, toolbarTitle);
    }
    // For example, with loadingtext absent, id still holds R.id.loadingtext and the message ends
    // with a name of the form package:id/loadingtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
