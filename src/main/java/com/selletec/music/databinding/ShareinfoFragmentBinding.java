/*
 * Binds shareinfo_fragment, a LinearLayout root with four image views, to typed fields. bind finds
 * QQ, qzone, wx and wxfriend by id and fills moreFrament with the root itself, so moreFrament and
 * getRoot() are one object. The first missing id ends the lookups and is named in a
 * NullPointerException, and the later ids are then not checked at all.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ShareinfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QQ;

  /**
   * Holds the root layout, not a child view.
   */
  @NonNull
  public final LinearLayout moreFrament;

  @NonNull
  public final ImageView qzone;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView wxfriend;

  private ShareinfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView QQ,
      @NonNull LinearLayout moreFrament, @NonNull ImageView qzone, @NonNull ImageView wx,
      @NonNull ImageView wxfriend) {
    this.rootView = rootView;
    this.QQ = QQ;
    this.moreFrament = moreFrament;
    this.qzone = qzone;
    this.wx = wx;
    this.wxfriend = wxfriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.shareinfo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareinfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.QQ;
      ImageView QQ = ViewBindings.findChildViewById(rootView, id);
      if (QQ == null) {
        break missingId;
      }

      // Cast placed between lookups. A missing QQ is reported as a NullPointerException, while a
      // wrong root type with QQ present surfaces here as ClassCastException.
      LinearLayout moreFrament = (LinearLayout) rootView;

      id = R.id.qzone;
      ImageView qzone = ViewBindings.findChildViewById(rootView, id);
      if (qzone == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wxfriend;
      ImageView wxfriend = ViewBindings.findChildViewById(rootView, id);
      if (wxfriend == null) {
        break missingId;
      }

      return new ShareinfoFragmentBinding((LinearLayout) rootView, QQ, moreFrament, qzone, wx,
          wxfriend);
    }
    // For example, if wx is missing while QQ and qzone exist, id equals R.id.wx and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
