/*
 * Handler on the given Looper that ends the layout's load-more with SUCCEED whenever any message
 * arrives, whatever its content.
 */
package com.selletec.music.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.selletec.music.pushrefresh.PullToRefreshLayout

class MessageFragmentOnRefreshHandler constructor(var pullToRefreshLayout_: PullToRefreshLayout?, loop: Looper) :Handler(loop) {

    override fun handleMessage(msg: Message) {
        // Does nothing when the layout is null.
        pullToRefreshLayout_?.loadmoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
