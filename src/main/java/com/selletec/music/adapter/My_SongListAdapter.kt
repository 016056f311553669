/*
 * Binds songlist entries to my_songlist_item rows, numbering each row from pagenumlist at the same
 * index and showing status text from songcheck and zh. isClicks holds one flag per row so the last
 * tapped row stays highlighted, and a row is also highlighted when its songid equals
 * playingmusic.playid. A row tap first calls the listener and then moves the highlight, while the
 * delete button only calls the listener. pagenumlist must have at least as many items as
 * trackslist, and the listener must be set before any tap.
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
import com.selletec.music.net.entity.songlist
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.playingmusic
import com.facebook.drawee.view.SimpleDraweeView

/**
 *  Adapter for RecyclerView
 *  歌曲 页面 适配器
 */
class My_SongListAdapter(private var mContext: Context, tracks: MutableList<songlist>, private var pagenumlist:MutableList<Int> ) :
        RecyclerView.Adapter<My_SongListAdapter.ViewHolder>() {

    private var trackslist: MutableList<songlist> = tracks

    //- item view click listener
    private lateinit var itemClickListener: IKotlinItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): My_SongListAdapter.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.my_songlist_item, parent, false)
        return My_SongListAdapter.ViewHolder(itemView)
    }
    /**
     * Runs parallel to trackslist, with true marking the highlighted row; it starts empty and gets
     * its size in select_datacheck.
     */
    private val isClicks: MutableList<Boolean> = mutableListOf()

    /**
     * When the sizes differ, rebuilds the flags to match trackslist, keeping the last selected
     * index; for example, flags [false, true, false] with five tracks become [false, true, false,
     * false, false]. With no true flag, lastIndexOf gives -1, so every flag becomes false, and an
     * old index past the new end is dropped.
     */
    private fun select_datacheck(){
        if (isClicks.size != trackslist.size) {
            Log.e(DjsonglistAdapter.TAG, trackslist.size.toString() + "/ " + isClicks.size)
            val sel = isClicks.lastIndexOf(true) //找到位置
            isClicks.clear()
            for (i in 0..(trackslist.size - 1)) {
                isClicks.add(i == sel)
            }
            Log.e(DjsonglistAdapter.TAG, trackslist.size.toString() + "/ " + isClicks.size)
        }
    }
    /**
     * Clears every set flag and calls notifyItemChanged for each one so its background is redrawn,
     * then marks pos; a pos outside isClicks is ignored.
     */
    private fun selected_itemshow(pos :Int){
        if (pos>=isClicks.size)return
        for (i in 0..isClicks.size - 1) {
            if(isClicks[i]) {
                isClicks[i] = false
                notifyItemChanged(i)
            }
        }
        isClicks[pos] = true
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val song= trackslist[position]
        val pagenum = pagenumlist[position]
        // Runs on every bind so isClicks is the right size before it is indexed below.
        select_datacheck() //检查是否出错
        holder.title.text = pagenum.toString()+"、"+GlobalUtil.rep_songname(song.songname) //歌曲名称
        if(song.songcheck==1){
            holder.playtime.text = "正常"
            holder.petname.text = ""
        }else{
            holder.playtime.text = "待审核"
            holder.petname.text = if (song.zh==1) "转码中" else "待转码"
        }
        FrescoUtil.showfilletPic(song.upic.trim().toString(), holder.cover,10F,0F,-1)

        // A row is grey if it was tapped or if it is the song currently playing, so two rows can
        // be grey at the same time.
        if ((isClicks.isNotEmpty() && isClicks[position]) || playingmusic.playid== song.songid.toLong()){
            holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
        }else    holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))

        holder.albumItemView.setOnClickListener {
            itemClickListener.onItemClickListener(position)
            // notifyItemChanged inside selected_itemshow rebinds the affected rows, which sets up
            // their backgrounds and listeners again.
            selected_itemshow(position)
        }
        holder.btn_del.setOnClickListener {
            itemClickListener.songdel(position)
        }
    }

    override fun getItemCount(): Int {
        return trackslist.size
    }

    //- item click interface
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
        fun songdel(position: Int)
    }

    //- init listener
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Looks each child view up once when the holder is created, for reuse on every bind.
     */
    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var cover: SimpleDraweeView = albumItemView.findViewById(R.id.id_image_cover)
        var title: TextView = albumItemView.findViewById(R.id.id_title_tv)
        var playtime: TextView = albumItemView.findViewById(R.id.id_playtime)
        var petname: TextView = albumItemView.findViewById(R.id.id_singer_tv)
        var btn_del: TextView = albumItemView.findViewById(R.id.btn_delfav)
    }
}
