/*
 * Binds the dialog_title layout, whose root is itself a MyTextView, so no child lookups are needed
 * and both getRoot and dialogTitleTextview return that one view. inflate builds the view and
 * passes it straight to bind.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView dialogTitleTextview;

  private DialogTitleBinding(@NonNull MyTextView rootView,
      @NonNull MyTextView dialogTitleTextview) {
    this.rootView = rootView;
    this.dialogTitleTextview = dialogTitleTextview;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-id path, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MyTextView.
    MyTextView dialogTitleTextview = (MyTextView) rootView;

    return new DialogTitleBinding((MyTextView) rootView, dialogTitleTextview);
  }
}
