/*
 * Wraps the fragment_dj_list layout, rooted in a PullToRefreshLayout that contains three
 * TextViews, two RelativeLayouts, a LinearLayout and a RecyclerView. inflate creates the tree and
 * hands the root to bind. bind resolves seven children by id and uses the root itself for
 * refreshView. The binding exists only if every child was found, so callers can use the fields
 * without null checks.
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

public final class FragmentDjListBinding implements ViewBinding {
  /**
   * The PullToRefreshLayout root, returned by getRoot; refreshView refers to the same object.
   */
  @NonNull
  private final PullToRefreshLayout rootView;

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

  @NonNull
  public final RecyclerView pagelistRecycler;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  private FragmentDjListBinding(@NonNull PullToRefreshLayout rootView, @NonNull TextView gztext,
      @NonNull RelativeLayout infopanel, @NonNull TextView listtext, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull RecyclerView pagelistRecycler,
      @NonNull PullToRefreshLayout refreshView, @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.gztext = gztext;
    this.infopanel = infopanel;
    this.listtext = listtext;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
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
  public static FragmentDjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation, so root is the new PullToRefreshLayout, which bind needs
    // for its casts. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_dj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDjListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id naming
    // that child. For example, a missing loadpanel reports ":id/loadpanel" even though gztext
    // through loadingtext were found.
    missingId: {
      id = R.id.gztext;
      TextView gztext = ViewBindings.findChildViewById(rootView, id);
      if (gztext == null) {
        break missingId;
      }

      id = R.id.infopanel;
      RelativeLayout infopanel = ViewBindings.findChildViewById(rootView, id);
      if (infopanel == null) {
        break missingId;
      }

      id = R.id.listtext;
      TextView listtext = ViewBindings.findChildViewById(rootView, id);
      if (listtext == null) {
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

      id = R.id.pagelist_recycler;
      RecyclerView pagelistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagelistRecycler == null) {
        break missingId;
      }

      // refreshView needs no lookup, being the root cast to PullToRefreshLayout. id still holds
      // R.id.pagelist_recycler here, but that value is read only after a failed lookup.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      // All seven children were found, so every field handed to the constructor is non-null.
      return new FragmentDjListBinding((PullToRefreshLayout) rootView, gztext, infopanel, listtext,
          loadingtext, loadpanel, pagelistRecycler, refreshView, sortlist);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
