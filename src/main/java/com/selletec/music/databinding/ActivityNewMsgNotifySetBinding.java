/*
 * Binds the activity_new_msg_notify_set layout, which exposes no child views, only its root typed
 * as LinearLayout. Both inflate methods inflate without attaching and then call bind, which wraps
 * the given view.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selletec.music.R;

public final class ActivityNewMsgNotifySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNewMsgNotifySetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMsgNotifySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMsgNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_msg_notify_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMsgNotifySetBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation. A null root throws here
    // even though the parameter is annotated @NonNull, and a root that is not a LinearLayout fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNewMsgNotifySetBinding((LinearLayout) rootView);
  }
}
