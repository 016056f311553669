/*
 * Gives typed access to the activity_queue layout: its ConstraintLayout root and the two child
 * views it requires. inflate builds the tree and passes its root to bind. bind looks up the fast
 * scroller and then the recycler list, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.selletec.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selletec.music.R;
import com.simplemobiletools.commons.views.FastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;

public final class ActivityQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityQueueHolder;

  @NonNull
  public final FastScroller queueFastscroller;

  @NonNull
  public final MyRecyclerView queueList;

  /**
   * bind passes the same object as both rootView and activityQueueHolder, so either field reaches
   * the layout root.
   */
  private ActivityQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityQueueHolder, @NonNull FastScroller queueFastscroller,
      @NonNull MyRecyclerView queueList) {
    this.rootView = rootView;
    this.activityQueueHolder = activityQueueHolder;
    this.queueFastscroller = queueFastscroller;
    this.queueList = queueList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is the
    // view bind casts. Passing true for attachToParent needs a non-null parent for the addView
    // that follows.
    View root = inflater.inflate(R.layout.activity_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The holder is the root view itself, taken by a cast rather than by a child lookup. It
      // cannot be missing, so no id is recorded for it. A root of any other type fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout activityQueueHolder = (ConstraintLayout) rootView;

      id = R.id.queue_fastscroller;
      FastScroller queueFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (queueFastscroller == null) {
        break missingId;
      }

      id = R.id.queue_list;
      MyRecyclerView queueList = ViewBindings.findChildViewById(rootView, id);
      if (queueList == null) {
        break missingId;
      }

      return new ActivityQueueBinding((ConstraintLayout) rootView, activityQueueHolder,
          queueFastscroller, queueList);
    }
    // If queue_list is the missing view, id still holds R.id.queue_list from the last assignment,
    // so that name goes into the message. A missing fast scroller is reported first because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
