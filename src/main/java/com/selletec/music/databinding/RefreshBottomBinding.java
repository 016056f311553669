/*
 * Binds refresh_bottom, a RelativeLayout with load-more icons and a state label, to typed fields.
 * bind looks up the four child views by id and reuses the root as loadmoreView, so getRoot() and
 * loadmoreView return the same object. Lookups run in field order and stop at the first missing
 * id, which the thrown NullPointerException names.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class RefreshBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingIcon;

  /**
   * Not a child: this is the root layout itself, assigned by a cast in bind.
   */
  @NonNull
  public final RelativeLayout loadmoreView;

  @NonNull
  public final ImageView loadstateIv;

  @NonNull
  public final TextView loadstateTv;

  @NonNull
  public final ImageView pullupIcon;

  private RefreshBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIcon,
      @NonNull RelativeLayout loadmoreView, @NonNull ImageView loadstateIv,
      @NonNull TextView loadstateTv, @NonNull ImageView pullupIcon) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.loadmoreView = loadmoreView;
    this.loadstateIv = loadstateIv;
    this.loadstateTv = loadstateTv;
    this.pullupIcon = pullupIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search never returns the root. This runs
      // after loadingIcon is found, so a missing loading_icon is reported before a wrong root
      // type.
      RelativeLayout loadmoreView = (RelativeLayout) rootView;

      id = R.id.loadstate_iv;
      ImageView loadstateIv = ViewBindings.findChildViewById(rootView, id);
      if (loadstateIv == null) {
        break missingId;
      }

      id = R.id.loadstate_tv;
      TextView loadstateTv = ViewBindings.findChildViewById(rootView, id);
      if (loadstateTv == null) {
        break missingId;
      }

      id = R.id.pullup_icon;
      ImageView pullupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullupIcon == null) {
        break missingId;
      }

      return new RefreshBottomBinding((RelativeLayout) rootView, loadingIcon, loadmoreView,
          loadstateIv, loadstateTv, pullupIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
