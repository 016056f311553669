/*
 * Shows the message notification screen. onCreate inflates a view binding, makes it the content
 * view, and then sets the toolbar's title and back arrow.
 */
package com.selletec.music.message

import android.os.Bundle
import android.widget.Toolbar
import com.selletec.music.R
import com.selletec.music.activities.BaseActivityTwo
import com.selletec.music.databinding.ActivityMsgNotificationBinding

class MsgNotificationActivity : BaseActivityTwo() {

    private lateinit var binding: ActivityMsgNotificationBinding
    var mToolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        // The binding has to be inflated and set as content before initToolbar runs, because
        // initToolbar reads binding.includeToolbar.
        binding = ActivityMsgNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
    }

    private fun initToolbar() {
        //设置标题
        binding.includeToolbar.toolbar.setTitle("消息通知");
        // The title goes on both the included toolbar and the action bar. The action bar calls use
        // safe calls, so they are skipped if there is no action bar.
        supportActionBar?.setTitle("消息通知");

        // 为 ActionBar 设置自定义的返回按钮
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_return_white)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
