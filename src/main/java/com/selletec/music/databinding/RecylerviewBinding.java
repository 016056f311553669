/*
 * Binds the recylerview layout, a FrameLayout root holding a TextView and a RecyclerView, to typed
 * fields. inflate builds the tree, and bind looks up both children by id in order, throwing a
 * NullPointerException that names the first missing one. The root is then cast to FrameLayout,
 * which throws ClassCastException if the layout root changes type.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class RecylerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final RecyclerView recyclerview;

  private RecylerviewBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogText,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the caller's flag alone decides attachment; a true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.recylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new RecylerviewBinding((FrameLayout) rootView, dialogText, recyclerview);
    }
    // Reached only through a break, so id is always assigned here. getResourceName turns the int
    // id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
