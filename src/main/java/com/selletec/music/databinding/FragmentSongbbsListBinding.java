/*
 * Inflates or binds the fragment_songbbs_list layout and keeps a typed reference to each of its
 * twenty-one child views, next to the RelativeLayout root. Both inflate overloads end in bind.
 * bind resolves every child by id in a fixed order and calls the private constructor only after
 * all lookups succeed, so a returned instance has every field set. If any lookup fails, bind stops
 * at that view and throws a NullPointerException naming its resource id, rather than returning a
 * partial binding. Callers read the public final fields directly and give getRoot() to whatever
 * displays the layout.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.lqr.emoji.EmoticonPickerView;

public final class FragmentSongbbsListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is the same view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bbsnum;

  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EmoticonPickerView epv;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final LinearLayout infopanel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final PullableScrollView listscroll;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final LinearLayout msgpanel;

  @NonNull
  public final LinearLayout nullpanel;

  @NonNull
  public final TextView nulltext;

  @NonNull
  public final LinearLayout pagebottom;

  @NonNull
  public final RecyclerView pagelistRecycler;

  /**
   * Here the PullToRefreshLayout is a child found by id. In the suggest-list binding it is the
   * root itself.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * body just stores them.
   */
  private FragmentSongbbsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView bbsnum,
      @NonNull Button btnAudio, @NonNull Button btnSend, @NonNull EmoticonPickerView epv,
      @NonNull EditText etContent, @NonNull LinearLayout flBottom, @NonNull LinearLayout infopanel,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAudio, @NonNull ImageView ivEmo,
      @NonNull PullableScrollView listscroll, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull FrameLayout mask, @NonNull LinearLayout msgpanel,
      @NonNull LinearLayout nullpanel, @NonNull TextView nulltext, @NonNull LinearLayout pagebottom,
      @NonNull RecyclerView pagelistRecycler, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout sortlist) {
    this.rootView = rootView;
    this.bbsnum = bbsnum;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.epv = epv;
    this.etContent = etContent;
    this.flBottom = flBottom;
    this.infopanel = infopanel;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
    this.listscroll = listscroll;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.mask = mask;
    this.msgpanel = msgpanel;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.pagebottom = pagebottom;
    this.pagelistRecycler = pagelistRecycler;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentSongbbsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongbbsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false lets the inflater build layout params from parent without
    // attaching. The addView below attaches only when asked, and it throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_songbbs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation path ends in bind, so the missing-view check runs the same way here as for a
    // view inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout. Otherwise the cast in the return throws
   * ClassCastException, and that happens only after all the lookups have passed.
   */
  @NonNull
  public static FragmentSongbbsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. The code after the
    // block is therefore reached only on a failed lookup, with id naming that view.
    missingId: {
      id = R.id.bbsnum;
      // findChildViewById searches the views under rootView, not rootView itself, and its result
      // is cast to the declared type. A view with the right id but the wrong class throws
      // ClassCastException instead of breaking out.
      TextView bbsnum = ViewBindings.findChildViewById(rootView, id);
      if (bbsnum == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      Button btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.epv;
      EmoticonPickerView epv = ViewBindings.findChildViewById(rootView, id);
      if (epv == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flBottom;
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.infopanel;
      LinearLayout infopanel = ViewBindings.findChildViewById(rootView, id);
      if (infopanel == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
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

      id = R.id.mask;
      FrameLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.msgpanel;
      LinearLayout msgpanel = ViewBindings.findChildViewById(rootView, id);
      if (msgpanel == null) {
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

      id = R.id.pagebottom;
      LinearLayout pagebottom = ViewBindings.findChildViewById(rootView, id);
      if (pagebottom == null) {
        break missingId;
      }

      id = R.id.pagelist_recycler;
      RecyclerView pagelistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagelistRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PullToRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.sortlist;
      RelativeLayout sortlist = ViewBindings.findChildViewById(rootView, id);
      if (sortlist == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so no argument is null.
      return new FragmentSongbbsListBinding((RelativeLayout) rootView, bbsnum, btnAudio, btnSend,
          epv, etContent, flBottom, infopanel, ivAdd, ivAudio, ivEmo, listscroll, loadingtext,
          loadpanel, mask, msgpanel, nullpanel, nulltext, pagebottom, pagelistRecycler, refreshView,
          sortlist);
    }
    // For example, if bbsnum, btnAudio and btnSend are found but epv is not, id still holds
    // R.id.epv. getResourceName then gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
