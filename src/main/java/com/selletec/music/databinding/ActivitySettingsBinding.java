/*
 * Binds the views of the activity_settings layout, whose root is a ScrollView, to typed final
 * fields. The inflate overloads load the layout and pass its root to bind, which can also be
 * called on an existing root. bind checks each required descendant in a fixed order and builds the
 * object only when all of them are found. settingsScrollview is the one view not looked up by id,
 * because it is the root itself, so it and getRoot return the same object. A missing descendant
 * stops the checks and raises a NullPointerException carrying that view's resource name.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MySwitchCompat;
import com.simplemobiletools.commons.views.MyTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The ScrollView root; settingsScrollview refers to this same instance, taken from the same
   * rootView argument in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout settingsCustomizeColorsHolder;

  @NonNull
  public final MyTextView settingsCustomizeColorsLabel;

  @NonNull
  public final RelativeLayout settingsCustomizeWidgetColorsHolder;

  @NonNull
  public final MyTextView settingsCustomizeWidgetColorsLabel;

  /**
   * settingsHolder is found by id under the root, so it is a descendant LinearLayout, unlike
   * settingsScrollview.
   */
  @NonNull
  public final LinearLayout settingsHolder;

  @NonNull
  public final MyTextView settingsPurchaseThankYou;

  @NonNull
  public final RelativeLayout settingsPurchaseThankYouHolder;

  @NonNull
  public final ScrollView settingsScrollview;

  @NonNull
  public final MyTextView settingsShowFilename;

  @NonNull
  public final RelativeLayout settingsShowFilenameHolder;

  @NonNull
  public final MyTextView settingsShowFilenameLabel;

  @NonNull
  public final MySwitchCompat settingsSwapPrevNext;

  @NonNull
  public final RelativeLayout settingsSwapPrevNextHolder;

  @NonNull
  public final MySwitchCompat settingsUseEnglish;

  @NonNull
  public final RelativeLayout settingsUseEnglishHolder;

  /**
   * Private; only bind calls it, after all 14 id lookups have returned views.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout settingsCustomizeColorsHolder,
      @NonNull MyTextView settingsCustomizeColorsLabel,
      @NonNull RelativeLayout settingsCustomizeWidgetColorsHolder,
      @NonNull MyTextView settingsCustomizeWidgetColorsLabel,
      @NonNull LinearLayout settingsHolder, @NonNull MyTextView settingsPurchaseThankYou,
      @NonNull RelativeLayout settingsPurchaseThankYouHolder,
      @NonNull ScrollView settingsScrollview, @NonNull MyTextView settingsShowFilename,
      @NonNull RelativeLayout settingsShowFilenameHolder,
      @NonNull MyTextView settingsShowFilenameLabel,
      @NonNull MySwitchCompat settingsSwapPrevNext,
      @NonNull RelativeLayout settingsSwapPrevNextHolder,
      @NonNull MySwitchCompat settingsUseEnglish,
      @NonNull RelativeLayout settingsUseEnglishHolder) {
    this.rootView = rootView;
    this.settingsCustomizeColorsHolder = settingsCustomizeColorsHolder;
    this.settingsCustomizeColorsLabel = settingsCustomizeColorsLabel;
    this.settingsCustomizeWidgetColorsHolder = settingsCustomizeWidgetColorsHolder;
    this.settingsCustomizeWidgetColorsLabel = settingsCustomizeWidgetColorsLabel;
    this.settingsHolder = settingsHolder;
    this.settingsPurchaseThankYou = settingsPurchaseThankYou;
    this.settingsPurchaseThankYouHolder = settingsPurchaseThankYouHolder;
    this.settingsScrollview = settingsScrollview;
    this.settingsShowFilename = settingsShowFilename;
    this.settingsShowFilenameHolder = settingsShowFilenameHolder;
    this.settingsShowFilenameLabel = settingsShowFilenameLabel;
    this.settingsSwapPrevNext = settingsSwapPrevNext;
    this.settingsSwapPrevNextHolder = settingsSwapPrevNextHolder;
    this.settingsUseEnglish = settingsUseEnglish;
    this.settingsUseEnglishHolder = settingsUseEnglishHolder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object as the settingsScrollview field.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so parent only shapes the root's layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When this is true, parent must be non-null, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this block to the throw at the end, with id left on the
    // lookup that failed; a pass with no failures ends at the return inside.
    missingId: {
      id = R.id.settings_customize_colors_holder;
      RelativeLayout settingsCustomizeColorsHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsCustomizeColorsHolder == null) {
        break missingId;
      }

      id = R.id.settings_customize_colors_label;
      MyTextView settingsCustomizeColorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsCustomizeColorsLabel == null) {
        break missingId;
      }

      id = R.id.settings_customize_widget_colors_holder;
      RelativeLayout settingsCustomizeWidgetColorsHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsCustomizeWidgetColorsHolder == null) {
        break missingId;
      }

      id = R.id.settings_customize_widget_colors_label;
      MyTextView settingsCustomizeWidgetColorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsCustomizeWidgetColorsLabel == null) {
        break missingId;
      }

      id = R.id.settings_holder;
      LinearLayout settingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsHolder == null) {
        break missingId;
      }

      id = R.id.settings_purchase_thank_you;
      MyTextView settingsPurchaseThankYou = ViewBindings.findChildViewById(rootView, id);
      if (settingsPurchaseThankYou == null) {
        break missingId;
      }

      id = R.id.settings_purchase_thank_you_holder;
      RelativeLayout settingsPurchaseThankYouHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsPurchaseThankYouHolder == null) {
        break missingId;
      }

      // Taken by casting rather than by id, because findChildViewById searches only below the root
      // and would never return the root itself. The cast throws ClassCastException if the root is
      // not a ScrollView, before the remaining lookups run.
      ScrollView settingsScrollview = (ScrollView) rootView;
      id = R.id.settings_show_filename;
      // The declared MyTextView type is applied as a cast to the lookup result, so a view with
      // this id but another class fails with ClassCastException, not a null.
      MyTextView settingsShowFilename = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowFilename == null) {
        break missingId;
      }

      id = R.id.settings_show_filename_holder;
      RelativeLayout settingsShowFilenameHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowFilenameHolder == null) {
        break missingId;
      }

      id = R.id.settings_show_filename_label;
      MyTextView settingsShowFilenameLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowFilenameLabel == null) {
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

      id = R.id.settings_use_english;
      MySwitchCompat settingsUseEnglish = ViewBindings.findChildViewById(rootView, id);
      if (settingsUseEnglish == null) {
        break missingId;
      }

      id = R.id.settings_use_english_holder;
      RelativeLayout settingsUseEnglishHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsUseEnglishHolder == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as settingsScrollview, so the
      // two fields hold one view.
      return new ActivitySettingsBinding((ScrollView) rootView, settingsCustomizeColorsHolder,
          settingsCustomizeColorsLabel, settingsCustomizeWidgetColorsHolder,
          settingsCustomizeWidgetColorsLabel, settingsHolder, settingsPurchaseThankYou,
          settingsPurchaseThankYouHolder, settingsScrollview, settingsShowFilename,
          settingsShowFilenameHolder, settingsShowFilenameLabel, settingsSwapPrevNext,
          settingsSwapPrevNextHolder, settingsUseEnglish, settingsUseEnglishHolder);
    }
    // If getResourceName cannot resolve the id, it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
