/*
 * Binds the fragment_myattion_list layout, whose root is a PullToRefreshLayout, to typed final
 * fields. The inflate overloads load the layout and pass its root to bind, which finds seven
 * required children by id, reuses the root itself as refreshView and hands all of them to the
 * private constructor. A binding is built only when every lookup succeeded, so no field is null.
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

public final class FragmentMyattionListBinding implements ViewBinding {
  /**
   * Holds the same object as refreshView, since bind passes the root for both arguments.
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

  /**
   * Private so only bind creates instances; several TextView and RelativeLayout parameters sit
   * side by side, so their order must match the call in bind or fields get the wrong views while
   * still compiling.
   */
  private FragmentMyattionListBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull TextView gztext, @NonNull RelativeLayout infopanel, @NonNull TextView listtext,
      @NonNull TextView loadingtext, @NonNull LinearLayout loadpanel,
      @NonNull RecyclerView pagelistRecycler, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout sortlist) {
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
  public static FragmentMyattionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyattionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper LayoutParams, while attachToRoot stays false so
    // inflate returns the layout's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_myattion_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyattionListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Every lookup sets id first, so when one fails and breaks out, id holds the missing view's id
    // for the message below.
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

      // refreshView is the root itself, so it needs no id check; this cast runs before the
      // sortlist lookup, so a root of another class throws ClassCastException even if sortlist is
      // also absent.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      return new FragmentMyattionListBinding((PullToRefreshLayout) rootView, gztext, infopanel,
          listtext, loadingtext, loadpanel, pagelistRecycler, refreshView, sortlist);
    }
    // Reaching here means one required child was not found; its numeric id is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
