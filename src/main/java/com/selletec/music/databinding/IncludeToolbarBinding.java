/*
 * Binds the include_toolbar layout, whose root is a Toolbar holding a Button and an EditText.
 * inflate builds the tree and calls bind, which finds both children by id and fails with the
 * missing resource name on the first one absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull Button btnOk,
      @NonNull EditText etSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are made for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root itself is the toolbar view, so it is cast rather than searched for among the
      // children; rootView and toolbar hold the same object.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeToolbarBinding((Toolbar) rootView, btnOk, etSearch, toolbar);
    }
    // getResourceName turns the int id into its full resource name for the message; if btnOk is
    // missing, etSearch is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
