/*
 * Binds the views of the activity_setting layout to typed final fields, so callers can reach them
 * without their own id lookups. Either inflate overload loads the layout and hands the root to
 * bind. bind can also be called directly on a root that is already inflated. It looks up each
 * required descendant in a fixed order and calls the private constructor only after all of them
 * are found, so every field of a returned object is set. A missing view stops the lookups at once
 * and raises a NullPointerException naming that view's id, so a partly filled binding is never
 * returned.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MySwitchCompat;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot; it must be a
   * LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from one id lookup in bind and never reassigned, so holders
   * of the binding can use them without null checks.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final MySwitchCompat btnNotification;

  @NonNull
  public final RelativeLayout btnPermissionNotification;

  @NonNull
  public final RelativeLayout btnPermissionStorage;

  @NonNull
  public final MySwitchCompat btnStorage;

  @NonNull
  public final LinearLayout myAboutus;

  @NonNull
  public final LinearLayout myApppinstr;

  @NonNull
  public final LinearLayout myCheckupdate;

  @NonNull
  public final LinearLayout myExitapp;

  @NonNull
  public final LinearLayout myGivegoodcommentBtn;

  @NonNull
  public final LinearLayout myPayvip;

  @NonNull
  public final LinearLayout mySetad;

  @NonNull
  public final LinearLayout mySetplaybox;

  @NonNull
  public final LinearLayout myShareappBtn;

  @NonNull
  public final LinearLayout mySugesstion;

  @NonNull
  public final LinearLayout myWebviewXieyi;

  @NonNull
  public final LinearLayout myWebviewYszc;

  @NonNull
  public final ScrollView pagescroll;

  @NonNull
  public final Toolbar settingToolbar;

  /**
   * The settingsAd fields come in pairs: a RelativeLayout and a MySwitchCompat whose name adds
   * Btn. Each is looked up by its own id, so the row and its switch are separate references.
   */
  @NonNull
  public final RelativeLayout settingsAdChaping;

  @NonNull
  public final MySwitchCompat settingsAdChapingBtn;

  @NonNull
  public final RelativeLayout settingsAdFeed;

  @NonNull
  public final MySwitchCompat settingsAdFeedBtn;

  @NonNull
  public final RelativeLayout settingsAdSplash;

  @NonNull
  public final MySwitchCompat settingsAdSplashBtn;

  @NonNull
  public final LinearLayout settingsAutoclose;

  @NonNull
  public final LinearLayout settingsEqualizer;

  @NonNull
  public final MySwitchCompat settingsSwapPrevNext;

  @NonNull
  public final RelativeLayout settingsSwapPrevNextHolder;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCheckupdate;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned
   * non-null; the arguments follow the field order one for one.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull MySwitchCompat btnNotification,
      @NonNull RelativeLayout btnPermissionNotification,
      @NonNull RelativeLayout btnPermissionStorage, @NonNull MySwitchCompat btnStorage,
      @NonNull LinearLayout myAboutus, @NonNull LinearLayout myApppinstr,
      @NonNull LinearLayout myCheckupdate, @NonNull LinearLayout myExitapp,
      @NonNull LinearLayout myGivegoodcommentBtn, @NonNull LinearLayout myPayvip,
      @NonNull LinearLayout mySetad, @NonNull LinearLayout mySetplaybox,
      @NonNull LinearLayout myShareappBtn, @NonNull LinearLayout mySugesstion,
      @NonNull LinearLayout myWebviewXieyi, @NonNull LinearLayout myWebviewYszc,
      @NonNull ScrollView pagescroll, @NonNull Toolbar settingToolbar,
      @NonNull RelativeLayout settingsAdChaping, @NonNull MySwitchCompat settingsAdChapingBtn,
      @NonNull RelativeLayout settingsAdFeed, @NonNull MySwitchCompat settingsAdFeedBtn,
      @NonNull RelativeLayout settingsAdSplash, @NonNull MySwitchCompat settingsAdSplashBtn,
      @NonNull LinearLayout settingsAutoclose, @NonNull LinearLayout settingsEqualizer,
      @NonNull MySwitchCompat settingsSwapPrevNext,
      @NonNull RelativeLayout settingsSwapPrevNextHolder, @NonNull TextView toolbarTitle,
      @NonNull TextView txtCheckupdate) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnNotification = btnNotification;
    this.btnPermissionNotification = btnPermissionNotification;
    this.btnPermissionStorage = btnPermissionStorage;
    this.btnStorage = btnStorage;
    this.myAboutus = myAboutus;
    this.myApppinstr = myApppinstr;
    this.myCheckupdate = myCheckupdate;
    this.myExitapp = myExitapp;
    this.myGivegoodcommentBtn = myGivegoodcommentBtn;
    this.myPayvip = myPayvip;
    this.mySetad = mySetad;
    this.mySetplaybox = mySetplaybox;
    this.myShareappBtn = myShareappBtn;
    this.mySugesstion = mySugesstion;
    this.myWebviewXieyi = myWebviewXieyi;
    this.myWebviewYszc = myWebviewYszc;
    this.pagescroll = pagescroll;
    this.settingToolbar = settingToolbar;
    this.settingsAdChaping = settingsAdChaping;
    this.settingsAdChapingBtn = settingsAdChapingBtn;
    this.settingsAdFeed = settingsAdFeed;
    this.settingsAdFeedBtn = settingsAdFeedBtn;
    this.settingsAdSplash = settingsAdSplash;
    this.settingsAdSplashBtn = settingsAdSplashBtn;
    this.settingsAutoclose = settingsAutoclose;
    this.settingsEqualizer = settingsEqualizer;
    this.settingsSwapPrevNext = settingsSwapPrevNext;
    this.settingsSwapPrevNextHolder = settingsSwapPrevNextHolder;
    this.toolbarTitle = toolbarTitle;
    this.txtCheckupdate = txtCheckupdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes that need a parent
    // container are not turned into layout params; use the three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but the
    // inflater is always told false, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly here. The
    // view is added before bind runs, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and falling through
    // to the throw, while id still holds the id that failed. For example, if bottom_container is
    // present but btn_notification is absent, id is btn_notification when the block exits, and
    // that name is what the exception reports.
    missingId: {
      id = R.id.bottom_container;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type at this assignment, so a view with this id but a different class
      // causes a ClassCastException, not a null.
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      MySwitchCompat btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_permission_notification;
      RelativeLayout btnPermissionNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionNotification == null) {
        break missingId;
      }

      id = R.id.btn_permission_storage;
      RelativeLayout btnPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionStorage == null) {
        break missingId;
      }

      id = R.id.btn_storage;
      MySwitchCompat btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.my_aboutus;
      LinearLayout myAboutus = ViewBindings.findChildViewById(rootView, id);
      if (myAboutus == null) {
        break missingId;
      }

      id = R.id.my_apppinstr;
      LinearLayout myApppinstr = ViewBindings.findChildViewById(rootView, id);
      if (myApppinstr == null) {
        break missingId;
      }

      id = R.id.my_checkupdate;
      LinearLayout myCheckupdate = ViewBindings.findChildViewById(rootView, id);
      if (myCheckupdate == null) {
        break missingId;
      }

      id = R.id.my_exitapp;
      LinearLayout myExitapp = ViewBindings.findChildViewById(rootView, id);
      if (myExitapp == null) {
        break missingId;
      }

      id = R.id.my_givegoodcomment_btn;
      LinearLayout myGivegoodcommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (myGivegoodcommentBtn == null) {
        break missingId;
      }

      id = R.id.my_payvip;
      LinearLayout myPayvip = ViewBindings.findChildViewById(rootView, id);
      if (myPayvip == null) {
        break missingId;
      }

      id = R.id.my_setad;
      LinearLayout mySetad = ViewBindings.findChildViewById(rootView, id);
      if (mySetad == null) {
        break missingId;
      }

      id = R.id.my_setplaybox;
      LinearLayout mySetplaybox = ViewBindings.findChildViewById(rootView, id);
      if (mySetplaybox == null) {
        break missingId;
      }

      id = R.id.my_shareapp_btn;
      LinearLayout myShareappBtn = ViewBindings.findChildViewById(rootView, id);
      if (myShareappBtn == null) {
        break missingId;
      }

      id = R.id.my_sugesstion;
      LinearLayout mySugesstion = ViewBindings.findChildViewById(rootView, id);
      if (mySugesstion == null) {
        break missingId;
      }

      id = R.id.my_webview_xieyi;
      LinearLayout myWebviewXieyi = ViewBindings.findChildViewById(rootView, id);
      if (myWebviewXieyi == null) {
        break missingId;
      }

      id = R.id.my_webview_yszc;
      LinearLayout myWebviewYszc = ViewBindings.findChildViewById(rootView, id);
      if (myWebviewYszc == null) {
        break missingId;
      }

      // pagescroll is a ScrollView found inside the tree, so it is a different view from the
      // LinearLayout root.
      id = R.id.pagescroll;
      ScrollView pagescroll = ViewBindings.findChildViewById(rootView, id);
      if (pagescroll == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.settings_ad_chaping;
      RelativeLayout settingsAdChaping = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdChaping == null) {
        break missingId;
      }

      id = R.id.settings_ad_chaping_btn;
      MySwitchCompat settingsAdChapingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdChapingBtn == null) {
        break missingId;
      }

      id = R.id.settings_ad_feed;
      RelativeLayout settingsAdFeed = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdFeed == null) {
        break missingId;
      }

      id = R.id.settings_ad_feed_btn;
      MySwitchCompat settingsAdFeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdFeedBtn == null) {
        break missingId;
      }

      id = R.id.settings_ad_splash;
      RelativeLayout settingsAdSplash = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdSplash == null) {
        break missingId;
      }

      id = R.id.settings_ad_splash_btn;
      MySwitchCompat settingsAdSplashBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdSplashBtn == null) {
        break missingId;
      }

      id = R.id.settings_autoclose;
      LinearLayout settingsAutoclose = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoclose == null) {
        break missingId;
      }

      id = R.id.settings_equalizer;
      LinearLayout settingsEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (settingsEqualizer == null) {
        break missingId;
      }

      id = R.id.settings_swap_prev_next;
      MySwitchCompat settingsSwapPrevNext = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwapPrevNext == null) {
        break missingId;
      }

      id = R.id.settings_swap_prev_next_holder;
      RelativeLayout settingsSwapPrevNextHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwapPrevNextHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_checkupdate;
      TextView txtCheckupdate = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckupdate == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here, after every lookup has
      // already run.
      return new ActivitySettingBinding((LinearLayout) rootView, bottomContainer, btnNotification,
          btnPermissionNotification, btnPermissionStorage, btnStorage, myAboutus, myApppinstr,
          myCheckupdate, myExitapp, myGivegoodcommentBtn, myPayvip, mySetad, mySetplaybox,
          myShareappBtn, mySugesstion, myWebviewXieyi, myWebviewYszc, pagescroll, settingToolbar,
          settingsAdChaping, settingsAdChapingBtn, settingsAdFeed, settingsAdFeedBtn,
          settingsAdSplash, settingsAdSplashBtn, settingsAutoclose, settingsEqualizer,
          settingsSwapPrevNext, settingsSwapPrevNextHolder, toolbarTitle, txtCheckupdate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), which makes the message readable. If the id is unknown to
    // these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with a null field, so a
    // wrong layout fails at bind time instead of at the first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
