/*
 * Connects the activity_webview_xieyi layout to typed fields: a WebView, a toolbar with its title,
 * a LinearLayout loadpanel, an ImageView and a loadingtext TextView. inflate turns the layout into
 * a view tree and passes its root to bind. bind checks six ids in turn and builds the instance
 * through the private constructor only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;

public final class ActivityWebviewXieyiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final LinearLayout loadpanel;

  /**
   * Bound from the recent_history_toolbar id, unlike the download_toolbar and setting_toolbar ids
   * used by the other bindings.
   */
  @NonNull
  public final Toolbar recentHistoryToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webview;

  private ActivityWebviewXieyiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animImage, @NonNull TextView loadingtext,
      @NonNull LinearLayout loadpanel, @NonNull Toolbar recentHistoryToolbar,
      @NonNull TextView toolbarTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.loadingtext = loadingtext;
    this.loadpanel = loadpanel;
    this.recentHistoryToolbar = recentHistoryToolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_webview_xieyi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewXieyiBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id held in `id`.
    int id;
    missingId: {
      // anim_image is tried first; if it and webview are both absent, the message names
      // anim_image.
      id = R.id.anim_image;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      id = R.id.loadpanel;
      LinearLayout loadpanel = ViewBindings.findChildViewById(rootView, id);
      if (loadpanel == null) {
        break missingId;
      }

      id = R.id.recent_history_toolbar;
      Toolbar recentHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recentHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // If the layout declares webview as something other than a WebView, this assignment throws a
      // ClassCastException rather than reaching the null check.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the type getRoot returns.
      return new ActivityWebviewXieyiBinding((RelativeLayout) rootView, animImage, loadingtext,
          loadpanel, recentHistoryToolbar, toolbarTitle, webview);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
