/*
 * Shows albums in a RecyclerView and keeps at most one row highlighted. The highlight lives in
 * isClicks, which has one flag per album: each bind resizes it with select_datacheck and then
 * paints the row grey or white. A tap first passes the position to the registered listener, then
 * selected_itemshow moves the flag and rebinds every row. setOnKotlinItemClickListener must be
 * called before any row is tapped, because itemClickListener is lateinit and reading it unset
 * throws.
 */
package com.selletec.music.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.facebook.drawee.view.SimpleDraweeView

class AlbumAdapter(
    private var mContext: Context,
    list: List<Any>,
    private var pagenumlist: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var ITEM_VIEW_TYPE_NORMAL = 0
    private lateinit var itemClickListener: IKotlinItemClickListener // 自定义item的点击事件
    private val ITEM_VIEW_TYPE_GROUP_PIC_AD = 1
    private val ITEM_VIEW_TYPE_SMALL_PIC_AD = 2
    private val ITEM_VIEW_TYPE_LARGE_PIC_AD = 3
    private val ITEM_VIEW_TYPE_VIDEO = 4
    private val ITEM_VIEW_TYPE_VERTICAL_IMG = 5
    private val ITEM_VIEW_TYPE_VIDEO_VERTICAL = 6
    /**
     * One flag per album position; true marks the highlighted row.
     */
    private var isClicks:MutableList<Boolean> = ArrayList()
    private var albumList: List<Any> = list
    /**
     * Rebuilds isClicks only when its size differs from albumList, and keeps the last true index.
     * For example, [false, true] with four albums becomes [false, true, false, false]. An empty
     * isClicks with three albums becomes all false. A selected index beyond the new size is
     * dropped.
     */
    private fun select_datacheck() {
        if (isClicks.size == albumList.size) {
        } else {
            var select_pos = -1
            for (i in 0..isClicks.size - 1) {
                if (isClicks[i]==true) {
                    select_pos = i
                }
            }
            isClicks.clear()
            for (i in 0..albumList.size - 1) {
                if (i == select_pos) {
                    isClicks.add(true)
                } else {
                    isClicks.add(false)
                }
            }
        }
    }
    /**
     * Positions outside isClicks are ignored. Otherwise every flag is cleared first, so exactly
     * one row stays selected.
     */
    private fun selected_itemshow(pos: Int){
        if(pos >= isClicks.size){
            return
        }
        for (i in 0..isClicks.size - 1) {
            isClicks[i] = false
        }
        isClicks[pos] = true
        // A full refresh is needed because the old highlighted row must also be repainted white.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_NORMAL) {
            val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.album_list_item, parent, false)
            ViewHolder(itemView)
        }else{
            val adView: View =
                LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_native_album, parent, false)
            adViewHolder(adView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try{
            // Checks that the position is in bounds. An out-of-range position throws here, and the
            // catch below logs it, so the row is left unbound.
            albumList.get(position)
            select_datacheck()

            if(holder is AlbumAdapter.ViewHolder){
                // Empty only when albumList is empty, since select_datacheck has just sized the
                // flags to the list.
                if(!isClicks.isEmpty()){
                    if(isClicks[position] == true){
                        holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
                     }
                    else{
                        holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                }
            else{
                holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            }
                holder.albumItemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Uses the position captured when the row was bound. The listener is told
                    // about the tap before the highlight moves.
                    itemClickListener.onItemClickListener(position)
                    selected_itemshow(position)
                }
            })}}
        catch (e:Exception){Log.e(TAG,e.toString())}
    }

    override fun getItemCount(): Int {
        return albumList.size
    }
  /**
   * Gives the normal type for every position, so onCreateViewHolder inflates album_list_item each
   * time.
   */
  override fun getItemViewType(position: Int): Int {
    return ITEM_VIEW_TYPE_NORMAL
  }
    /**
     * Looks up the row's views once, so binding can reuse them; list_item is the view whose
     * background shows the selection.
     */
    class ViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var albumItemView: View
        var imageCover: SimpleDraweeView
        var textViewTitle: TextView
        var textViewIntro: TextView
        var list_item:RelativeLayout
        var pagenum: TextView

        init {
            this.albumItemView = albumItemView
            imageCover = albumItemView.findViewById(R.id.id_image_cover) as SimpleDraweeView
            textViewTitle = albumItemView.findViewById(R.id.id_title_tv) as TextView
            textViewIntro = albumItemView.findViewById(R.id.id_singer_tv) as TextView
            list_item = albumItemView.findViewById(R.id.list_item) as RelativeLayout
            pagenum = albumItemView.findViewById(R.id.num) as TextView
        }
    }
    /**
     * 广告自定义ViewHolder
     */
    class adViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var albumItemView: View
        var ivadview:FrameLayout
        var pagenum: TextView

        init {
            this.albumItemView = albumItemView
            ivadview = albumItemView.findViewById(R.id.iv_listitem_express) as FrameLayout
            pagenum = albumItemView.findViewById(R.id.num) as TextView

        }
    }
    /**
     * 设置item的点击事件
     */
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
    }
    companion object {
        /**
         * Log tag used when binding fails.
         */
        val TAG = "AlbumAdapter"
    }
}
