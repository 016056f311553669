/*
 * Wraps the views of the activity_pay layout in one object, so callers reach each child through a
 * typed field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required id under the root and calls the private constructor only
 * after all of them are found, so any instance has every field set. The first id that cannot be
 * found stops the binding with a NullPointerException naming that resource. The fields are final
 * and never change after construction.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

/**
 * Implements ViewBinding, whose one required method is getRoot; everything else here is public
 * final view fields and static factories.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, set once by the constructor from a lookup in bind that has
   * already rejected null, so callers need no null checks.
   */
  @NonNull
  public final Button btnPay;

  /**
   * detail1 to detail5 are five separate TextViews with no array behind them, so code that updates
   * all of them must name each one.
   */
  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final TextView detail4;

  @NonNull
  public final TextView detail5;

  @NonNull
  public final Toolbar downloadToolbar;

  /**
   * Eight groupimg views are bound but only five groupname views, so the numeric suffixes do not
   * pair one to one beyond 5.
   */
  @NonNull
  public final ImageView groupimg1;

  @NonNull
  public final ImageView groupimg2;

  @NonNull
  public final ImageView groupimg3;

  @NonNull
  public final ImageView groupimg4;

  @NonNull
  public final ImageView groupimg5;

  @NonNull
  public final ImageView groupimg6;

  @NonNull
  public final ImageView groupimg7;

  @NonNull
  public final ImageView groupimg8;

  @NonNull
  public final TextView groupname1;

  @NonNull
  public final TextView groupname2;

  @NonNull
  public final TextView groupname3;

  @NonNull
  public final TextView groupname4;

  @NonNull
  public final TextView groupname5;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final ScrollView pagescroll;

  /**
   * pay1 to pay8, paynum1 to paynum8 and payradio1 to payradio8 come in sets of eight, each bound
   * to its own id; this class does not link the members of a set to each other.
   */
  @NonNull
  public final RelativeLayout pay1;

  @NonNull
  public final RelativeLayout pay2;

  @NonNull
  public final RelativeLayout pay3;

  @NonNull
  public final RelativeLayout pay4;

  @NonNull
  public final RelativeLayout pay5;

  @NonNull
  public final RelativeLayout pay6;

  @NonNull
  public final RelativeLayout pay7;

  @NonNull
  public final RelativeLayout pay8;

  @NonNull
  public final TextView paycouin;

  @NonNull
  public final TextView paynum1;

  @NonNull
  public final TextView paynum2;

  @NonNull
  public final TextView paynum3;

  @NonNull
  public final TextView paynum4;

  @NonNull
  public final TextView paynum5;

  @NonNull
  public final TextView paynum6;

  @NonNull
  public final TextView paynum7;

  @NonNull
  public final TextView paynum8;

  /**
   * Each RadioButton is looked up by its own id; whether checking one unchecks another is decided
   * by the layout or by code outside this class, not here.
   */
  @NonNull
  public final RadioButton payradio1;

  @NonNull
  public final RadioButton payradio2;

  @NonNull
  public final RadioButton payradio3;

  @NonNull
  public final RadioButton payradio4;

  @NonNull
  public final RadioButton payradio5;

  @NonNull
  public final RadioButton payradio6;

  @NonNull
  public final RadioButton payradio7;

  @NonNull
  public final RadioButton payradio8;

  @NonNull
  public final TextView payreadme;

  /**
   * Five LinearLayouts, found by the ids rightpannel1 to rightpannel5 in bind; the spelling must
   * stay in step with those ids.
   */
  @NonNull
  public final LinearLayout rightpannel1;

  @NonNull
  public final LinearLayout rightpannel2;

  @NonNull
  public final LinearLayout rightpannel3;

  @NonNull
  public final LinearLayout rightpannel4;

  @NonNull
  public final LinearLayout rightpannel5;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked that every
   * argument is non-null. Many parameters share a type, so a swapped argument in bind's return
   * statement would still compile; keep both lists in the same order.
   */
  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull TextView detail1, @NonNull TextView detail2, @NonNull TextView detail3,
      @NonNull TextView detail4, @NonNull TextView detail5, @NonNull Toolbar downloadToolbar,
      @NonNull ImageView groupimg1, @NonNull ImageView groupimg2, @NonNull ImageView groupimg3,
      @NonNull ImageView groupimg4, @NonNull ImageView groupimg5, @NonNull ImageView groupimg6,
      @NonNull ImageView groupimg7, @NonNull ImageView groupimg8, @NonNull TextView groupname1,
      @NonNull TextView groupname2, @NonNull TextView groupname3, @NonNull TextView groupname4,
      @NonNull TextView groupname5, @NonNull TextView moreBtn, @NonNull ScrollView pagescroll,
      @NonNull RelativeLayout pay1, @NonNull RelativeLayout pay2, @NonNull RelativeLayout pay3,
      @NonNull RelativeLayout pay4, @NonNull RelativeLayout pay5, @NonNull RelativeLayout pay6,
      @NonNull RelativeLayout pay7, @NonNull RelativeLayout pay8, @NonNull TextView paycouin,
      @NonNull TextView paynum1, @NonNull TextView paynum2, @NonNull TextView paynum3,
      @NonNull TextView paynum4, @NonNull TextView paynum5, @NonNull TextView paynum6,
      @NonNull TextView paynum7, @NonNull TextView paynum8, @NonNull RadioButton payradio1,
      @NonNull RadioButton payradio2, @NonNull RadioButton payradio3, @NonNull RadioButton payradio4,
      @NonNull RadioButton payradio5, @NonNull RadioButton payradio6, @NonNull RadioButton payradio7,
      @NonNull RadioButton payradio8, @NonNull TextView payreadme, @NonNull LinearLayout rightpannel1,
      @NonNull LinearLayout rightpannel2, @NonNull LinearLayout rightpannel3,
      @NonNull LinearLayout rightpannel4, @NonNull LinearLayout rightpannel5,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.detail4 = detail4;
    this.detail5 = detail5;
    this.downloadToolbar = downloadToolbar;
    this.groupimg1 = groupimg1;
    this.groupimg2 = groupimg2;
    this.groupimg3 = groupimg3;
    this.groupimg4 = groupimg4;
    this.groupimg5 = groupimg5;
    this.groupimg6 = groupimg6;
    this.groupimg7 = groupimg7;
    this.groupimg8 = groupimg8;
    this.groupname1 = groupname1;
    this.groupname2 = groupname2;
    this.groupname3 = groupname3;
    this.groupname4 = groupname4;
    this.groupname5 = groupname5;
    this.moreBtn = moreBtn;
    this.pagescroll = pagescroll;
    this.pay1 = pay1;
    this.pay2 = pay2;
    this.pay3 = pay3;
    this.pay4 = pay4;
    this.pay5 = pay5;
    this.pay6 = pay6;
    this.pay7 = pay7;
    this.pay8 = pay8;
    this.paycouin = paycouin;
    this.paynum1 = paynum1;
    this.paynum2 = paynum2;
    this.paynum3 = paynum3;
    this.paynum4 = paynum4;
    this.paynum5 = paynum5;
    this.paynum6 = paynum6;
    this.paynum7 = paynum7;
    this.paynum8 = paynum8;
    this.payradio1 = payradio1;
    this.payradio2 = payradio2;
    this.payradio3 = payradio3;
    this.payradio4 = payradio4;
    this.payradio5 = payradio5;
    this.payradio6 = payradio6;
    this.payradio7 = payradio7;
    this.payradio8 = payradio8;
    this.payreadme = payreadme;
    this.rightpannel1 = rightpannel1;
    this.rightpannel2 = rightpannel2;
    this.rightpannel3 = rightpannel3;
    this.rightpannel4 = rightpannel4;
    this.rightpannel5 = rightpannel5;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the interface's return type to RelativeLayout, which Java's covariant return types
   * allow.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build layout params for the
    // root from the parent. Attaching is handled below so that bind receives the layout's own
    // root; with attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown after the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. It searches only under rootView, and rootView must be
   * a RelativeLayout, or the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump with break to the error path after it, with no
    // nested if per view; the block ends only by returning or breaking.
    missingId: {
      // Lookups run in this sequence, so when several ids are missing the message names the first
      // one reached; with both detail3 and paynum2 absent, only detail3 is reported.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.detail1;
      TextView detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      TextView detail3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.detail4;
      TextView detail4 = ViewBindings.findChildViewById(rootView, id);
      if (detail4 == null) {
        break missingId;
      }

      id = R.id.detail5;
      TextView detail5 = ViewBindings.findChildViewById(rootView, id);
      if (detail5 == null) {
        break missingId;
      }

      id = R.id.download_toolbar;
      Toolbar downloadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadToolbar == null) {
        break missingId;
      }

      id = R.id.groupimg1;
      ImageView groupimg1 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg1 == null) {
        break missingId;
      }

      id = R.id.groupimg2;
      ImageView groupimg2 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg2 == null) {
        break missingId;
      }

      id = R.id.groupimg3;
      ImageView groupimg3 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg3 == null) {
        break missingId;
      }

      id = R.id.groupimg4;
      ImageView groupimg4 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg4 == null) {
        break missingId;
      }

      id = R.id.groupimg5;
      ImageView groupimg5 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg5 == null) {
        break missingId;
      }

      id = R.id.groupimg6;
      ImageView groupimg6 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg6 == null) {
        break missingId;
      }

      id = R.id.groupimg7;
      ImageView groupimg7 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg7 == null) {
        break missingId;
      }

      id = R.id.groupimg8;
      ImageView groupimg8 = ViewBindings.findChildViewById(rootView, id);
      if (groupimg8 == null) {
        break missingId;
      }

      id = R.id.groupname1;
      TextView groupname1 = ViewBindings.findChildViewById(rootView, id);
      if (groupname1 == null) {
        break missingId;
      }

      id = R.id.groupname2;
      TextView groupname2 = ViewBindings.findChildViewById(rootView, id);
      if (groupname2 == null) {
        break missingId;
      }

      id = R.id.groupname3;
      TextView groupname3 = ViewBindings.findChildViewById(rootView, id);
      if (groupname3 == null) {
        break missingId;
      }

      id = R.id.groupname4;
      TextView groupname4= ViewBindings.findChildViewById(rootView, id);
      if (groupname4 == null) {
        break missingId;
      }

      id = R.id.groupname5;
      TextView groupname5 = ViewBindings.findChildViewById(rootView, id);
      if (groupname5 == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.pagescroll;
      ScrollView pagescroll = ViewBindings.findChildViewById(rootView, id);
      if (pagescroll == null) {
        break missingId;
      }

      id = R.id.pay1;
      RelativeLayout pay1 = ViewBindings.findChildViewById(rootView, id);
      if (pay1 == null) {
        break missingId;
      }

      id = R.id.pay2;
      RelativeLayout pay2 = ViewBindings.findChildViewById(rootView, id);
      if (pay2 == null) {
        break missingId;
      }

      id = R.id.pay3;
      RelativeLayout pay3 = ViewBindings.findChildViewById(rootView, id);
      if (pay3 == null) {
        break missingId;
      }

      id = R.id.pay4;
      RelativeLayout pay4 = ViewBindings.findChildViewById(rootView, id);
      if (pay4 == null) {
        break missingId;
      }

      id = R.id.pay5;
      RelativeLayout pay5 = ViewBindings.findChildViewById(rootView, id);
      if (pay5 == null) {
        break missingId;
      }

      id = R.id.pay6;
      RelativeLayout pay6 = ViewBindings.findChildViewById(rootView, id);
      if (pay6 == null) {
        break missingId;
      }

      id = R.id.pay7;
      RelativeLayout pay7 = ViewBindings.findChildViewById(rootView, id);
      if (pay7 == null) {
        break missingId;
      }

      id = R.id.pay8;
      RelativeLayout pay8 = ViewBindings.findChildViewById(rootView, id);
      if (pay8 == null) {
        break missingId;
      }

      id = R.id.paycouin;
      TextView paycouin = ViewBindings.findChildViewById(rootView, id);
      if (paycouin == null) {
        break missingId;
      }

      id = R.id.paynum1;
      TextView paynum1 = ViewBindings.findChildViewById(rootView, id);
      if (paynum1 == null) {
        break missingId;
      }

      id = R.id.paynum2;
      TextView paynum2 = ViewBindings.findChildViewById(rootView, id);
      if (paynum2 == null) {
        break missingId;
      }

      id = R.id.paynum3;
      TextView paynum3 = ViewBindings.findChildViewById(rootView, id);
      if (paynum3 == null) {
        break missingId;
      }

      id = R.id.paynum4;
      TextView paynum4 = ViewBindings.findChildViewById(rootView, id);
      if (paynum4 == null) {
        break missingId;
      }

      id = R.id.paynum5;
      TextView paynum5 = ViewBindings.findChildViewById(rootView, id);
      if (paynum5 == null) {
        break missingId;
      }

      id = R.id.paynum6;
      TextView paynum6 = ViewBindings.findChildViewById(rootView, id);
      if (paynum6 == null) {
        break missingId;
      }

      id = R.id.paynum7;
      TextView paynum7 = ViewBindings.findChildViewById(rootView, id);
      if (paynum7 == null) {
        break missingId;
      }

      id = R.id.paynum8;
      TextView paynum8 = ViewBindings.findChildViewById(rootView, id);
      if (paynum8 == null) {
        break missingId;
      }

      id = R.id.payradio1;
      RadioButton payradio1 = ViewBindings.findChildViewById(rootView, id);
      if (payradio1 == null) {
        break missingId;
      }

      id = R.id.payradio2;
      RadioButton payradio2 = ViewBindings.findChildViewById(rootView, id);
      if (payradio2 == null) {
        break missingId;
      }

      id = R.id.payradio3;
      RadioButton payradio3 = ViewBindings.findChildViewById(rootView, id);
      if (payradio3 == null) {
        break missingId;
      }

      id = R.id.payradio4;
      RadioButton payradio4 = ViewBindings.findChildViewById(rootView, id);
      if (payradio4 == null) {
        break missingId;
      }

      id = R.id.payradio5;
      RadioButton payradio5 = ViewBindings.findChildViewById(rootView, id);
      if (payradio5 == null) {
        break missingId;
      }

      id = R.id.payradio6;
      RadioButton payradio6 = ViewBindings.findChildViewById(rootView, id);
      if (payradio6 == null) {
        break missingId;
      }

      id = R.id.payradio7;
      RadioButton payradio7 = ViewBindings.findChildViewById(rootView, id);
      if (payradio7 == null) {
        break missingId;
      }

      id = R.id.payradio8;
      RadioButton payradio8 = ViewBindings.findChildViewById(rootView, id);
      if (payradio8 == null) {
        break missingId;
      }

      id = R.id.payreadme;
      TextView payreadme = ViewBindings.findChildViewById(rootView, id);
      if (payreadme == null) {
        break missingId;
      }

      id = R.id.rightpannel1;
      LinearLayout rightpannel1 = ViewBindings.findChildViewById(rootView, id);
      if (rightpannel1 == null) {
        break missingId;
      }

      id = R.id.rightpannel2;
      LinearLayout rightpannel2 = ViewBindings.findChildViewById(rootView, id);
      if (rightpannel2 == null) {
        break missingId;
      }

      id = R.id.rightpannel3;
      LinearLayout rightpannel3 = ViewBindings.findChildViewById(rootView, id);
      if (rightpannel3 == null) {
        break missingId;
      }

      id = R.id.rightpannel4;
      LinearLayout rightpannel4 = ViewBindings.findChildViewById(rootView, id);
      if (rightpannel4 == null) {
        break missingId;
      }

      id = R.id.rightpannel5;
      LinearLayout rightpannel5 = ViewBindings.findChildViewById(rootView, id);
      if (rightpannel5 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 54 lookups succeeded. The cast is checked only at runtime, so a root
      // of another type passes every lookup and then fails here.
      return new ActivityPayBinding((RelativeLayout) rootView, btnPay, detail1, detail2, detail3,
          detail4, detail5, downloadToolbar, groupimg1, groupimg2, groupimg3, groupimg4, groupimg5,
          groupimg6, groupimg7, groupimg8, groupname1, groupname2, groupname3, groupname4, groupname5,
          moreBtn, pagescroll, pay1, pay2, pay3, pay4, pay5, pay6, pay7, pay8, paycouin, paynum1,
          paynum2, paynum3, paynum4, paynum5, paynum6, paynum7, paynum8, payradio1, payradio2,
          payradio3, payradio4, payradio5, payradio6, payradio7, payradio8, payreadme, rightpannel1,
          rightpannel2, rightpannel3, rightpannel4, rightpannel5, toolbarTitle);
    }
    // getResourceName turns the numeric id into a full resource name of the form package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks one of these views
    // fails here at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
