/*
 * Inflates a song list row and binds six children: the delete button text, cover image, play time,
 * singer and title texts, and a top container. The RelativeLayout root is also exposed as
 * listItem. bind resolves each child by id in declaration order and builds the binding only if all
 * six are present. Otherwise it throws a NullPointerException whose message names the first
 * missing id. inflate builds the root from the my_songlist_item layout and, when asked, adds it to
 * the given parent.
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

public final class MySonglistItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnDelfav;

    /**
     * Fresco drawee view bound to id_image_cover.
     */
    @NonNull
    public final SimpleDraweeView idImageCover;

    @NonNull
    public final TextView idPlaytime;

    @NonNull
    public final TextView idSingerTv;

    @NonNull
    public final TextView idTitleTv;

    /**
     * Same object as rootView; bind gets it by cast, not by id.
     */
    @NonNull
    public final RelativeLayout listItem;

    @NonNull
    public final LinearLayout topdiv;

    private MySonglistItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelfav,
            @NonNull SimpleDraweeView idImageCover, @NonNull TextView idPlaytime,
            @NonNull TextView idSingerTv, @NonNull TextView idTitleTv,
            @NonNull RelativeLayout listItem, @NonNull LinearLayout topdiv) {
        this.rootView = rootView;
        this.btnDelfav = btnDelfav;
        this.idImageCover = idImageCover;
        this.idPlaytime = idPlaytime;
        this.idSingerTv = idSingerTv;
        this.idTitleTv = idTitleTv;
        this.listItem = listItem;
        this.topdiv = topdiv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySonglistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySonglistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_songlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySonglistItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btn_delfav;
            TextView btnDelfav = ViewBindings.findChildViewById(rootView, id);
            if (btnDelfav == null) {
                break missingId;
            }

            id = R.id.id_image_cover;
            SimpleDraweeView idImageCover = ViewBindings.findChildViewById(rootView, id);
            if (idImageCover == null) {
                break missingId;
            }

            // Example: if btn_delfav and id_image_cover are found but id_playtime is not, id holds
            // id_playtime at the break, and the two views already found are dropped when the
            // exception is thrown.
            id = R.id.id_playtime;
            TextView idPlaytime = ViewBindings.findChildViewById(rootView, id);
            if (idPlaytime == null) {
                break missingId;
            }

            id = R.id.id_singer_tv;
            TextView idSingerTv = ViewBindings.findChildViewById(rootView, id);
            if (idSingerTv == null) {
                break missingId;
            }

            id = R.id.id_title_tv;
            TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (idTitleTv == null) {
                break missingId;
            }

            // This cast sits between lookups but sets no id. A wrong root type therefore throws a
            // ClassCastException here, after the first five lookups have passed, instead of going
            // through the missing-id path.
            RelativeLayout listItem = (RelativeLayout) rootView;

            id = R.id.topdiv;
            LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
            if (topdiv == null) {
                break missingId;
            }

            // The root is cast twice, once here for rootView and once above for listItem, so both
            // fields refer to one view.
            return new MySonglistItemBinding((RelativeLayout) rootView, btnDelfav, idImageCover,
                    idPlaytime, idSingerTv, idTitleTv, listItem, topdiv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
