/*
 * Binds the layout_uploading screen: an add button with its text, three action rows, an
 * empty-state panel and text, a RecyclerView and a toolbar, nine views in all. Either inflate
 * overload builds the tree and forwards the root to bind. bind can also be called on a root
 * obtained elsewhere. It finds each child in declaration order and stops at the first one absent.
 * The private constructor only stores the found views, so every public field is non-null once an
 * instance exists.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class LayoutUploadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addtext;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout downClearAll;

  @NonNull
  public final LinearLayout downPauseAll;

  @NonNull
  public final LinearLayout downStartAll;

  @NonNull
  public final LinearLayout nullpanel;

  @NonNull
  public final TextView nulltext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout toolbar;

  private LayoutUploadingBinding(@NonNull LinearLayout rootView, @NonNull TextView addtext,
      @NonNull LinearLayout btnAdd, @NonNull LinearLayout downClearAll,
      @NonNull LinearLayout downPauseAll, @NonNull LinearLayout downStartAll,
      @NonNull LinearLayout nullpanel, @NonNull TextView nulltext,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.addtext = addtext;
    this.btnAdd = btnAdd;
    this.downClearAll = downClearAll;
    this.downPauseAll = downPauseAll;
    this.downStartAll = downStartAll;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; when attachToParent is true the root is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block driving the lookups: a null result breaks out with id left on that view,
    // skipping the rest. For instance, a layout without btn_add stops with id equal to
    // R.id.btn_add before down_clear_all is searched.
    missingId: {
      id = R.id.addtext;
      TextView addtext = ViewBindings.findChildViewById(rootView, id);
      if (addtext == null) {
        break missingId;
      }

      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.down_clear_all;
      LinearLayout downClearAll = ViewBindings.findChildViewById(rootView, id);
      if (downClearAll == null) {
        break missingId;
      }

      id = R.id.down_pause_all;
      LinearLayout downPauseAll = ViewBindings.findChildViewById(rootView, id);
      if (downPauseAll == null) {
        break missingId;
      }

      id = R.id.down_start_all;
      LinearLayout downStartAll = ViewBindings.findChildViewById(rootView, id);
      if (downStartAll == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups succeeded; casting the root assumes it is a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutUploadingBinding((LinearLayout) rootView, addtext, btnAdd, downClearAll,
          downPauseAll, downStartAll, nullpanel, nulltext, recyclerview, toolbar);
    }
    // Resource name of the first missing id, placed into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
