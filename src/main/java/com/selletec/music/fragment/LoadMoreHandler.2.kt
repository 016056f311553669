package com.selletec.music.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.selletec.music.pushrefresh.PullToRefreshLayout

class LoadMoreHandler(
    private val pullToRefreshLayout: PullToRefreshLayout?,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        pullToRefreshLayout?.refreshFinish(0)
    }
}
