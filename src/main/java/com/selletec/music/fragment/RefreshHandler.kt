/*
 * Handler on the given looper: any message reports that loading more succeeded, ignoring the
 * message contents.
 */
package com.selletec.music.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.selletec.music.pushrefresh.PullToRefreshLayout

/**
 * 收到消息后结束下拉刷新布局的加载更多状态
 */
class RefreshHandler (private val pullToRefreshLayout: PullToRefreshLayout?, looper: Looper):Handler(looper){
    override fun handleMessage(msg: Message) {
        // When the layout is null, nothing is called.
        pullToRefreshLayout?.loadmoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
