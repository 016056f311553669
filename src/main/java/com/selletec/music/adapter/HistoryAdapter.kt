/*
 * Shows history entries as rows with a title, author and rounded cover image. A click on a row
 * reports its position to the listener and then moves a grey highlight to that row. Selection
 * lives in isClicks, a flag list that select_datacheck resizes to match historyList on every bind,
 * and selected_itemshow switches it when a row is clicked. Binding errors are caught and logged
 * rather than thrown.
 */
package com.selletec.music.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.model.HistoryItem
import com.selletec.music.util.FrescoUtil
import com.facebook.drawee.view.SimpleDraweeView

class HistoryAdapter(private val mContext: Context, list: List<HistoryItem>) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    //历史记录列表
    private val historyList: List<HistoryItem>
    private lateinit var itemClickListener: IKotlinItemClickListener
    /**
     * Holds one selection flag per history row; at most one flag is true at a time.
     */
    private val isClicks= mutableListOf<Boolean>()

    init {
        historyList = list
    }
    private fun select_datacheck() {
        // Rebuilds only on a size mismatch, for example on the first bind. The last true index
        // survives if it is still below the new size; with [true,false] and 3 items, the result is
        // [true,false,false].
        if (isClicks.size!=historyList.size){//数据不一致重新检验一下
            var selectidx:Int=-1
            if(isClicks.size>0) {
                for(i in 0..isClicks.size - 1){
                    if(isClicks[i]) selectidx=i;
                }
            }
            isClicks.clear()
            if(historyList.size>0) {
                for (i in 0..historyList.size - 1) isClicks.add(if(i==selectidx) true else false)
            }
        }
    }
    private fun selected_itemshow(pos: Int){
        // Unmarks every highlighted row and redraws it before marking pos, so exactly one row
        // stays grey.
        if( pos > isClicks.size) return //位置不对不执行(下标从0开始！）
        for(i in 0..isClicks.size-1){
            if(isClicks[i]) {
                isClicks[i]=false
                notifyItemChanged(i)
            }
        }
        isClicks[pos]=true  //更新选中position的效果
        notifyItemChanged(pos)
    }
    //定义一个接口
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)//点击
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //为RecyclerView子项指定布局
        val view = LayoutInflater.from(mContext).inflate(R.layout.history_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item: HistoryItem = historyList.get(position)
            // Runs before isClicks[position] is read below, so the flag list matches historyList
            // in size.
            select_datacheck()
            holder.textViewTitle.setText(item.itemTitle)
            var title= item.albumAuthor
            holder.textViewSinger.setText(title)
            FrescoUtil.showfilletPic(item.itemImagePath.trim(),holder.imageCover,10.0f,0.0f,-1)
            // Unlike the favourites list, only the clicked row is highlighted here; the playing
            // item gets no mark.
            if (isClicks.isNotEmpty() && isClicks[position]) {
                holder.radioItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
            } else {
                holder.radioItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            }
            // Clicking anywhere on the row reports the position first, then moves the highlight.
            holder.radioItemView.setOnClickListener { //点击回调
                itemClickListener.onItemClickListener(position)
                selected_itemshow(position)// 用数组实现kotlin没有的点击切色
            }
        }catch (e:Exception){
            // Any exception while binding is logged under this tag instead of being thrown; the
            // row may then be only partly filled.
            Log.e("HistoryAdater", e.toString())
        }

    }

    override fun getItemCount(): Int {
        return historyList.size
    }
    /**
     * Must be called before any row is clicked, because the lateinit listener throws if it is read
     * unset.
     */
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }
    //创建ViewHolder
    class ViewHolder(var radioItemView: View) : RecyclerView.ViewHolder(radioItemView) {//可扩展
        var imageCover: SimpleDraweeView = radioItemView.findViewById(R.id.id_image_cover)
        var textViewTitle: TextView=radioItemView.findViewById(R.id.id_title_tv)
        var textViewSinger: TextView = radioItemView.findViewById(R.id.id_singer_tv)
    }
}
