/*
 * Binds the views of the fragment_mine_layout resource to typed fields so callers reach each child
 * without their own id lookups. Either inflate overload loads the layout and passes its root to
 * bind. bind fetches all twenty-eight required children by id, casts the root to RelativeLayout
 * and passes everything to the private constructor. A binding object is built only when every
 * child was found, so no public field is ever null. All fields are final and set once, so they
 * keep pointing at the views found at bind time even if the tree later changes.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot; its type is RelativeLayout because bind casts
   * the root view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accounttext;

  @NonNull
  public final LinearLayout activityBtn;

  @NonNull
  public final LinearLayout attionPannel;

  @NonNull
  public final RelativeLayout bottomPannelA;

  @NonNull
  public final LinearLayout bottomPannelB;

  @NonNull
  public final ImageView groupimg;

  @NonNull
  public final TextView gznum;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final LinearLayout jifenpannel;

  @NonNull
  public final TextView jifentext;

  @NonNull
  public final LinearLayout jinbinpannel;

  @NonNull
  public final LinearLayout messagePannel;

  @NonNull
  public final TextView messagenum;

  @NonNull
  public final LinearLayout myDownloadBtn;

  @NonNull
  public final RelativeLayout myEditinfoBtn;

  @NonNull
  public final LinearLayout myHelpBtn;

  @NonNull
  public final LinearLayout myLocalmusicBtn;

  @NonNull
  public final LinearLayout myNologin;

  @NonNull
  public final LinearLayout mySettingBtn;

  /**
   * Typed as Fresco's SimpleDraweeView rather than ImageView, so callers can use the drawee API on
   * it without a cast.
   */
  @NonNull
  public final SimpleDraweeView myUpic;

  @NonNull
  public final ScrollView pagescroll;

  @NonNull
  public final TextView payvip;

  @NonNull
  public final LinearLayout recentListenBtn;

  @NonNull
  public final LinearLayout rightpannel;

  @NonNull
  public final LinearLayout safeAccount;

  @NonNull
  public final LinearLayout uploadsongBtn;

  @NonNull
  public final TextView username;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   * Several parameters share a type, for example many LinearLayout ones in a row, so swapping two
   * arguments here or in the call at the end of bind would still compile but wire the wrong view
   * into a field.
   */
  private FragmentMineLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull TextView accounttext, @NonNull LinearLayout activityBtn,
      @NonNull LinearLayout attionPannel, @NonNull RelativeLayout bottomPannelA,
      @NonNull LinearLayout bottomPannelB, @NonNull ImageView groupimg, @NonNull TextView gznum,
      @NonNull TextView jifen, @NonNull LinearLayout jifenpannel, @NonNull TextView jifentext,
      @NonNull LinearLayout jinbinpannel, @NonNull LinearLayout messagePannel,
      @NonNull TextView messagenum, @NonNull LinearLayout myDownloadBtn,
      @NonNull RelativeLayout myEditinfoBtn, @NonNull LinearLayout myHelpBtn,
      @NonNull LinearLayout myLocalmusicBtn, @NonNull LinearLayout myNologin,
      @NonNull LinearLayout mySettingBtn, @NonNull SimpleDraweeView myUpic, @NonNull ScrollView pagescroll,
      @NonNull TextView payvip, @NonNull LinearLayout recentListenBtn,
      @NonNull LinearLayout rightpannel, @NonNull LinearLayout safeAccount,
      @NonNull LinearLayout uploadsongBtn, @NonNull TextView username) {
    this.rootView = rootView;
    this.account = account;
    this.accounttext = accounttext;
    this.activityBtn = activityBtn;
    this.attionPannel = attionPannel;
    this.bottomPannelA = bottomPannelA;
    this.bottomPannelB = bottomPannelB;
    this.groupimg = groupimg;
    this.gznum = gznum;
    this.jifen = jifen;
    this.jifenpannel = jifenpannel;
    this.jifentext = jifentext;
    this.jinbinpannel = jinbinpannel;
    this.messagePannel = messagePannel;
    this.messagenum = messagenum;
    this.myDownloadBtn = myDownloadBtn;
    this.myEditinfoBtn = myEditinfoBtn;
    this.myHelpBtn = myHelpBtn;
    this.myLocalmusicBtn = myLocalmusicBtn;
    this.myNologin = myNologin;
    this.mySettingBtn = mySettingBtn;
    this.myUpic = myUpic;
    this.pagescroll = pagescroll;
    this.payvip = payvip;
    this.recentListenBtn = recentListenBtn;
    this.rightpannel = rightpannel;
    this.safeAccount = safeAccount;
    this.uploadsongBtn = uploadsongBtn;
    this.username = username;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; without a container the root's layout_
   * attributes produce no LayoutParams, so the caller decides them when adding it.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve into LayoutParams of the
    // parent's type; attaching is left false and done by hand below, because with attachToRoot
    // true inflate would return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is then called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing a required id fails the same way
    // as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the required ids, not only one from inflate; the root
   * itself must be a RelativeLayout.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Each step stores the id before searching, so after a failed lookup breaks out of this block,
    // id still names the view that was absent; the return inside the block is the only way to
    // leave without reaching the throw below.
    missingId: {
      id = R.id.account;
      // findChildViewById returns null rather than throwing when no descendant has the id; the
      // result is cast to TextView on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accounttext;
      TextView accounttext = ViewBindings.findChildViewById(rootView, id);
      if (accounttext == null) {
        break missingId;
      }

      id = R.id.activity_btn;
      LinearLayout activityBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBtn == null) {
        break missingId;
      }

      id = R.id.attion_pannel;
      LinearLayout attionPannel = ViewBindings.findChildViewById(rootView, id);
      if (attionPannel == null) {
        break missingId;
      }

      id = R.id.bottom_pannelA;
      RelativeLayout bottomPannelA = ViewBindings.findChildViewById(rootView, id);
      if (bottomPannelA == null) {
        break missingId;
      }

      id = R.id.bottom_pannelB;
      LinearLayout bottomPannelB = ViewBindings.findChildViewById(rootView, id);
      if (bottomPannelB == null) {
        break missingId;
      }

      id = R.id.groupimg;
      ImageView groupimg = ViewBindings.findChildViewById(rootView, id);
      if (groupimg == null) {
        break missingId;
      }

      id = R.id.gznum;
      TextView gznum = ViewBindings.findChildViewById(rootView, id);
      if (gznum == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = ViewBindings.findChildViewById(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.jifenpannel;
      LinearLayout jifenpannel = ViewBindings.findChildViewById(rootView, id);
      if (jifenpannel == null) {
        break missingId;
      }

      id = R.id.jifentext;
      TextView jifentext = ViewBindings.findChildViewById(rootView, id);
      if (jifentext == null) {
        break missingId;
      }

      id = R.id.jinbinpannel;
      LinearLayout jinbinpannel = ViewBindings.findChildViewById(rootView, id);
      if (jinbinpannel == null) {
        break missingId;
      }

      id = R.id.message_pannel;
      LinearLayout messagePannel = ViewBindings.findChildViewById(rootView, id);
      if (messagePannel == null) {
        break missingId;
      }

      id = R.id.messagenum;
      TextView messagenum = ViewBindings.findChildViewById(rootView, id);
      if (messagenum == null) {
        break missingId;
      }

      id = R.id.my_download_btn;
      LinearLayout myDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadBtn == null) {
        break missingId;
      }

      id = R.id.my_editinfo_btn;
      RelativeLayout myEditinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (myEditinfoBtn == null) {
        break missingId;
      }

      id = R.id.my_help_btn;
      LinearLayout myHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (myHelpBtn == null) {
        break missingId;
      }

      id = R.id.my_localmusic_btn;
      LinearLayout myLocalmusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocalmusicBtn == null) {
        break missingId;
      }

      id = R.id.my_nologin;
      LinearLayout myNologin = ViewBindings.findChildViewById(rootView, id);
      if (myNologin == null) {
        break missingId;
      }

      id = R.id.my_setting_btn;
      LinearLayout mySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mySettingBtn == null) {
        break missingId;
      }

      // Example: if my_upic is absent, the twenty lookups before it succeed, id is left at
      // R.id.my_upic, and the exception message ends with that entry's resource name.
      id = R.id.my_upic;
      SimpleDraweeView myUpic = ViewBindings.findChildViewById(rootView, id);
      if (myUpic == null) {
        break missingId;
      }

      id = R.id.pagescroll;
      ScrollView pagescroll = ViewBindings.findChildViewById(rootView, id);
      if (pagescroll == null) {
        break missingId;
      }

      id = R.id.payvip;
      TextView payvip = ViewBindings.findChildViewById(rootView, id);
      if (payvip == null) {
        break missingId;
      }

      id = R.id.recent_listen_btn;
      LinearLayout recentListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentListenBtn == null) {
        break missingId;
      }

      id = R.id.rightpannel;
      LinearLayout rightpannel = ViewBindings.findChildViewById(rootView, id);
      if (rightpannel == null) {
        break missingId;
      }

      id = R.id.safe_account;
      LinearLayout safeAccount = ViewBindings.findChildViewById(rootView, id);
      if (safeAccount == null) {
        break missingId;
      }

      id = R.id.uploadsong_btn;
      LinearLayout uploadsongBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadsongBtn == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the root cast happens here, so a
      // root of the wrong class is reported only after every missing-view check has passed.
      return new FragmentMineLayoutBinding((RelativeLayout) rootView, account, accounttext,
          activityBtn, attionPannel, bottomPannelA, bottomPannelB, groupimg, gznum, jifen,
          jifenpannel, jifentext, jinbinpannel, messagePannel, messagenum, myDownloadBtn,
          myEditinfoBtn, myHelpBtn, myLocalmusicBtn, myNologin, mySettingBtn, myUpic, pagescroll,
          payvip, recentListenBtn, rightpannel, safeAccount, uploadsongBtn, username);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, making the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, never a null return or a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
