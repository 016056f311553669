/*
 * Holds direct references to the views of the activity_message_detail layout, so callers need no
 * repeated findViewById calls. Instances come only from bind, and both inflate methods reach bind
 * after inflating that layout. bind looks up each required view by id under the given root and
 * throws a NullPointerException naming the first id it cannot find. Two included sub-layouts are
 * wrapped in their own binding objects rather than stored as plain views. All fields are final, so
 * a binding keeps the references found when bind ran.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.viewpager.widget.ViewPager;

import com.selletec.music.R;
import com.selletec.music.pushrefresh.PullToRefreshLayout;
import com.selletec.music.pushrefresh.pullableview.PullableScrollView;
import com.selletec.music.view.DotView;
import com.lqr.emoji.EmoticonPickerView;

public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final DotView dv;

  @NonNull
  public final EmoticonPickerView epv;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final PullableScrollView listscroll;

  @NonNull
  public final LinearLayout llButtomFunc;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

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
   * Binding object for the refresh_bottom sub-tree rather than the view itself; reach the views
   * inside it through this object.
   */
  @NonNull
  public final RefreshBottomBinding refreshBottom;

  /**
   * Binding object for the refresh_head sub-tree, built the same way as refreshBottom.
   */
  @NonNull
  public final RefreshHeadBinding refreshHead;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout sortlist;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager vpFunc;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument
   * after checking each lookup; the constructor itself checks nothing.
   */
  private ActivityMessageDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAudio,
      @NonNull Button btnSend, @NonNull DotView dv, @NonNull EmoticonPickerView epv,
      @NonNull EditText etContent, @NonNull LinearLayout flBottom, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAudio, @NonNull ImageView ivEmo, @NonNull PullableScrollView listscroll,
      @NonNull LinearLayout llButtomFunc, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull LinearLayout msgpanel, @NonNull LinearLayout nullpanel,
      @NonNull TextView nulltext, @NonNull LinearLayout pagebottom,
      @NonNull RecyclerView pagelistRecycler, @NonNull RefreshBottomBinding refreshBottom,
      @NonNull RefreshHeadBinding refreshHead, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout sortlist, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewPager vpFunc) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.dv = dv;
    this.epv = epv;
    this.etContent = etContent;
    this.flBottom = flBottom;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
    this.listscroll = listscroll;
    this.llButtomFunc = llButtomFunc;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.msgpanel = msgpanel;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.pagebottom = pagebottom;
    this.pagelistRecycler = pagelistRecycler;
    this.refreshBottom = refreshBottom;
    this.refreshHead = refreshHead;
    this.refreshView = refreshView;
    this.sortlist = sortlist;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpFunc = vpFunc;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type that bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_
   * attributes on the XML root are not applied.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build the root's layout params. attachToRoot is always
   * false and attaching is done afterwards by addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first required id not found, and the root must be a
   * RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so when a break leaves this block, id still holds the
    // id that failed, and the order of the checks decides which id is reported. For example, if
    // both btnSend and ivAdd are missing, the break happens at btnSend and the message names that
    // id.
    missingId: {
      id = R.id.btnAudio;
      // findChildViewById returns null rather than throwing when nothing has that id. Its result
      // is assigned to the declared view type, so a view of another type under this id throws
      // ClassCastException here.
      Button btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dv;
      DotView dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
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

      id = R.id.llButtomFunc;
      LinearLayout llButtomFunc = ViewBindings.findChildViewById(rootView, id);
      if (llButtomFunc == null) {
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

      id = R.id.refresh_bottom;
      // Fetched as a plain View and handed to RefreshBottomBinding.bind, which resolves the views
      // inside it. A failure there throws from that bind and does not pass through the label
      // below.
      View refreshBottom = ViewBindings.findChildViewById(rootView, id);
      if (refreshBottom == null) {
        break missingId;
      }
      RefreshBottomBinding binding_refreshBottom = RefreshBottomBinding.bind(refreshBottom);

      id = R.id.refresh_head;
      // Same pattern as refresh_bottom, with RefreshHeadBinding resolving the sub-tree.
      View refreshHead = ViewBindings.findChildViewById(rootView, id);
      if (refreshHead == null) {
        break missingId;
      }
      RefreshHeadBinding binding_refreshHead = RefreshHeadBinding.bind(refreshHead);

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vpFunc;
      ViewPager vpFunc = ViewBindings.findChildViewById(rootView, id);
      if (vpFunc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the two nested bindings are passed in place of
      // their views.
      return new ActivityMessageDetailBinding((RelativeLayout) rootView, btnAudio, btnSend, dv, epv,
          etContent, flBottom, ivAdd, ivAudio, ivEmo, listscroll, llButtomFunc, loadingtext,
          loadpanel, msgpanel, nullpanel, nulltext, pagebottom, pagelistRecycler,
          binding_refreshBottom, binding_refreshHead, refreshView, sortlist, toolbar, toolbarTitle,
          vpFunc);
    }
    // Reached only by a break. The local missingId does not clash with the label of the same name,
    // because labels have their own namespace. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
