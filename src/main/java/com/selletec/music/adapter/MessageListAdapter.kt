/*
 * Binds a list of message conversations to rows of item_message_rv, showing avatar, display name,
 * last message text and time, and an unread count with a clear icon. Row selection lives in
 * isClicks, a Boolean list kept parallel to the message list. onBindViewHolder first resyncs it
 * through select_datacheck, then paints the row grey or white from it. A row tap reports to the
 * listener before selected_itemshow moves the single selection, while the clear icon only forwards
 * to the listener's del.
 */
package com.selletec.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.messagetype_list
import com.selletec.music.util.DateUtil
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.facebook.drawee.view.SimpleDraweeView

/**
 * 方法功能说明：消息
 */
class MessageListAdapter(private val mContext: Context, private val Mmessagelist_: List<messagetype_list>,
                         private val pagenumlist: List<Int>
) :
    RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {
    /**
     * Must be set through setOnKotlinItemClickListener before any row or clear icon is tapped,
     * since both click handlers read it.
     */
    private lateinit var itemClickListener: IKotlinItemClickListener
    /**
     * One flag per message, with at most one true; it starts empty and is sized on the first bind.
     */
    private val isClicks = mutableListOf<Boolean>()


    /**
     * Rebuilds isClicks only when its length differs from the message list, and keeps the selected
     * index if it still fits. Example: five flags with index 2 selected and a list grown to seven
     * gives seven flags with index 2 true, while a list shrunk to two drops the selection. On the
     * first bind every flag comes out false.
     */
    private fun select_datacheck() {    //数据长度变化重置postion
        if (isClicks.size != Mmessagelist_.size) {
            var _startposition = -1
            for (unit in isClicks.indices) {
                if (isClicks[unit]) {
                    _startposition = unit
                }
            }
            isClicks.clear()
            for (index in Mmessagelist_.indices) {
                isClicks.add(index == _startposition)
            }
        }
    }


    /**
     * 单选
     */
    private fun selected_itemshow(pos: Int) {
        if (pos > isClicks.size) {
            return
        }
        // Clears every selected flag and refreshes only those rows, then marks and refreshes pos,
        // so just the old and new rows rebind.
        for (unit in isClicks.indices) {
            if (isClicks[unit]) {
                isClicks[unit] = false
                notifyItemChanged(unit)
            }
        }
        isClicks[pos] = true
        notifyItemChanged(pos)
    }

    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var mCover: SimpleDraweeView = albumItemView.findViewById<View>(R.id.ivHeader) as SimpleDraweeView
        var mUnReadNum: TextView = albumItemView.findViewById<View>(R.id.tvUnread) as TextView
        var mUsername: TextView = albumItemView.findViewById<View>(R.id.tvName) as TextView
        var mSendTime: TextView = albumItemView.findViewById<View>(R.id.tvTime) as TextView
        var mLastMsg: TextView = albumItemView.findViewById<View>(R.id.tvMsg) as TextView
        var mClearMsg: ImageView = albumItemView.findViewById<View>(R.id.ivDel) as ImageView

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflaterView = LayoutInflater.from(mContext).inflate(R.layout.item_message_rv, parent, false)
        return ViewHolder(inflaterView)
    }

    override fun getItemCount(): Int {
        return Mmessagelist_.size
    }


    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = Mmessagelist_[position]
        // pagenumlist is indexed by the same position, so it needs at least as many entries as the
        // message list.
        val mAllpagenum = pagenumlist[position]
        // Resyncs the selection flags before isClicks is read further down.
        select_datacheck()

        //未读数
        holder.mUnReadNum.text = data.noreadnum.toString()
        //昵称
        holder.mUsername.text = if (data.petname == "") data.username else data.petname
        //最后一条记录时间
        if (data.lastmsgtime != "") {
            holder.mSendTime.text = DateUtil.getTimeDiv(data.lastmsgtime.trim(), "")
        } else {
            // An empty lastmsgtime shows a dash in place of the formatted time.
            holder.mSendTime.text = "-"
        }

        // The clear icon and count appear only when there are unread messages; INVISIBLE keeps
        // their space, so the row layout does not shift.
        if (data.noreadnum > 0) {
            holder.mClearMsg.visibility = View.VISIBLE
            holder.mUnReadNum.visibility = View.VISIBLE
        } else {
            holder.mClearMsg.visibility = View.INVISIBLE
            holder.mUnReadNum.visibility = View.INVISIBLE
        }

        holder.mLastMsg.text = data.lastmsgtitle.toString()

        // System messages (issys == 1) use the bundled sysmessage drawable instead of the sender's
        // upic.
        if (data.issys == 1) {
            FrescoUtil.showfilletPic(GlobalUtil.getresourcespath(R.drawable.sysmessage).toString(), holder.mCover, 10f, 0f, -1)//无边框
        } else {
            FrescoUtil.showfilletPic(data.upic.trim(), holder.mCover, 10f, 0f, -1)//无边框
        }

        // Both branches set a colour, so a recycled view never keeps the previous row's highlight;
        // the emptiness check guards the read.
        if (isClicks.isNotEmpty() && isClicks[position]) {    //选中效果
            holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
        } else {
            holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }


        // The listener is told first, then the highlight moves to this row.
        holder.albumItemView.setOnClickListener {
            itemClickListener.onItemClickListener(data, position)
            selected_itemshow(position)
        }
        holder.mClearMsg.setOnClickListener {
            itemClickListener.del(data, position)
        }

    }

    interface IKotlinItemClickListener {
        fun onItemClickListener(
            data: messagetype_list,
            position: Int
        )

        fun del(
            data: messagetype_list,
            position: Int
        )
    }


}
