/*
 * Binds the layout_downloading screen: three LinearLayout actions, an empty-state panel and text,
 * a RecyclerView and a second toolbar row, all as final fields. The inflate overloads create the
 * view tree and pass the root to bind. bind resolves the seven children in declaration order and
 * builds the binding only if every one is present. Any missing child stops the lookups and raises
 * an exception naming that id, so callers never receive a binding with a null field.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class LayoutDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downClearAll;

  @NonNull
  public final LinearLayout downPauseAll;

  @NonNull
  public final LinearLayout downStartAll;

  @NonNull
  public final LinearLayout nullpanel;

  @NonNull
  public final TextView nulltext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout toolbartop2;

  private LayoutDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downClearAll, @NonNull LinearLayout downPauseAll,
      @NonNull LinearLayout downStartAll, @NonNull LinearLayout nullpanel,
      @NonNull TextView nulltext, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout toolbartop2) {
    this.rootView = rootView;
    this.downClearAll = downClearAll;
    this.downPauseAll = downPauseAll;
    this.downStartAll = downStartAll;
    this.nullpanel = nullpanel;
    this.nulltext = nulltext;
    this.recyclerview = recyclerview;
    this.toolbartop2 = toolbartop2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is created without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching stays under the control of attachToParent below;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run from down_clear_all to toolbartop2; the first null breaks out with id set to
    // that view's id, e.g. R.id.recyclerview if the list is missing, and later ids are never
    // checked.
    missingId: {
      id = R.id.down_clear_all;
      LinearLayout downClearAll = ViewBindings.findChildViewById(rootView, id);
      if (downClearAll == null) {
        break missingId;
      }

      id = R.id.down_pause_all;
      LinearLayout downPauseAll = ViewBindings.findChildViewById(rootView, id);
      if (downPauseAll == null) {
        break missingId;
      }

      id = R.id.down_start_all;
      LinearLayout downStartAll = ViewBindings.findChildViewById(rootView, id);
      if (downStartAll == null) {
        break missingId;
      }

      id = R.id.nullpanel;
      LinearLayout nullpanel = ViewBindings.findChildViewById(rootView, id);
      if (nullpanel == null) {
        break missingId;
      }

      id = R.id.nulltext;
      TextView nulltext = ViewBindings.findChildViewById(rootView, id);
      if (nulltext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbartop2;
      LinearLayout toolbartop2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbartop2 == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the root must be a LinearLayout or this
      // cast throws.
      return new LayoutDownloadingBinding((LinearLayout) rootView, downClearAll, downPauseAll,
          downStartAll, nullpanel, nulltext, recyclerview, toolbartop2);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
