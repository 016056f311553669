/*
 * Binds the activity_help_info layout, whose root is a LinearLayout, to typed fields for its
 * toolbar, text views and WebView. inflate creates the tree and hands the root to bind. bind fills
 * the idContainer field with the root itself rather than a lookup. bind looks up the other five
 * views by id and constructs the binding only if none is absent.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityHelpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar downloadToolbar;

  @NonNull
  public final TextView idAddtime;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final WebView idNewscontent;

  @NonNull
  public final TextView idNewstitle;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityHelpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar downloadToolbar, @NonNull TextView idAddtime,
      @NonNull LinearLayout idContainer, @NonNull WebView idNewscontent,
      @NonNull TextView idNewstitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.downloadToolbar = downloadToolbar;
    this.idAddtime = idAddtime;
    this.idContainer = idContainer;
    this.idNewscontent = idNewscontent;
    this.idNewstitle = idNewstitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind requires. The parent,
    // when present, only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_help_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.download_toolbar;
      Toolbar downloadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadToolbar == null) {
        break missingId;
      }

      id = R.id.id_addtime;
      TextView idAddtime = ViewBindings.findChildViewById(rootView, id);
      if (idAddtime == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException as soon as download_toolbar and id_addtime are found. It does so before
      // the remaining ids are checked.
      LinearLayout idContainer = (LinearLayout) rootView;

      id = R.id.id_newscontent;
      WebView idNewscontent = ViewBindings.findChildViewById(rootView, id);
      if (idNewscontent == null) {
        break missingId;
      }

      id = R.id.id_newstitle;
      TextView idNewstitle = ViewBindings.findChildViewById(rootView, id);
      if (idNewstitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field. Both casts succeed or fail
      // together, since they act on the same object.
      return new ActivityHelpInfoBinding((LinearLayout) rootView, downloadToolbar, idAddtime,
          idContainer, idNewscontent, idNewstitle, toolbarTitle);
    }
    // id keeps the last lookup that found nothing. For example, an absent id_newstitle leaves
    // R.id.id_newstitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
