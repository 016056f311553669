/*
 * Lists the member's message conversations by type and marks them read. MessageFragmentLoadlist
 * fetches pages into message_list and message_pagenumlist, which the adapter holds by reference,
 * and signals 1 on mainHandler. mainHandlerMessage then redraws and toggles the empty panel.
 * onViewCreated makes no load of its own, so the first page comes from onResume, which reloads
 * every time the fragment returns. EventBus events either clear all messages on the server or
 * refresh the member info.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.MessageListAdapter
import com.selletec.music.databinding.FragmentMessageBinding
import com.selletec.music.member.activities.MessageDetailActivity
import com.selletec.music.net.entity.messagetype_list
import com.selletec.music.net.entity.pagelist
import com.selletec.music.player.models.Events
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息列表: the conversations (MessageFragmentLoadlist fills the list); opening one or ✕ marks it read.
 */
class MessageFragment : PagedListFragment<FragmentMessageBinding>(FragmentMessageBinding::inflate) {
    private var msgtype = ""
    val message_list: MutableList<messagetype_list> = ArrayList()
    val message_pagenumlist: MutableList<Int> = ArrayList()
    lateinit var message_adapter: MessageListAdapter

    companion object {
        fun newInstance(msgtype: String) = MessageFragment().apply {
            arguments = Bundle().apply { putString("msgtype", msgtype) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        msgtype = requireArguments().getString("msgtype", "")
        // Registered here and removed in onDestroy, so events arrive even while the view is
        // destroyed. The clear handler therefore redraws through mainHandler, whose handler checks
        // hasView.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message_adapter = MessageListAdapter(mContext, message_list, message_pagenumlist)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.pagelistRecycler.adapter = message_adapter
        message_adapter.setOnKotlinItemClickListener(object : MessageListAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(data: messagetype_list, position: Int) {
                // The conversation is marked read before the detail screen opens, and it is passed
                // along as JSON.
                setread(data, position)
                startActivity(Intent(mContext, MessageDetailActivity::class.java).putExtra("messagetype_list", Gson().toJson(data)))
            }

            // The row is not removed here; this makes the same read call as a tap.
            override fun del(data: messagetype_list, position: Int) = setread(data, position)
        })
        pageOnPull(binding.refreshView)
    }

    /** Page 1 again each time the list shows, so reads and new messages show. */
    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun reload() {
        // Both lists are emptied together before page 1 is requested, so old rows never mix with
        // the new page and the two lists stay the same length.
        message_list.clear()
        message_pagenumlist.clear()
        super.reload()
    }

    override fun loadlist() = MessageFragmentLoadlist("membermsg", "typelist", this).loadlist(CoroutineScope(Dispatchers.Main))

    private fun setread(data: messagetype_list, position: Int) =
        MessageFragmentSetmsgread(data.senduserid.toString(), this, position).setmsgread(CoroutineScope(Dispatchers.Main))

    /** 1: a page was added to message_list. */
    override fun mainHandlerMessage(baseFragment: BaseFragment?, msg: Message) {
        if (msg.what != 1 || !hasView) return
        message_adapter.notifyDataSetChanged()
        binding.nullpanel.visibility = if (message_list.isEmpty()) View.VISIBLE else View.GONE
        binding.nulltext.text = "暂无消息"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearMessageGroup(event: Events.ClearMessageGroup) {
        postRequest("membermsg", "clear", mapOf(), pagelist::class.java) { result ->
            if (result?.infotype != true) {
                Toast.makeText(mContext, result?.msg ?: "操作失败", Toast.LENGTH_SHORT).show()
                return@postRequest
            }
            // Emptied locally instead of reloaded. Message 1 redraws and shows the empty panel if
            // the view is up.
            message_list.clear()
            message_pagenumlist.clear()
            mainHandler.sendEmptyMessage(1)
        }
    }

    /** The unread count on the Mine page comes from the member info. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadUserinfo(event: Events.ReloadUserinfo) {
        GlobalUtil.member_refresh_info()
    }
}
