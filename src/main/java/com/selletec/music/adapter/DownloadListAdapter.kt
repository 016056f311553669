/*
 * Shows downloaded local songs as numbered rows with a format and size line. It highlights the
 * tapped row and the row whose song id matches the playing id. isClicks holds one selection flag
 * per song. onBindViewHolder resizes it through select_datacheck before reading it, and a row tap
 * moves the single true flag through selected_itemshow. Taps on a row or its delete button go to
 * the listener by position, so setOnKotlinItemClickListener must be called first because the
 * listener is lateinit.
 */
package com.selletec.music.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.localsong
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.playingmusic
import java.io.FileInputStream
import java.io.FileNotFoundException

class DownloadListAdapter(private var mContext: Context, private var trackslist: MutableList<localsong>): RecyclerView.Adapter<DownloadListAdapter.ViewHolder>(){
    private var TAG="DownloadListAdapter"
    private lateinit var itemClickListener: IKotlinItemClickListener
    /**
     * Runs parallel to trackslist; after a tap exactly one entry is true.
     */
    private val isClicks:MutableList<Boolean> = mutableListOf()

    // Rebuilds the selection flags when the list size changed, keeping the previously selected index
    private fun select_datacheck(){
        if(isClicks.size!=trackslist.size){
            // If several flags are true the last one wins; -1 means none.
            var selected:Int=-1
            (0..isClicks.size-1).forEach {i->
                if(isClicks[i]){
                    selected=i
                }
            }
            // Example: 5 old flags with index 3 set and 4 songs now keeps index 3 selected, but
            // with 3 songs nothing stays selected.
            isClicks.clear()
            (0..trackslist.size-1).forEach {i->
                isClicks.add(i==selected)
            }

        }
    }
    private fun selected_itemshow(pos: Int){
        if(pos>isClicks.size){
            return
        }
        (0..isClicks.size-1).forEach {
            if (isClicks[it]){
                isClicks[it]=false
                notifyItemChanged(it)
            }
        }
        isClicks[pos] = true
        notifyItemChanged(pos)
    }
    class ViewHolder internal constructor(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var title: TextView = albumItemView.findViewById(R.id.trackname)
        var intro:TextView=albumItemView.findViewById(R.id.intro)
        var btn_del:TextView=albumItemView.findViewById(R.id.btn_del)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadListAdapter.ViewHolder {
        val view=LayoutInflater.from(mContext).inflate(R.layout.track_content,parent,false)
        return ViewHolder(view)

    }


    override fun getItemCount(): Int {
        return trackslist.size
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener){
        this.itemClickListener=itemClickListener
    }

    interface IKotlinItemClickListener{
        fun onItemClickListener(position: Int)  //声明一个接口
        fun del(position: Int)

    }
    /**
     * Returns null when the file cannot be opened; the bitmap can also be null if BitmapFactory
     * cannot decode the stream.
     */
    fun getLoacalBitmap(url: String): Bitmap? {
        try{
            var fis = FileInputStream(url)
            return BitmapFactory.decodeStream(fis)  ///把流转化为Bitmap图片
        }catch (e:FileNotFoundException){
            e.printStackTrace()
            return null
        }

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var track=trackslist[position]
        // Must run before isClicks[position] is read below, so the flag list matches the current
        // song count.
        select_datacheck()
        var ext:String=""
        var trackname:String=track.songname
        (track.songname).indexOf(".").let {
            if (it>0){
                ext=track.songname.substring(track.songname.lastIndexOf("."),track.songname.length)
                trackname=track.songname.substring(0,track.songname.lastIndexOf("."))
            }else{
                ext=if(track.mimetype=="audio/mp4a-latm"){
                    "m4a"
                }else{
                    "mp3"
                }
            }
        }
        holder.title.setText((position+1).toString()+"、"+trackname)
        holder.intro.setText("格式:"+ext+" 大小:"+GlobalUtil.convertFileSize(track.size))

        // A tapped row and the playing song are both grey, so two rows can be highlighted at once.
        if ((isClicks.isNotEmpty() && isClicks[position]) || playingmusic.playid==track.songid) {
            holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
        } else {
            holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }
        // The position is captured at bind time and can be stale after the list shrinks, hence the
        // bound check.
        holder.albumItemView.setOnClickListener{
            if(position>=trackslist.size){
                return@setOnClickListener
            }
            itemClickListener.onItemClickListener(position)
            selected_itemshow(position)

        }
        holder.btn_del.setOnClickListener {
            if(position>=trackslist.size){
                return@setOnClickListener
            }
            itemClickListener.del(position)
        }
    }
}
