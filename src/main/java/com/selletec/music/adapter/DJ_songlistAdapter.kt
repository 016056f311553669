/*
 * Shows songs in a RecyclerView, each row numbered from a parallel list of numbers and marked as
 * selected or playing. onBindViewHolder reads the item and its number at the same index, resizes
 * the selection flags to match the item list, then fills the row and wires its buttons to an
 * IKotlinItemClickListener. A row tap reports the position to the listener and moves the single
 * selected flag to that row, asking RecyclerView to rebind the old and new rows. The listener must
 * be set through setOnKotlinItemClickListener before any callback fires.
 */
package com.selletec.music.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selletec.music.R
import com.selletec.music.net.entity.songlist
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.playingmusic

/**
 * list and pagenumlist are read by the same position, so pagenumlist needs at least as many
 * entries as list; a shorter one throws during binding, the error is logged, and the row keeps
 * whatever its recycled views last showed.
 */
class DJ_songlistAdapter(private var mContext: Context, list: List<Any>, pagenumlist: MutableList<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = "DjsonglistAdapter"
    }

    private var ITEM_VIEW_TYPE_NORMAL = 0
    private lateinit var itemClickListener: IKotlinItemClickListener
    private var albumList: List<Any> = list
    /**
     * One flag per item; at most one is true, marking the row tapped last.
     */
    private var isClicks: MutableList<Boolean> = ArrayList()
    private var pagenumlist  = pagenumlist

    /**
     * Rebuilds isClicks only when its size differs from albumList, keeping the last true index.
     * Example: flags [false, true, false] with five items become [false, true, false, false,
     * false]; if the kept index is past the new end, no row stays selected.
     */
    private fun select_datacheck(){
        if(isClicks.count()!=albumList.count()){
            var click_exist_flag=-1
            var index = 0;
            while(index<isClicks.count()){
               if(isClicks[index]){
                   click_exist_flag=index
               }
               index++
            }
            isClicks.clear()
            var flag=0
            while(flag<albumList.count()){
                if(flag==click_exist_flag)
                    isClicks.add(true)
                else
                    isClicks.add(false)
                flag++
            }
        }

    }

    /**
     * Clears every set flag, notifying each changed row so it rebinds without the highlight, then
     * sets and notifies pos; without notifying the old row it would stay grey.
     */
    private fun selected_itemshow(pos: Int){
        if(pos>isClicks.count()){
            return
        }

        var i = 0

        while (i<isClicks.size) {

            if (isClicks[i]) {
                //遍历list，找到之前被点击的item,使之恢复为未点击状态
                isClicks[i] = false
                //当我们指定其刷新的时候，会回调到onBindViewHolder方法中，i是position，当前下标
                notifyItemChanged(i)
            }
            i++
        }
        //更新全局变量
        isClicks[pos] = true
        notifyItemChanged(pos)
    }

    /**
     * Picks the song row layout for ITEM_VIEW_TYPE_NORMAL and the ad container layout for any
     * other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_VIEW_TYPE_NORMAL) {
            var itemView = LayoutInflater.from(mContext).inflate(R.layout.djblog_songlist_item, parent, false)
            return ViewHolder(itemView)
        } else {
            var itemView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_native_express, parent, false)
            return adViewHolder(itemView)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            var tmpdata:Any?=null
            var tmppage:Int?=0
            tmpdata =albumList[position]
            tmppage=pagenumlist[position]

            // Runs on every bind so isClicks matches albumList after the list grows or shrinks,
            // before isClicks[position] is read below.
            select_datacheck()


            // Items that are not songlist, or holders that are not ViewHolder, get no binding at
            // all.
            if (holder is ViewHolder && tmpdata is songlist) {
                val data = tmpdata as songlist

                // Example: number 3 gives "3、" followed by the name as returned by rep_songname.
                holder.textViewTitle.text = tmppage.toString()+"、"+GlobalUtil.rep_songname(data!!.songname)
                holder.textViewsongsort.text = data.songtype
                holder.textViewplaytime.text = "时长: " + GlobalUtil.playtimetostr(data.songtime.toInt())

                if(tmpdata.isplaying){
                    holder.song_play.visibility = View.VISIBLE
                    holder.play_panel.visibility = View.VISIBLE
                    holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
                }

                // A zero or negative cost shows the free label; otherwise the cost follows the
                // prefix.
                if(tmpdata.songgetk.toInt()<=0){

                    holder.songaddtime.text = "免费"
                }
                else {
                    holder.songaddtime.text = "K币:" + tmpdata.songgetk
                }

                holder.songcomment.setOnClickListener({
                    itemClickListener?.songcomment(data, position)
                })

                holder.songfav_.setOnClickListener({
                    itemClickListener?.songfav(position)
                })
                holder.songfav_.setOnClickListener({
                    itemClickListener?.songfav(position)
                })
                holder.songshare_.setOnClickListener({
                    itemClickListener?.songshare(position)
                })
                holder.songdownload_.setOnClickListener({
                    itemClickListener?.songdownload(position)
                })

                    // Sets the final highlight on every bind: grey with play controls shown when
                    // the row is the selected one or its songid matches playingmusic.playid,
                    // otherwise everything is reset, which recycled holders need.
                    if ((!isClicks.isEmpty() && isClicks[position]) || (playingmusic.playid==tmpdata.songid.toLong())) {
                        holder.song_play.visibility = View.VISIBLE
                        holder.play_panel.visibility = View.VISIBLE
                        holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
                    } else {
                        holder.song_play.visibility = View.GONE
                        holder.play_panel.visibility = View.GONE
                        holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                    }


                // position is captured at bind time; the listener is told first, then the
                // selection moves. Exceptions here, including reading the listener before it was
                // set, are printed rather than rethrown.
                holder.list_item.setOnClickListener {
                    try {
                        if (position > albumList.size) {
                            return@setOnClickListener
                        } else {
                            itemClickListener?.onItemClickListener(position)
                            selected_itemshow(position)
                        }
                    } catch (ex: Exception)
                    {
                        ex.printStackTrace()
                    }
                }

            }
        }catch (ex: Exception)
        {
            // Any bind failure, such as a short pagenumlist, is only logged under TAG.
            Log.e(TAG,ex.toString())
        }
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    /**
     * Returns ITEM_VIEW_TYPE_NORMAL for each position.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE_NORMAL
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Callbacks receive the adapter position of the tapped row; songcomment also gets the row's
     * songlist item.
     */
    interface IKotlinItemClickListener {

        fun onItemClickListener(position: Int)

        fun songcomment(data: songlist, position: Int)

        fun songdownload(position: Int)

        fun songfav(position: Int)

        fun songshare(position: Int)

    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * content.
     */
    class ViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {


        var songfav_:ImageView = albumItemView.findViewById(R.id.songfav)
        var song_play:ProgressBar = albumItemView.findViewById(R.id.song_play)
        var songdownload_:ImageView = albumItemView.findViewById(R.id.songdownload)
        var songshare_:ImageView = albumItemView.findViewById(R.id.songshare)
        var textViewTitle:TextView  = albumItemView.findViewById(R.id.id_title_tv)
        var textViewsongsort: TextView  = albumItemView.findViewById(R.id.id_songsort)
        var textViewplaytime: TextView  = albumItemView.findViewById(R.id.id_playtime)
        var play_panel: LinearLayout  = albumItemView.findViewById(R.id.play_panel)
        var list_item: LinearLayout  = albumItemView.findViewById(R.id.list_item)
        var songcomment: ImageView  = albumItemView.findViewById(R.id.songcomment)
        var songaddtime: TextView  = albumItemView.findViewById(R.id.id_songaddtime)

    }

    /**
     * Holds the frame that the express ad layout provides for an ad view.
     */
    class adViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {

        var ivadview: FrameLayout  = albumItemView.findViewById(R.id.iv_listitem_express)

    }
}
