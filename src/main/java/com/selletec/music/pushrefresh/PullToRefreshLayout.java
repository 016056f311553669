/*
 * Places the content, header and footer by hand in onLayout, from two pull offsets that touch
 * handling sets and an animator eases back. dispatchTouchEvent turns finger motion into those
 * offsets and drives a state machine. On release it calls the listener, and refreshFinish or
 * loadmoreFinish ends the work. Labels and icons are looked up by id name on each state change.
 */
package com.selletec.music.pushrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selletec.music.pushrefresh.pullableview.Pullable;

/**
 * Pull down to refresh, pull up to load more. Its three children, in this order: the header (refresh_head),
 * the content (best a {@link Pullable}) and the footer (refresh_bottom); with any other number of children
 * it is a plain RelativeLayout. Pulling the content past the
 * header's (footer's) height and letting go calls onRefresh (onLoadMore); the header (footer) stays shown
 * until refreshFinish (loadmoreFinish) tells the result.
 */
public class PullToRefreshLayout extends RelativeLayout {
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * While pulling, the state goes from INIT to RELEASE_TO_REFRESH or RELEASE_TO_LOAD. After
     * release it becomes REFRESHING or LOADING, then DONE while the result shows, and then INIT
     * again.
     */
    private static final int INIT = 0, RELEASE_TO_REFRESH = 1, REFRESHING = 2, RELEASE_TO_LOAD = 3, LOADING = 4, DONE = 5;
    /**
     * The content moves half as far as the finger, so a 120 px drag pulls it 60 px.
     */
    private static final float RESISTANCE = 2f;

    private OnRefreshListener listener;
    private int state = INIT;
    /**
     * pullDownY is 0 or positive and pullUpY is 0 or negative. lastY holds the previous touch y,
     * so each move adds only its own delta.
     */
    private float pullDownY, pullUpY, lastY;
    private boolean pulling;
    private View header, content, footer;
    private ValueAnimator settling;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * This has no effect unless a refresh is running, so a late or repeated call is ignored. Any
     * result other than SUCCEED shows the failure text.
     */
    public void refreshFinish(int result) {
        if (state == REFRESHING) {
            finish("state_tv", "state_iv", result == SUCCEED ? "刷新成功" : "刷新失败");
        }
    }

    public void loadmoreFinish(int result) {
        if (state == LOADING) {
            finish("loadstate_tv", "loadstate_iv", result == SUCCEED ? "加载成功" : "加载失败");
        }
    }

    private void finish(String textId, String iconId, String text) {
        setState(DONE);
        setText(textId, text);
        show(iconId, true);
        postDelayed(this::settle, 500);
    }

    private int refreshDist() {
        // The threshold is at least 1 px, so an unmeasured header cannot give a zero threshold
        // that any pull would already pass.
        return Math.max(header.getMeasuredHeight(), 1);
    }

    private int loadDist() {
        return Math.max(footer.getMeasuredHeight(), 1);
    }

