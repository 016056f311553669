/*
 * Fills one top-level comment row from the songbbs inside ParentComment: display name,
 * emoticon-rendered content, vote counts, avatar, flag label, badge and relative time. Taps on the
 * row, its good or bad panel, or its reply button are passed to the IKotlinItemClickListener. Each
 * call carries the comment and the row's adapter position read at click time. The listener lives
 * in a lateinit field, so setOnKotlinItemClickListener has to run before any row is tapped, or the
 * click throws.
 */
package com.selletec.music.common.adater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selletec.music.R
import com.selletec.music.common.model.CommentUtils
import com.selletec.music.common.model.ParentComment
import com.selletec.music.net.entity.songbbs
import com.selletec.music.util.DateUtil
import com.selletec.music.util.FrescoUtil
import com.facebook.drawee.view.SimpleDraweeView

import me.drakeet.multitype.ItemViewBinder

/**
 * 父级评论适配器
 */
class ParentCommentAdapter : ItemViewBinder<ParentComment, ParentCommentAdapter.ViewHolder>() {
  /**
   * Assigned only by setOnKotlinItemClickListener; reading it earlier throws.
   */
  private lateinit var itemClickListener: IKotlinItemClickListener

  override fun onBindViewHolder(holder: ViewHolder, data: ParentComment) {
    val item = data.comment
    // petname is shown when it has text; an empty petname falls back to username.
    var shortname = item.petname
    if (item.petname == "" || item.petname.isEmpty()) {
      shortname = item.username
    }
    // The content is trimmed before emoticon replacement, so surrounding whitespace is not
    // displayed.
    CommentUtils.replaceEmoticons(holder.bbscontent, item.content.trim())
    // Counts are shown only when positive and hidden otherwise.
    if (item.good > 0) {
      holder.goodnum.text = item.good.toString()
      holder.goodnum.visibility = View.VISIBLE
    } else {
      holder.goodnum.visibility = View.GONE
    }
    if (item.bad > 0) {
      holder.badnum.text = item.bad.toString()
      holder.badnum.visibility = View.VISIBLE
    } else {
      holder.badnum.visibility = View.GONE
    }
    holder.petname.text = shortname
    FrescoUtil.showCirclePic(item.upic.trim(),holder.upic,10f,-1)
    // The label appears only when djcheck is exactly 1; any other value hides it.
    holder.isyc.visibility = if (item.djcheck == 1) View.VISIBLE else View.GONE

    // Group ids 2 to 6 pick a badge.
    when (item.groupid) {
      // Example: groupid 4 sets vip_3, and groupid 6 sets vip_99. A groupid of 1 or 7 matches no
      // arm and leaves the image unchanged. The range check below then hides it.
      2 -> holder.vip.setImageResource(R.drawable.vip_1)
      3 -> holder.vip.setImageResource(R.drawable.vip_2)
      4 -> holder.vip.setImageResource(R.drawable.vip_3)
      5 -> holder.vip.setImageResource(R.drawable.vip_4)
      6 -> holder.vip.setImageResource(R.drawable.vip_99)
    }

    // The badge is shown only for group ids that pick a badge and hidden otherwise.
    if (item.groupid in 2..6) {
      holder.vip.visibility = View.VISIBLE
    } else {
      holder.vip.visibility = View.GONE
    }

    // The time text is assigned only when addtime is non-empty; DateUtil.getTimeDiv produces the
    // displayed string from it.
    if (item.addtime.isNotEmpty()) holder.bbstime.text = DateUtil.getTimeDiv(item.addtime, "")
    holder.itemView.setOnClickListener {
      itemClickListener.onItemClickListener(item, holder.adapterPosition)
    }

    holder.badpanle.setOnClickListener {
      itemClickListener.bad(item, holder.adapterPosition)
    }
    holder.goodpanel.setOnClickListener {
      itemClickListener.good(item, holder.adapterPosition)
    }
    holder.btn_resubmit.setOnClickListener {
      itemClickListener.recomment(item, holder.adapterPosition)
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val view = inflater.inflate(R.layout.comment_parentlist_item, parent, false)
    return ViewHolder(view)
  }

  /**
   * Looks up each child view once when the row is inflated, so binding only assigns values and
   * listeners.
   */
  open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var isyc: TextView = itemView.findViewById(R.id.id_isyc)
    var vip: ImageView = itemView.findViewById(R.id.id_vip)
    var petname: TextView = itemView.findViewById(R.id.id_petname)
    var bbscontent: TextView = itemView.findViewById(R.id.id_content)
    var bbstime: TextView = itemView.findViewById(R.id.id_time)
    var btn_resubmit: TextView = itemView.findViewById(R.id.btn_resubmit)
    var goodpanel: LinearLayout = itemView.findViewById(R.id.goodpanel)
    var goodnum: TextView = itemView.findViewById(R.id.goodnum)
    var badnum: TextView = itemView.findViewById(R.id.badnum)
    var badpanle: LinearLayout = itemView.findViewById(R.id.badpanle)
    var upic: SimpleDraweeView = itemView.findViewById(R.id.id_upic)
  }

  fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
    this.itemClickListener = itemClickListener
  }

  /**
   * 点击监听
   */
  interface IKotlinItemClickListener {
    /**
     * Every callback receives the bound songbbs and the adapter position taken when the tap
     * happens.
     */
    fun onItemClickListener(data: songbbs, position: Int)
    fun recomment(data: songbbs, position: Int)
    fun bad(data: songbbs, position: Int)
    fun good(data: songbbs, position: Int)
  }
}
