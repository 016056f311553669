/*
 * Gives typed access to the suggestion detail screen: a toolbar and its title, and several text
 * views inside a linear root. inflate builds the tree from the layout and delegates to bind. bind
 * resolves each child by id in turn and either returns an instance holding them all or throws,
 * naming the first one absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivitySuggestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar downloadToolbar;

  @NonNull
  public final TextView idAnswer;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final TextView idJieshao;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySuggestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar downloadToolbar, @NonNull TextView idAnswer,
      @NonNull LinearLayout idContainer, @NonNull TextView idJieshao, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.downloadToolbar = downloadToolbar;
    this.idAnswer = idAnswer;
    this.idContainer = idContainer;
    this.idJieshao = idJieshao;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out with id still set to the
    // view it sought, falling through to the throw.
    missingId: {
      id = R.id.download_toolbar;
      Toolbar downloadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadToolbar == null) {
        break missingId;
      }

      id = R.id.id_answer;
      TextView idAnswer = ViewBindings.findChildViewById(rootView, id);
      if (idAnswer == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and has no failure case; a
      // root of another type throws ClassCastException.
      LinearLayout idContainer = (LinearLayout) rootView;

      id = R.id.id_jieshao;
      TextView idJieshao = ViewBindings.findChildViewById(rootView, id);
      if (idJieshao == null) {
        break missingId;
      }

      // textView1 and textView2 are checked in that order, so if both are missing the message
      // names textView1.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivitySuggestInfoBinding((LinearLayout) rootView, downloadToolbar, idAnswer,
          idContainer, idJieshao, textView1, textView2, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/id_answer when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
