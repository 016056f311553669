/*
 * Binds refresh_head, a RelativeLayout with pull, refreshing and state icons plus a state label,
 * to typed fields. The root doubles as headView, and bind finds the four children by id, throwing
 * a NullPointerException that names the first id it cannot find. inflate only builds the tree and
 * delegates to bind, so bind is also the entry point for a view that was inflated elsewhere.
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

public final class RefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final ImageView pullIcon;

  @NonNull
  public final ImageView refreshingIcon;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  private RefreshHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headView,
      @NonNull ImageView pullIcon, @NonNull ImageView refreshingIcon, @NonNull ImageView stateIv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.headView = headView;
    this.pullIcon = pullIcon;
    this.refreshingIcon = refreshingIcon;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a RelativeLayout throws
      // ClassCastException before any child lookup. Unlike the other fields, this one needs no
      // null check.
      RelativeLayout headView = (RelativeLayout) rootView;

      id = R.id.pull_icon;
      ImageView pullIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullIcon == null) {
        break missingId;
      }

      id = R.id.refreshing_icon;
      ImageView refreshingIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshingIcon == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      return new RefreshHeadBinding((RelativeLayout) rootView, headView, pullIcon, refreshingIcon,
          stateIv, stateTv);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, id is
    // R.id.state_iv when the state icon is absent and the two lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
