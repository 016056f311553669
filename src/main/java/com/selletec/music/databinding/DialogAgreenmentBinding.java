/*
 * Binds the dialog_agreenment layout, exposing two TextViews, privacyContent and privacyNo, and a
 * Button, privacyYes, under a LinearLayout root. bind looks up the three children in that order
 * and throws on the first absent one. The inflate overloads build the view tree and delegate to
 * bind.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class DialogAgreenmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final TextView privacyNo;

  @NonNull
  public final Button privacyYes;

  private DialogAgreenmentBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyContent,
      @NonNull TextView privacyNo, @NonNull Button privacyYes) {
    this.rootView = rootView;
    this.privacyContent = privacyContent;
    this.privacyNo = privacyNo;
    this.privacyYes = privacyYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreenmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreenmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs.
    // Attaching happens afterwards through addView when requested.
    View root = inflater.inflate(R.layout.dialog_agreenment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreenmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If privacy_content and privacy_no exist but privacy_yes does not, id holds R.id.privacy_yes
    // at the break and the exception names it.
    missingId: {
      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_no;
      TextView privacyNo = ViewBindings.findChildViewById(rootView, id);
      if (privacyNo == null) {
        break missingId;
      }

      id = R.id.privacy_yes;
      Button privacyYes = ViewBindings.findChildViewById(rootView, id);
      if (privacyYes == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root class yields
      // ClassCastException instead of the missing-view message.
      return new DialogAgreenmentBinding((LinearLayout) rootView, privacyContent, privacyNo,
          privacyYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
