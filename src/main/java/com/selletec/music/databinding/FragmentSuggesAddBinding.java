/*
 * Inflates or binds the fragment_sugges_add layout, whose root is a LinearLayout, and exposes its
 * views as public final fields. Both inflate overloads end in bind, which checks each view by id
 * in order. The first view not found makes bind throw a NullPointerException naming that id.
 * idContainer is not looked up: it is the root view itself, so idContainer and getRoot() are the
 * same object.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class FragmentSuggesAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final EditText jieshao;

  @NonNull
  public final RadioButton qttypeOne;

  @NonNull
  public final RadioButton qttypeTwo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this, once every view is known to be non-null.
   */
  private FragmentSuggesAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout idContainer, @NonNull EditText jieshao, @NonNull RadioButton qttypeOne,
      @NonNull RadioButton qttypeTwo, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.idContainer = idContainer;
    this.jieshao = jieshao;
    this.qttypeOne = qttypeOne;
    this.qttypeTwo = qttypeTwo;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sugges_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing view stops the rest.
   */
  @NonNull
  public static FragmentSuggesAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // idContainer is rootView itself rather than a lookup result, because findChildViewById does
      // not search the root. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups.
      LinearLayout idContainer = (LinearLayout) rootView;

      id = R.id.jieshao;
      EditText jieshao = ViewBindings.findChildViewById(rootView, id);
      if (jieshao == null) {
        break missingId;
      }

      id = R.id.qttype_one;
      RadioButton qttypeOne = ViewBindings.findChildViewById(rootView, id);
      if (qttypeOne == null) {
        break missingId;
      }

      id = R.id.qttype_two;
      RadioButton qttypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (qttypeTwo == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as idContainer, both cast to
      // LinearLayout.
      return new FragmentSuggesAddBinding((LinearLayout) rootView, btnSubmit, idContainer, jieshao,
          qttypeOne, qttypeTwo, textView1, textView2, topLayout);
    }
    // For example, if btn_submit and jieshao are found but qttype_one is not, the message ends
    // with the resource name of R.id.qttype_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
