/*
 * Binds the item_message_rv layout. bind looks up six child views by id, takes the root itself as
 * a seventh, and hands them to the private constructor, so each public field is non-null on any
 * returned instance. The two inflate overloads inflate the layout and then delegate to bind. A
 * missing child makes bind throw a NullPointerException carrying the resource name of the first id
 * not found.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMessageRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final SimpleDraweeView ivHeader;

  /**
   * Same object as the private rootView; both are typed FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private ItemMessageRvBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull SimpleDraweeView ivHeader, @NonNull FrameLayout root, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivHeader = ivHeader;
    this.root = root;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets parent provide layout parameters without adding the
   * view. The explicit addView then attaches it only when asked, and it needs a non-null parent.
   */
  @NonNull
  public static ItemMessageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRvBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id in "id".
    int id;
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      SimpleDraweeView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root is cast here, before tvMsg is looked up, so a root that is not a FrameLayout
      // throws ClassCastException even when later children would also be missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Second cast of the same root; it cannot fail once the cast above has succeeded.
      return new ItemMessageRvBinding((FrameLayout) rootView, ivDel, ivHeader, root, tvMsg, tvName,
          tvTime, tvUnread);
    }
    // Only reached by a break; id still holds the value set just before the failed lookup, for
    // example R.id.tvName when ivDel, ivHeader and tvMsg were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