    private boolean canPullDown() {
        // Without Pullable, the content may be pulled down only when it cannot scroll further up,
        // which means it sits at its top.
        return content instanceof Pullable ? ((Pullable) content).canPullDown() : !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return content instanceof Pullable ? ((Pullable) content).canPullUp() : !content.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulling = false;
                if (settling != null) {
                    settling.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - lastY) / RESISTANCE;
                lastY = ev.getY();
                // Once the header shows, every move goes to it, upward ones too, clamped at 0. A
                // fresh pull down needs a downward move, no footer out, no load running and the
                // content at its top. The footer branch mirrors this.
                if (pullDownY > 0 || (dy > 0 && pullUpY == 0 && state != LOADING && canPullDown())) {
                    pullDownY = Math.max(0, pullDownY + dy);
                    if (state == INIT || state == RELEASE_TO_REFRESH) {
                        // Only INIT and RELEASE_TO_REFRESH trade places here. With a 100 px
                        // header, 100 px of pull arms a refresh. While refreshing, pulling moves
                        // the views but keeps the state.
                        setState(pullDownY >= refreshDist() ? RELEASE_TO_REFRESH : INIT);
                    }
                    pulling = true;
                } else if (pullUpY < 0 || (dy < 0 && state != REFRESHING && canPullUp())) {
                    pullUpY = Math.min(0, pullUpY + dy);
                    if (state == INIT || state == RELEASE_TO_LOAD) {
                        setState(-pullUpY >= loadDist() ? RELEASE_TO_LOAD : INIT);
                    }
                    pulling = true;
                }
                if (pulling) {
                    // Once pulling starts, the children get this move and every later move of the
                    // gesture as CANCEL, so the content neither scrolls nor clicks on the same
                    // drag. pulling resets only on the next down.
                    requestLayout();
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release in a ready state starts the work and tells the listener. In every
                // case, settle then slides the views to where the new state keeps them.
                if (state == RELEASE_TO_REFRESH) {
                    setState(REFRESHING);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    setState(LOADING);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                }
                settle();
                break;
        }
        super.dispatchTouchEvent(ev);
        // Returning true keeps the whole gesture in this layout, even when no child handled it.
        return true;
    }

    /** Slides the header/footer to where the state keeps it: shown while refreshing/loading, else hidden. */
    private void settle() {
        float downTo = state == REFRESHING ? refreshDist() : 0;
        float upTo = state == LOADING ? -loadDist() : 0;
        float fromDown = pullDownY, fromUp = pullUpY;
        settling = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        settling.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            pullDownY = fromDown + (downTo - fromDown) * f;
            pullUpY = fromUp + (upTo - fromUp) * f;
            requestLayout();
        });
        settling.start();
        // DONE turns into INIT as soon as the slide starts, so the labels reset while the views
        // are still moving away.
        if (state == DONE) {
            setState(INIT);
        }
    }

    private void setState(int newState) {
        state = newState;
        show("pull_icon", state == INIT || state == RELEASE_TO_REFRESH);
        show("refreshing_icon", state == REFRESHING);
        show("pullup_icon", state == INIT || state == RELEASE_TO_LOAD);
        show("loading_icon", state == LOADING);
        show("state_iv", false);
        show("loadstate_iv", false);
        if (state == INIT) {
            setText("state_tv", "下拉刷新");
            setText("loadstate_tv", "上拉加载更多");
        } else if (state == RELEASE_TO_REFRESH) {
            setText("state_tv", "释放立即刷新");
        } else if (state == REFRESHING) {
            setText("state_tv", "正在刷新...");
        } else if (state == RELEASE_TO_LOAD) {
            setText("loadstate_tv", "释放立即加载");
        } else if (state == LOADING) {
            setText("loadstate_tv", "正在加载...");
        }
    }

    /** Header and footer views by their id name, so that this class needs no R. */
    private View find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        // An id missing from the app's resources gives 0 and so null, which makes show and setText
        // do nothing.
        return id == 0 ? null : findViewById(id);
    }

    private void show(String idName, boolean visible) {
        View v = find(idName);
        if (v != null) {
            v.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void setText(String idName, String text) {
        View v = find(idName);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Exactly three children are needed. Otherwise content stays null, and touch and layout
        // fall back to plain RelativeLayout.
        if (getChildCount() == 3) {
            header = getChildAt(0);
            content = getChildAt(1);
            footer = getChildAt(2);
            setState(INIT);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // Normally one of the two offsets is 0. The header ends where the content begins and the
        // footer starts where it ends, so with no pull the header lies just above the top edge.
        int top = Math.round(pullDownY + pullUpY);
        int bottom = top + content.getMeasuredHeight();
        content.layout(0, top, content.getMeasuredWidth(), bottom);
        header.layout(0, top - header.getMeasuredHeight(), header.getMeasuredWidth(), top);
        footer.layout(0, bottom, footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
    }
}
