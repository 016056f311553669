/*
 * Binds the item_notification layout, a LinearLayout root with two TextViews, tvNotification and
 * tvTime. The inflate overloads create the views and call bind, which finds both children by id
 * and only then builds the instance, so a returned binding never holds null fields. A missing
 * child raises a NullPointerException naming its resource.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTime;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotification, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvNotification = tvNotification;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater, so parent only shapes layout parameters. The
   * manual addView runs when the flag is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id in "id".
    int id;
    missingId: {
      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups succeed, so a wrong root type shows
      // up as ClassCastException only when both children exist.
      return new ItemNotificationBinding((LinearLayout) rootView, tvNotification, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
