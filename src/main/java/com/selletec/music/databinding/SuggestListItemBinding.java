/*
 * Binds suggest_list_item, a RelativeLayout with five text views and a LinearLayout, to typed
 * fields. bind looks up the six children by id in declaration order and stops at the first absent
 * one, throwing a NullPointerException with its resource name. Only when all six are found is the
 * root cast and the holder built. inflate builds the tree and delegates to bind, so both paths
 * share the same checks.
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

public final class SuggestListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idAddtime;

  @NonNull
  public final TextView idAnswer;

  @NonNull
  public final TextView idAnswercontnt;

  @NonNull
  public final TextView idNum;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final LinearLayout topdiv;

  /**
   * Private, so every instance comes from bind, which ensures every field is non-null.
   */
  private SuggestListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idAddtime,
      @NonNull TextView idAnswer, @NonNull TextView idAnswercontnt, @NonNull TextView idNum,
      @NonNull TextView idTitle, @NonNull LinearLayout topdiv) {
    this.rootView = rootView;
    this.idAddtime = idAddtime;
    this.idAnswer = idAnswer;
    this.idAnswercontnt = idAnswercontnt;
    this.idNum = idNum;
    this.idTitle = idTitle;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.suggest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so after a break id names the failing view. For
    // example, with id_addtime and id_answer present but id_answercontnt missing, the message ends
    // with the resource name of R.id.id_answercontnt.
    missingId: {
      id = R.id.id_addtime;
      TextView idAddtime = ViewBindings.findChildViewById(rootView, id);
      if (idAddtime == null) {
        break missingId;
      }

      id = R.id.id_answer;
      TextView idAnswer = ViewBindings.findChildViewById(rootView, id);
      if (idAnswer == null) {
        break missingId;
      }

      id = R.id.id_answercontnt;
      TextView idAnswercontnt = ViewBindings.findChildViewById(rootView, id);
      if (idAnswercontnt == null) {
        break missingId;
      }

      id = R.id.id_num;
      TextView idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.topdiv;
      LinearLayout topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      // The root cast is the last check, so a root that is not a RelativeLayout passes all six
      // lookups and then throws ClassCastException here.
      return new SuggestListItemBinding((RelativeLayout) rootView, idAddtime, idAnswer,
          idAnswercontnt, idNum, idTitle, topdiv);
    }
    // getResourceName resolves the int id to its package:type/entry text. If these resources did
    // not know the id, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
