/*
 * Creates an immutable holder for the djuser_list_item layout: a LinearLayout root and eleven
 * views beneath it, one of them a MySwitchCompat from the simplemobiletools commons library. The
 * inflate overloads produce a detached or attached root and delegate to bind. bind resolves each
 * id in sequence and builds the holder only when all of them resolve. Because the fields are final
 * and public, callers read the views directly; nothing here changes their content.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.simplemobiletools.commons.views.MySwitchCompat;

public final class DjuserListItemBinding implements ViewBinding {
  /**
   * The root view; the listItem field holds this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idFsnum;

  /**
   * Typed as MySwitchCompat, so the layout must use that class or a subclass for id_guanzhu.
   */
  @NonNull
  public final MySwitchCompat idGuanzhu;

  @NonNull
  public final TextView idIsyc;

  @NonNull
  public final TextView idPetname;

  @NonNull
  public final TextView idSingerTv;

  @NonNull
  public final TextView idSongnum;

  @NonNull
  public final SimpleDraweeView idUpic;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final RelativeLayout listview;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout topdiv;

  private DjuserListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idFsnum,
      @NonNull MySwitchCompat idGuanzhu, @NonNull TextView idIsyc, @NonNull TextView idPetname,
      @NonNull TextView idSingerTv, @NonNull TextView idSongnum, @NonNull SimpleDraweeView idUpic,
      @NonNull LinearLayout listItem, @NonNull RelativeLayout listview, @NonNull TextView num,
      @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.idFsnum = idFsnum;
    this.idGuanzhu = idGuanzhu;
    this.idIsyc = idIsyc;
    this.idPetname = idPetname;
    this.idSingerTv = idSingerTv;
    this.idSongnum = idSongnum;
    this.idUpic = idUpic;
    this.listItem = listItem;
    this.listview = listview;
    this.num = num;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjuserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container itself
    // if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjuserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating rather than passed to the inflater. This
    // keeps the returned root as the item's own LinearLayout, not the parent. It requires a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.djuser_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjuserListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each of the ten searches stores its id first, and a null result breaks out. After a break,
    // id is the first id in this order that could not be found.
    missingId: {
      id = R.id.id_fsnum;
      TextView idFsnum = ViewBindings.findChildViewById(rootView, id);
      if (idFsnum == null) {
        break missingId;
      }

      id = R.id.id_guanzhu;
      // The element type comes from the assignment target. A view with id id_guanzhu that is not a
      // MySwitchCompat throws ClassCastException instead of being treated as missing.
      MySwitchCompat idGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (idGuanzhu == null) {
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

      id = R.id.id_singer_tv;
      TextView idSingerTv = ViewBindings.findChildViewById(rootView, id);
      if (idSingerTv == null) {
        break missingId;
      }

      id = R.id.id_songnum;
      TextView idSongnum = ViewBindings.findChildViewById(rootView, id);
      if (idSongnum == null) {
        break missingId;
      }

      id = R.id.id_upic;
      SimpleDraweeView idUpic = ViewBindings.findChildViewById(rootView, id);
      if (idUpic == null) {
        break missingId;
      }

      // The root is not searched for, since the search covers only its descendants. It is cast
      // directly, and a non-LinearLayout root throws ClassCastException.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.listview;
      RelativeLayout listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.topdiv;
      LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      return new DjuserListItemBinding((LinearLayout) rootView, idFsnum, idGuanzhu, idIsyc,
          idPetname, idSingerTv, idSongnum, idUpic, listItem, listview, num, topdiv);
    }
    // The id is turned into its full resource name so the exception message names the layout
    // entry, for example id/id_isyc when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
