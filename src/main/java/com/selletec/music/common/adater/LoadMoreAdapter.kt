/*
 * Binds the footer row under a comment's replies. It turns the paging counts in LoadMoreBean's
 * data into one of four states: hidden, a first "expand N replies" prompt, a "load more" prompt
 * with collapse controls, or a "no more" label. Clicks are not handled here. Each one is forwarded
 * with the row's adapter position and the same page info to the onLoadMore listener, which
 * setonLoadMoreInterface must set before any row is tapped.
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
import com.selletec.music.common.model.LoadMoreBean
import com.selletec.music.net.entity.commnet_child_pageinfo

import me.drakeet.multitype.ItemViewBinder

/**
 * 评论回复的展开/加载更多/收起栏适配器
 */
class LoadMoreAdapter : ItemViewBinder<LoadMoreBean, LoadMoreAdapter.ViewHolder>() {
  /**
   * Assigned only through setonLoadMoreInterface; a click before that throws because the lateinit
   * property is still uninitialized.
   */
  private lateinit var onLoadMoreInterface: onLoadMore
  fun setonLoadMoreInterface(itemClickListener: onLoadMore) {
    onLoadMoreInterface = itemClickListener
  }

  /**
   * Example: totalrecord 12 with currentpage 0 shows "展开12条回复"; currentpage 1 of totalpage 3 with
   * haveshowrecord 5 shows load more; currentpage 3 of 3 shows 没有更多了.
   */
  override fun onBindViewHolder(holder: ViewHolder, iteminfo: LoadMoreBean) {
    val item = iteminfo.data
    if (item.totalrecord <= 0) {
      holder.loadmorepannel.visibility = View.GONE
      return
    }
    holder.loadmorepannel.visibility = View.VISIBLE
    if (item.currentpage <= 0) {//首次展开加载。没有展开过
      holder.hfnum.text = "展开" + item.totalrecord + "条回复"
      holder.hfnum.setOnClickListener {
        // adapterPosition is read when the click happens, not at bind time, so it follows later
        // moves of the row.
        onLoadMoreInterface.onLoadMore(holder.adapterPosition, item)
      }

      holder.slideopenimage.visibility = View.VISIBLE
      holder.slidecloseimage.visibility = View.GONE
      holder.slideclose.visibility = View.GONE
    } else {
      // Both a page left and records not yet shown are required; reaching either limit falls
      // through to the no-more branch.
      if (item.currentpage < item.totalpage && item.haveshowrecord < item.totalrecord) {
        holder.hfnum.text = "加载更多回复.."
        holder.slidecloseimage.visibility = View.VISIBLE
        holder.slideclose.visibility = View.VISIBLE
        holder.hfnum.setOnClickListener {
          onLoadMoreInterface.onLoadMore(holder.adapterPosition, item)
        }
      } else {//没有更多数据了
        holder.hfnum.text = "没有更多了"
        holder.slideopenimage.visibility = View.GONE
        holder.slidecloseimage.visibility = View.VISIBLE
        holder.slideclose.visibility = View.VISIBLE
      }


    }
    // These listeners are attached after the branches, so the open and close controls are wired in
    // every visible state.
    holder.slideopenimage.setOnClickListener {
      onLoadMoreInterface.onLoadMore(holder.adapterPosition, item)
    }
    holder.slideclose.setOnClickListener {
      onLoadMoreInterface.onsplidclose(holder.adapterPosition, item)
    }
    holder.slidecloseimage.setOnClickListener {
      onLoadMoreInterface.onsplidclose(holder.adapterPosition, item)
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val view = inflater.inflate(R.layout.commont_list_footer, parent, false)
    return ViewHolder(view)
  }

  open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var loadmorepannel: LinearLayout = itemView.findViewById(R.id.loadmorepannel)
    var slideopenimage: ImageView = itemView.findViewById(R.id.slideopenimage)
    var hfnum: TextView = itemView.findViewById(R.id.hfnum)//展开的回复条数
    var slidecloseimage: ImageView = itemView.findViewById(R.id.slidecloseimage)
    var slideclose: TextView = itemView.findViewById(R.id.slideclose)
  }

  /**
   * 点击监听
   */
  interface onLoadMore {
    fun onLoadMore(position: Int, loadmore: commnet_child_pageinfo)
    /**
     * Has an empty default body, so implementers that don't handle collapsing can leave it out.
     */
    fun onsplidclose(position: Int, loadmore: commnet_child_pageinfo) {}
  }

}
