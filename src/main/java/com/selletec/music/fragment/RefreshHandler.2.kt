package com.selletec.music.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.selletec.music.pushrefresh.PullToRefreshLayout

class RefreshHandler(private val pullToRefreshLayout: PullToRefreshLayout?, looper: Looper) :
    Handler(looper) {
    override fun handleMessage(msg: Message) {
        pullToRefreshLayout?.loadmoreFinish(0)
    }
}
