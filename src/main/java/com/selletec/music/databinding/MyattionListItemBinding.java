/*
 * Inflates the myattion list-item layout and binds ten children plus the root: six text views, an
 * image view, a MySwitchCompat, a RelativeLayout and a top LinearLayout. The root is also exposed
 * as listItem. bind checks the children in declaration order and returns a binding only when all
 * ten lookups succeed. The first failure stops the search, and its id's resource name goes into
 * the thrown NullPointerException. Every field is final and set once in the private constructor,
 * so callers get a binding with all views non-null or no binding at all.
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

public final class MyattionListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idFsnum;

    /**
     * Switch widget from the simplemobiletools commons library. Its lookup is the second in bind,
     * so its absence is reported only when id_fsnum exists.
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

    /**
     * Named listview but typed and looked up as a RelativeLayout. A view of another type under
     * this id fails with a ClassCastException at assignment.
     */
    @NonNull
    public final RelativeLayout listview;

    @NonNull
    public final TextView num;

    @NonNull
    public final LinearLayout topdiv;

    /**
     * rootView and listItem both receive the same root view.
     */
    private MyattionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idFsnum,
            @NonNull MySwitchCompat idGuanzhu, @NonNull TextView idIsyc,
            @NonNull TextView idPetname, @NonNull TextView idSingerTv, @NonNull TextView idSongnum,
            @NonNull SimpleDraweeView idUpic, @NonNull LinearLayout listItem,
            @NonNull RelativeLayout listview, @NonNull TextView num, @NonNull LinearLayout topdiv) {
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
    public static MyattionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyattionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attaching depends only on attachToParent. The
        // addView call below then needs a non-null parent.
        View root = inflater.inflate(R.layout.myattion_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyattionListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Example: if the first six lookups succeed and id_upic is missing, id equals id_upic when
        // the block exits, so the message names it. The listItem cast and the last three lookups
        // never run.
        missingId: {
            id = R.id.id_fsnum;
            TextView idFsnum = ViewBindings.findChildViewById(rootView, id);
            if (idFsnum == null) {
                break missingId;
            }

            id = R.id.id_guanzhu;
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

            // Cast of the root with no id set, so a wrong root type throws a ClassCastException
            // here after seven lookups have passed.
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

            return new MyattionListItemBinding((LinearLayout) rootView, idFsnum, idGuanzhu, idIsyc,
                    idPetname, idSingerTv, idSongnum, idUpic, listItem, listview, num, topdiv);
        }
        // Resolves the integer id to its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
