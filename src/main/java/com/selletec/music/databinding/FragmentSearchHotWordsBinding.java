/*
 * Binds the views of the search hot-words layout into typed fields. The layout has a
 * RelativeLayout root holding a FrameLayout, a plain View and ten TextViews. inflate loads
 * R.layout.fragment_search_hot_words and hands it to bind, which finds each child by id and throws
 * naming the first one missing. An instance is built only when all twelve lookups succeed. The
 * root serves as both getRoot() and hotWordsFrame.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class FragmentSearchHotWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout hotWords;

  /**
   * The same object as the root view: bind fills it by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final RelativeLayout hotWordsFrame;

  /**
   * Declared as a plain View, so any widget with id layout_line satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final TextView text1;

  /**
   * Placed right after text1 because the fields, the constructor parameters and the bind checks
   * all follow name sort order, in which text10 comes before text2.
   */
  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  private FragmentSearchHotWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout hotWords, @NonNull RelativeLayout hotWordsFrame,
      @NonNull View layoutLine, @NonNull TextView text1, @NonNull TextView text10,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView text9) {
    this.rootView = rootView;
    this.hotWords = hotWords;
    this.hotWordsFrame = hotWordsFrame;
    this.layoutLine = layoutLine;
    this.text1 = text1;
    this.text10 = text10;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs, not the
    // parent. Passing the parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_search_hot_words, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHotWordsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Order matters for the error reported: if text2 and text10 are both missing, the message
    // names text10, since it is checked first.
    missingId: {
      id = R.id.hot_words;
      FrameLayout hotWords = ViewBindings.findChildViewById(rootView, R.id.hot_words);
      if (hotWords == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after hot_words has
      // already been found.
      RelativeLayout hotWordsFrame = (RelativeLayout) rootView;

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, R.id.layout_line);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.text1;
      // The lookup casts without checking, so a non-TextView carrying this id throws
      // ClassCastException at this assignment instead of returning null.
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, R.id.text10);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, R.id.text8);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, R.id.text9);
      if (text9 == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. All text parameters share
      // the type TextView, so swapping two would still compile but bind the wrong views.
      return new FragmentSearchHotWordsBinding((RelativeLayout) rootView, hotWords, hotWordsFrame,
          layoutLine, text1, text10, text2, text3, text4, text5, text6, text7, text8, text9);
    }
    // With text7 absent, for example, id still holds R.id.text7, and the message ends with a name
    // of the form package:id/text7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
