/*
 * Gives typed access to the views of the commont_childlist_item layout, so callers reach each
 * child without their own findViewById calls. Instances come only from bind, either on an already
 * inflated view or through the inflate overloads, which inflate the layout and pass its root to
 * bind. bind looks up every required child in a fixed order and throws on the first one it can't
 * find. A returned object therefore has all seventeen public view fields non-null, and listItem is
 * the same object that getRoot returns.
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

public final class CommontChildlistItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be one.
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
  public final TextView idRepleytouser;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final SimpleDraweeView idUpic;

  @NonNull
  public final ImageView idVip;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final RelativeLayout listview;

  @NonNull
  public final LinearLayout topdiv;

  /**
   * Private, so bind is the only path that builds an instance, and every argument has already
   * passed its null check there.
   */
  private CommontChildlistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badimage,
      @NonNull TextView badnum, @NonNull LinearLayout badpanle, @NonNull TextView btnResubmit,
      @NonNull ImageView goodimage, @NonNull TextView goodnum, @NonNull LinearLayout goodpanel,
      @NonNull TextView idContent, @NonNull TextView idIsyc, @NonNull TextView idPetname,
      @NonNull TextView idRepleytouser, @NonNull TextView idTime,
      @NonNull SimpleDraweeView idUpic, @NonNull ImageView idVip, @NonNull LinearLayout listItem,
      @NonNull RelativeLayout listview, @NonNull LinearLayout topdiv) {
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
    this.idRepleytouser = idRepleytouser;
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
  public static CommontChildlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommontChildlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is requested. The parent only supplies layout
    // parameters, and the returned view is this layout's root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.commont_childlist_item, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the parent receives the fully built root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView and stops at the first null. For example, if badnum
   * is absent, id still holds R.id.badnum at the break, so the exception names that view and the
   * later children are never searched.
   */
  @NonNull
  public static CommontChildlistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.badimage;
      // The generic result is cast to the declared local type on assignment. A view with this id
      // but of another class fails with ClassCastException, not with the missing-view exception.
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

      id = R.id.id_repleytouser;
      TextView idRepleytouser = ViewBindings.findChildViewById(rootView, id);
      if (idRepleytouser == null) {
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

      // The root itself serves as listItem, so this cast runs before listview and topdiv are
      // searched. A root that is not a LinearLayout throws ClassCastException here.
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

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as listItem.
      return new CommontChildlistItemBinding((LinearLayout) rootView, badimage, badnum, badpanle,
          btnResubmit, goodimage, goodnum, goodpanel, idContent, idIsyc, idPetname, idRepleytouser,
          idTime, idUpic, idVip, listItem, listview, topdiv);
    }
    // Turns the integer id kept by the failed step into its package:type/entry resource name, such
    // as one ending in id/badnum.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads as well as out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
