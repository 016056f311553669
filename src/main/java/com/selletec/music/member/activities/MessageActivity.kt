/*
 * Shows the member's messages in a one-page pager, with a button that clears every message after
 * the user confirms. Nothing is deleted here. Confirming only posts ClearMessageGroup and then
 * ReloadUserinfo on the default EventBus, and those events are handled by whatever code subscribes
 * to them.
 */
package com.selletec.music.member.activities

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.selletec.music.R
import com.selletec.music.activities.BaseActivityTwo
import com.selletec.music.adapter.HistoryFragmentPagerAdapter
import com.selletec.music.databinding.ActivityMessageBinding
import com.selletec.music.fragment.MessageFragment
import com.selletec.music.player.models.Events
import com.selletec.music.util.Dialog_confirm

import org.greenrobot.eventbus.EventBus

class MessageActivity : BaseActivityTwo(), View.OnClickListener {

    private lateinit var binding: ActivityMessageBinding;
    private var bus: EventBus? = null

    companion object {
        private val TAG = "HistoryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The two lists run in parallel: title i labels fragment i, and there is one entry in
        // each.
        val pageTitle= mutableListOf<String>("消息列表");
        val listFragment= mutableListOf<Fragment>(MessageFragment.newInstance("0"));

        val adapter = HistoryFragmentPagerAdapter(supportFragmentManager, pageTitle, listFragment)
        binding.viewPager.adapter = adapter
        // Only one page exists, so this limit keeps that page's fragment alive without preloading
        // any other.
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun initListener(){
        binding.clearAllBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clear_all_btn -> {
                val dialog: Dialog_confirm = Dialog_confirm(this);
                dialog.title = "确定清空所有消息？"
                dialog.rightbtntext = "确定清空"
                dialog.leftbtntext = "再想想"
                dialog.hidden_centerbtn = true
                dialog.show();
                dialog.setClickListener(object : Dialog_confirm.ClickInterface {
                    // The two events are posted in this order before the dialog closes.
                    override fun doCofirm() {
                        EventBus.getDefault().post(Events.ClearMessageGroup());
                        EventBus.getDefault().post(Events.ReloadUserinfo())
                        dialog.dismiss()
                    }

                    override fun doCancel() {
                        dialog.dismiss()
                    }

                    // The centre button is hidden above, so this callback does nothing.
                    override fun doCenter() {

                    }
                })

            }
        }
    }

}
