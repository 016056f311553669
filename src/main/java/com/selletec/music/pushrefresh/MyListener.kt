/*
 * Default load-more handler reports a successful load-more to the layout five seconds later,
 * unless overridden; refresh does nothing.
 */
package com.selletec.music.pushrefresh

import android.os.Handler
import android.os.Message

interface MyListener : PullToRefreshLayout.OnRefreshListener {
    /**  加载更多  */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // 加载操作
        object : Handler() {
            /**
             * Runs on the calling thread's looper once the delay passes.
             */
            override fun handleMessage(msg: Message) {
                // 千万别忘了告诉控件加载完毕了哦！
                pullToRefreshLayout?.loadmoreFinish(PullToRefreshLayout.SUCCEED)

            }
        }.sendEmptyMessageDelayed(0, 5000)
    }

    /**  刷新  */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {}
}
