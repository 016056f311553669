/*
 * Binds one comment row. inflate builds the comment_parentlist_item layout and bind finds the
 * avatar, VIP badge, nickname, time, content, like and dislike panels with their icons and counts,
 * the resubmit button and the inner containers. bind keeps them with the root in final fields. The
 * lookups run in alphabetical id order and stop at the first miss, whose name goes into the thrown
 * exception. The root is stored twice, as rootView and as listItem.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CommentParentlistItemBinding implements ViewBinding {
  /**
   * Same object as listItem; getRoot returns it with its LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badimage;

  @NonNull
  public final TextView badnum;

  @NonNull
  public final LinearLayout badpanle;

  @NonNull
  public final TextView btnResubmit;

  @NonNull
  public final ImageView goodimage;

  @NonNull
  public final TextView goodnum;

  @NonNull
  public final LinearLayout goodpanel;

  @NonNull
  public final TextView idContent;

  @NonNull
  public final TextView idIsyc;

  @NonNull
  public final TextView idPetname;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final SimpleDraweeView idUpic;

  @NonNull
  public final ImageView idVip;

  /**
   * Not looked up by id; bind fills it with the root itself, so changing the layout's root type
   * breaks this field as well as rootView.
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final RelativeLayout listview;

  @NonNull
  public final LinearLayout topdiv;

  private CommentParentlistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badimage,
      @NonNull TextView badnum, @NonNull LinearLayout badpanle, @NonNull TextView btnResubmit,
      @NonNull ImageView goodimage, @NonNull TextView goodnum, @NonNull LinearLayout goodpanel,
      @NonNull TextView idContent, @NonNull TextView idIsyc, @NonNull TextView idPetname,
      @NonNull TextView idTime, @NonNull SimpleDraweeView idUpic, @NonNull ImageView idVip,
      @NonNull LinearLayout listItem, @NonNull RelativeLayout listview,
      @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.badimage = badimage;
    this.badnum = badnum;
    this.badpanle = badpanle;
    this.btnResubmit = btnResubmit;
    this.goodimage = goodimage;
    this.goodnum = goodnum;
    this.goodpanel = goodpanel;
    this.idContent = idContent;
    this.idIsyc = idIsyc;
    this.idPetname = idPetname;
    this.idTime = idTime;
    this.idUpic = idUpic;
    this.idVip = idVip;
    this.listItem = listItem;
    this.listview = listview;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentParentlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the row's root gets no layout params until it is added to a list or
    // other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentParentlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below, and attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.comment_parentlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentParentlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Fifteen id lookups run inside this block, each setting id first so that a break leaves the
    // failing id for the error path.
    missingId: {
      id = R.id.badimage;
      ImageView badimage = ViewBindings.findChildViewById(rootView, id);
      if (badimage == null) {
        break missingId;
      }

      id = R.id.badnum;
      TextView badnum = ViewBindings.findChildViewById(rootView, id);
      if (badnum == null) {
        break missingId;
      }

      id = R.id.badpanle;
      LinearLayout badpanle = ViewBindings.findChildViewById(rootView, id);
      if (badpanle == null) {
        break missingId;
      }

      id = R.id.btn_resubmit;
      TextView btnResubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.goodimage;
      ImageView goodimage = ViewBindings.findChildViewById(rootView, id);
      if (goodimage == null) {
        break missingId;
      }

      id = R.id.goodnum;
      TextView goodnum = ViewBindings.findChildViewById(rootView, id);
      if (goodnum == null) {
        break missingId;
      }

      id = R.id.goodpanel;
      LinearLayout goodpanel = ViewBindings.findChildViewById(rootView, id);
      if (goodpanel == null) {
        break missingId;
      }

      id = R.id.id_content;
      TextView idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_isyc;
      TextView idIsyc = ViewBindings.findChildViewById(rootView, id);
      if (idIsyc == null) {
        break missingId;
      }

      id = R.id.id_petname;
      TextView idPetname = ViewBindings.findChildViewById(rootView, id);
      if (idPetname == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_upic;
      SimpleDraweeView idUpic = ViewBindings.findChildViewById(rootView, id);
      if (idUpic == null) {
        break missingId;
      }

      id = R.id.id_vip;
      ImageView idVip = ViewBindings.findChildViewById(rootView, id);
      if (idVip == null) {
        break missingId;
      }

      // This cast is the only step that can fail without setting id; a non-LinearLayout root
      // throws ClassCastException, not the missing-view error.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.listview;
      RelativeLayout listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.topdiv;
      LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      // Every argument here was null-checked or is the root, so the non-null annotations on the
      // fields hold for any holder bind returns.
      return new CommentParentlistItemBinding((LinearLayout) rootView, badimage, badnum, badpanle,
          btnResubmit, goodimage, goodnum, goodpanel, idContent, idIsyc, idPetname, idTime, idUpic,
          idVip, listItem, listview, topdiv);
    }
    // Example: if the layout lacks only id_upic, twelve lookups succeed, the thirteenth breaks out
    // with id equal to R.id.id_upic, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
