/*
 * Inflates the loading dialog layout and binds its progress bar and tip text. The LinearLayout
 * root is exposed twice, through getRoot and as dialogLoadingView. bind takes the root field by
 * cast and the two children by id lookup, in order. It either returns a binding with every field
 * set or throws and returns none.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; it has no lookup of its own.
     */
    @NonNull
    public final LinearLayout dialogLoadingView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView tipTextView;

    private LoadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogLoadingView, @NonNull ProgressBar progressBar1,
            @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.progressBar1 = progressBar1;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // This cast comes before the labeled block, so a root that is not a LinearLayout fails
        // here with a ClassCastException before any child is looked up.
        LinearLayout dialogLoadingView = (LinearLayout) rootView;

        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // Reached only once progressBar1 is found. If tipTextView is the missing view, id
            // already holds tipTextView and the thrown message names it.
            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object.
            return new LoadingDialogBinding((LinearLayout) rootView, dialogLoadingView, progressBar1,
                    tipTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
