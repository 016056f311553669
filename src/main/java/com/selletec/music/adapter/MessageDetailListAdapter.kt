/*
 * Adapts a list of chat messages to RecyclerView rows of three kinds: system notices, text the
 * signed-in user sent, and text received from the other party. getItemViewType picks the kind and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then rebinds that layout from
 * holder.itemView and fills it from the message at that position and from the conversation-level
 * messagetype. A separate flag list, isClicks, tracks which single row is selected and is resized
 * against the message list before use.
 */
package com.selletec.music.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selletec.music.R
import com.selletec.music.common.model.CommentUtils
import com.selletec.music.databinding.ItemSysmessageBinding
import com.selletec.music.databinding.ItemTextReceiveBinding
import com.selletec.music.databinding.ItemTextSendBinding
import com.selletec.music.net.entity.messageinfo
import com.selletec.music.net.entity.messagetype_list
import com.selletec.music.util.DateUtil
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil

class MessageDetailListAdapter(mContext: Context, infolist: List<messageinfo>, messagetype: messagetype_list) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Context = mContext
    /**
     * Held by reference, not copied, so the row count and every bind read this list as it stands
     * when called.
     */
    private var Mmessagelist_ = infolist
    /**
     * Conversation-wide data: issys decides whether every row is a system notice, and petname,
     * username and upic describe the other party on received rows.
     */
    private var messagetype = messagetype
    /**
     * These bindings are reassigned on every create and bind, so each field only points at the
     * most recently handled row of its type.
     */
    private lateinit var binding_sys: ItemSysmessageBinding
    private lateinit var binding_sendtxt: ItemTextSendBinding
    private lateinit var binding_receivetxt: ItemTextReceiveBinding
    private var itemClickListener: IKotlinItemClickListener? = null
    /**
     * Selection flags kept parallel to the message list, with at most one true. The list starts
     * empty, so selection does nothing until select_datacheck has sized it.
     */
    private var isClicks: MutableList<Boolean> = ArrayList()
    private var TAG: String = "MessageDetailListAdapter"

    /**
     * Layout resource IDs; getItemViewType returns the small integers 1 to 3 rather than any of
     * these IDs.
     */
    private val NOTIFICATION = R.layout.item_notification
    private val SEND_TEXT = R.layout.item_text_send
    private val RECEIVE_TEXT = R.layout.item_text_receive

    private val SEND_STICKER = R.layout.item_sticker_send
    private val RECEIVE_STICKER = R.layout.item_sticker_receive

    private val SEND_IMAGE = R.layout.item_image_send
    private val RECEIVE_IMAGE = R.layout.item_image_receive

    private val SEND_VIDEO = R.layout.item_video_send
    private val RECEIVE_VIDEO = R.layout.item_video_receive

    private val SEND_LOCATION = R.layout.item_location_send
    private val RECEIVE_LOCATION = R.layout.item_location_receive


    private val SEND_AUDIO = R.layout.item_audio_send
    private val RECEIVE_AUDIO = R.layout.item_audio_receive

    private val SEND_FILE = R.layout.item_file_send
    private val RECEIVE_FILE = R.layout.item_file_receive

    private val SYS_MSG = R.layout.item_sysmessage


    /**
     * Resizes isClicks to match the message list and keeps the last selected index if it still
     * fits. For example, flags [false, true] with 4 messages become [false, true, false, false].
     * If the selected index is at or past the new size, every flag ends up false.
     */
    private fun select_datacheck() {
        if (isClicks.size != Mmessagelist_.size) {
            var checkitem = -1
            for (i in 0..isClicks.size - 1) {
                if (isClicks[i]) checkitem = i
            }

            isClicks.clear()
            for (i in 0..Mmessagelist_.size - 1) {
                isClicks.add(i == checkitem)
            }
        }
    }

    /**
     * Moves the selection to one row and refreshes only the rows whose state changed. A position
     * beyond the flag list is ignored.
     */
    private fun selected_itemshow(position: Int) {
        if (position >= isClicks.size) {
            return
        }
        // Every previously selected row is cleared and redrawn first, so at most one row stays
        // highlighted.
        for (i in 0..isClicks.size - 1) {
            if (isClicks[i] == true) {
                isClicks[i] = false
                notifyItemChanged(i)
            }
        }
        isClicks[position] = true
        notifyItemChanged(position)
    }


    /**
     * Keeps only the root view; the viewType argument is not stored, and later code reads
     * holder.itemViewType instead.
     */
    class ViewHolder(var albumItemView: View, viewType: Int) :
            RecyclerView.ViewHolder(albumItemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * 3 is received text, 2 is sent text, 1 is a system notice. Any other value also falls
         * through to the system-notice layout.
         */
        if (viewType == 3) {
            binding_receivetxt = ItemTextReceiveBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return ViewHolder(binding_receivetxt.root, viewType)
        } else if (viewType == 2) {
            binding_sendtxt = ItemTextSendBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return ViewHolder(binding_sendtxt.root, viewType)
        } else if (viewType == 1) {
            binding_sys = ItemSysmessageBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return ViewHolder(binding_sys.root, viewType)
        } else {
            binding_sys = ItemSysmessageBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return ViewHolder(binding_sys.root, viewType)
        }
    }


    override fun getItemCount(): Int {
        return Mmessagelist_.size
    }

    // 1: 系统消息, 2: 自己发送的文本, 3: 收到的文本
    override fun getItemViewType(position: Int): Int {
        // A non-zero issys makes every row a system notice, whoever the sender is.
        if (messagetype.issys != 0) {
            return 1
        } else {
            // A row counts as sent by the user when its sender id equals the signed-in member id;
            // any other id is treated as received.
            if (Mmessagelist_.get(position).senduserid == GlobalUtil.member_userid) {
                return 2
            } else {
                return 3
            }
        }
    }


    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            var messageitem = Mmessagelist_[position]
            var showtime = false
            // The time decision only runs when addtime parses as a date; otherwise showtime stays
            // false and the time label is shown.
            if (DateUtil.validateIsDate(Mmessagelist_[position].addtime.trim())) {
                Log.d("TAG", "onBindViewHolder: " + "" + position + "  /" + Mmessagelist_.size)
                var timestamp = DateUtil.transToTimeStamp(Mmessagelist_[position].addtime.trim())
                // The first row starts with showtime true, but any row that has a next row is
                // re-decided by the gap to that row.
                showtime = position == 0
                if (position < Mmessagelist_.size - 1) {
                    var nexttime = Mmessagelist_[position + 1].addtime.trim()
                    var msgtime = DateUtil.transToTimeStamp(nexttime)
                    // For example, if this row's stamp is 1000 and the next row's is 960, the gap
                    // of 40 is over 30, so showtime becomes true.
                    showtime = timestamp - msgtime > 30L
                }
                if (position == Mmessagelist_.size) {
                    showtime = timestamp - DateUtil.transToTimeStamp(
                            DateUtil.getNowDateTime()) > 30L
                }
            }

            if (holder.itemViewType == 3) {
                binding_receivetxt = ItemTextReceiveBinding.bind(holder.itemView)
                binding_receivetxt?.let {
                    // The pet name wins whenever it is non-empty; otherwise the plain username is
                    // shown.
                    it.tvName.text =
                            if (messagetype.petname.equals("")) messagetype.username else messagetype.petname
                    CommentUtils.replaceEmoticons(it.tvText, Mmessagelist_[position].msgcontent)
                    // A true showtime hides the time label; INVISIBLE still reserves its space, so
                    // the bubble does not shift.
                    if (showtime) {
                        it.tvTime.visibility = View.INVISIBLE
                    } else {
                        it.tvTime.visibility = View.VISIBLE
                        it.tvTime.text =
                                DateUtil.getChatTimeDiv(Mmessagelist_[position].addtime.trim(), "")
                    }
                    it.tvTime.text = DateUtil.getTimeDiv(Mmessagelist_[position].addtime.trim(), "")
                    FrescoUtil.showCirclePic(messagetype.upic.trim(), it.ivAvatar, 10F,
                            Color.WHITE)
                }

            } else if (holder.itemViewType == 2) {
                binding_sendtxt = ItemTextSendBinding.bind(holder.itemView)
                // Sent rows always use the fixed label "我" and the signed-in member's avatar
                // instead of the other party's.
                binding_sendtxt.let {
                    it.tvName.text = "我"
                    FrescoUtil.showCirclePic(GlobalUtil.member_upic.trim(), it.ivAvatar, 10F,
                            Color.WHITE)
                    CommentUtils.replaceEmoticons(it.tvText, Mmessagelist_[position].msgcontent)
                    if (showtime) {
                        it.tvTime.visibility = View.INVISIBLE
                    } else {
                        it.tvTime.visibility = View.VISIBLE
                        it.tvTime.text =
                                DateUtil.getChatTimeDiv(Mmessagelist_[position].addtime.trim(), "")
                    }

                    // An issending value of 1 shows the progress spinner; any other value removes
                    // it from layout.
                    if (messageitem.issending == 1) {
                        it.pbSending.visibility = View.VISIBLE
                    } else {
                        it.pbSending.visibility = View.GONE
                    }
                    // An iserror value of 1 shows both the error row and the retry text; any other
                    // value hides both.
                    if (messageitem.iserror == 1) {
                        it.llError.visibility = View.VISIBLE
                        it.tvRetry.visibility = View.VISIBLE
                    } else {
                        it.llError.visibility = View.GONE
                        it.tvRetry.visibility = View.GONE
                    }
                }

            } else if (holder.itemViewType == 1) {
                binding_sys = ItemSysmessageBinding.bind(holder.itemView)
                // Uses the two-argument Html.fromHtml on API levels above 24; API 24 and below
                // take the single-argument form.
                if (Build.VERSION.SDK_INT > 24) {
                    binding_sys.tvContent.text =
                            Html.fromHtml(Mmessagelist_[position].msgcontent, Html.FROM_HTML_MODE_LEGACY)
                    binding_sys.tvName.text =
                            Html.fromHtml(Mmessagelist_[position].msgtitle, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding_sys.tvContent.text = Html.fromHtml(Mmessagelist_[position].msgcontent)
                    binding_sys.tvName.text = Html.fromHtml(Mmessagelist_[position].msgtitle)
                }
                // The stored time is parsed with the "yyyy-MM-dd HH:mm" pattern. Only year, month
                // and day are joined with hyphens for display.
                var datetime = DateUtil.parseStrToDate(Mmessagelist_[position].addtime.trim(),
                        "yyyy-MM-dd HH:mm")
                binding_sys.tvTime.text =
                        (DateUtil.getYear(datetime) + "-" + DateUtil.getMonth(datetime) + "-" + DateUtil.getDay(
                                datetime))
            }
        } catch (e: Exception) {
            // Any exception while binding is logged and swallowed, so that row keeps whatever its
            // recycled views last showed.
            Log.e(TAG, "onBindViewHolder: " + e)
            e.printStackTrace()
        }


    }

    /**
     * The host implements both callbacks to learn the position of a row that was clicked or
     * deleted.
     */
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
        fun del(position: Int)
    }


}
