/*
 * Binds the dialog_change_sorting layout, whose root is a ScrollView that also serves as
 * sortingDialogScrollview. It exposes a holder LinearLayout, two RadioGroups, and two radio
 * buttons built from the commons library view classes. bind resolves the five children in a fixed
 * order, throws on the first one missing, and casts the root only at the end. inflate creates the
 * view tree and hands it to bind.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.MyCompatRadioButton;

public final class DialogChangeSortingBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than LinearLayout, so getRoot returns a ScrollView and bind
   * requires one at the top of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout sortingDialogHolder;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioAscending;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioDescending;

  @NonNull
  public final RadioGroup sortingDialogRadioOrder;

  @NonNull
  public final RadioGroup sortingDialogRadioSorting;

  /**
   * Identical to rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ScrollView sortingDialogScrollview;

  private DialogChangeSortingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout sortingDialogHolder,
      @NonNull MyCompatRadioButton sortingDialogRadioAscending,
      @NonNull MyCompatRadioButton sortingDialogRadioDescending,
      @NonNull RadioGroup sortingDialogRadioOrder, @NonNull RadioGroup sortingDialogRadioSorting,
      @NonNull ScrollView sortingDialogScrollview) {
    this.rootView = rootView;
    this.sortingDialogHolder = sortingDialogHolder;
    this.sortingDialogRadioAscending = sortingDialogRadioAscending;
    this.sortingDialogRadioDescending = sortingDialogRadioDescending;
    this.sortingDialogRadioOrder = sortingDialogRadioOrder;
    this.sortingDialogRadioSorting = sortingDialogRadioSorting;
    this.sortingDialogScrollview = sortingDialogScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters. Adding to it is left to the addView
    // below, so bind gets the ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_change_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSortingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported. If sorting_dialog_holder is present but
    // sorting_dialog_radio_ascending is missing, the exception names the ascending button and the
    // remaining three are never searched.
    missingId: {
      id = R.id.sorting_dialog_holder;
      LinearLayout sortingDialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogHolder == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_ascending;
      // A view with this id that is not a MyCompatRadioButton fails the implicit cast on
      // assignment with ClassCastException, before the null check runs.
      MyCompatRadioButton sortingDialogRadioAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioAscending == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_descending;
      MyCompatRadioButton sortingDialogRadioDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioDescending == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_order;
      RadioGroup sortingDialogRadioOrder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioOrder == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_sorting;
      RadioGroup sortingDialogRadioSorting = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioSorting == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. If all children are present but the
      // root has a different type, the failure is a ClassCastException rather than the
      // missing-view exception.
      ScrollView sortingDialogScrollview = (ScrollView) rootView;

      return new DialogChangeSortingBinding((ScrollView) rootView, sortingDialogHolder,
          sortingDialogRadioAscending, sortingDialogRadioDescending, sortingDialogRadioOrder,
          sortingDialogRadioSorting, sortingDialogScrollview);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
