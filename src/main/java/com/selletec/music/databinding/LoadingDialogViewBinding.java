/*
 * Inflates the loading dialog view and binds five children: a circular loader, a text label, a
 * circular ring, and the right and wrong mark views, along with the LinearLayout root. The root is
 * exposed both through getRoot and as dialogView. bind looks the children up one at a time in a
 * fixed order and stops at the first absent one, so the error names the earliest missing id in
 * that order. Each found view must match the class declared for its field, or the typed assignment
 * fails with a ClassCastException.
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
import com.selletec.music.mydialog.loadingdialog.view.LVCircularRing;
import com.selletec.music.mydialog.loadingdialog.view.LoadCircleView;
import com.selletec.music.mydialog.loadingdialog.view.RightDiaView;
import com.selletec.music.mydialog.loadingdialog.view.WrongDiaView;

public final class LoadingDialogViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of rootView, produced by a cast rather than an id lookup.
     */
    @NonNull
    public final LinearLayout dialogView;

    @NonNull
    public final LoadCircleView lcvCircleload;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final LVCircularRing lvCircularring;

    @NonNull
    public final RightDiaView rdvRight;

    @NonNull
    public final WrongDiaView wvWrong;

    private LoadingDialogViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogView, @NonNull LoadCircleView lcvCircleload,
            @NonNull TextView loadingText, @NonNull LVCircularRing lvCircularring,
            @NonNull RightDiaView rdvRight, @NonNull WrongDiaView wvWrong) {
        this.rootView = rootView;
        this.dialogView = dialogView;
        this.lcvCircleload = lcvCircleload;
        this.loadingText = loadingText;
        this.lvCircularring = lvCircularring;
        this.rdvRight = rdvRight;
        this.wvWrong = wvWrong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogViewBinding bind(@NonNull View rootView) {
        // A root of another type fails here with a ClassCastException before any child lookup.
        LinearLayout dialogView = (LinearLayout) rootView;

        // Breaks out with the id of the first missing child view.
        int id;
        // Lookup order is lcv_circleload, loading_text, lv_circularring, rdv_right, wv_wrong. If
        // both lv_circularring and wv_wrong were absent, only lv_circularring is reported, because
        // the block breaks at the first failure.
        missingId: {
            id = R.id.lcv_circleload;
            LoadCircleView lcvCircleload = ViewBindings.findChildViewById(rootView, id);
            if (lcvCircleload == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.lv_circularring;
            LVCircularRing lvCircularring = ViewBindings.findChildViewById(rootView, id);
            if (lvCircularring == null) {
                break missingId;
            }

            id = R.id.rdv_right;
            RightDiaView rdvRight = ViewBindings.findChildViewById(rootView, id);
            if (rdvRight == null) {
                break missingId;
            }

            id = R.id.wv_wrong;
            WrongDiaView wvWrong = ViewBindings.findChildViewById(rootView, id);
            if (wvWrong == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so none of these arguments is null.
            return new LoadingDialogViewBinding((LinearLayout) rootView, dialogView, lcvCircleload,
                    loadingText, lvCircularring, rdvRight, wvWrong);
        }
        // getResourceName resolves the failing id against the root's resources to build the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
