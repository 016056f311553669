/*
 * Shows a list of favourited songs, one row each, with a numbered title, artist name, play time,
 * rounded cover and a delete button. Row highlighting uses isClicks, a flag list kept alongside
 * the song list. Every bind first resizes that list through select_datacheck. Clicks on the title,
 * cover or name pass the position to the listener and then move the highlight through
 * selected_itemshow. The delete button only reports its position.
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

class Fav_SongListAdapter(private val mContext: Context, tracks : List<songlist>,private  val pagenumlist:List<Int>) : RecyclerView.Adapter<Fav_SongListAdapter.ViewHolder>(){

    private val trackslist: List<songlist>
    /**
     * Holds one selection flag per row, parallel to trackslist. The two helpers below keep at most
     * one flag true.
     */
    private val isClicks= mutableListOf<Boolean>()
    /**
     * Must be set through setOnKotlinItemClickListener before any row is clicked; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: IKotlinItemClickListener

    init {
        trackslist=tracks
    }

    private fun select_datacheck() {
        // Rebuilds only when the sizes differ, for example on the first bind while isClicks is
        // still empty.
        if (isClicks.size!=trackslist.size){//数据不一致重新检验一下
            var selectidx:Int=-1
            Log.e(DjsonglistAdapter.TAG, trackslist.size.toString()+"/ "+isClicks.size.toString())
            if(isClicks.size>0) {
                // Keeps the last true index. For [false,true,false] and 5 tracks, the rebuilt list
                // is true only at index 1. If that index is no longer below the new size, no row
                // is selected.
                for(i in 0..isClicks.size - 1){
                    if(isClicks[i]) selectidx=i;
                }
            }
            isClicks.clear()
            if(trackslist.size>0) {
                for (i in 0..trackslist.size - 1) isClicks.add(if(i==selectidx) true else false)
            }
        }
    }

    private fun selected_itemshow(pos: Int){
        try{
            if( pos > isClicks.size) return //位置不对不执行(下标从0开始！）
            // Clears every old highlight and redraws those rows before marking the new one, so
            // only one row stays grey.
            for(i in 0..isClicks.size-1){
                if(isClicks[i]) {
                    isClicks[i]=false
                    notifyItemChanged(i)
                }
            }
            isClicks[pos]=true  //更新选中position的效果
            notifyItemChanged(pos)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.fav_dj_list_item, parent, false) //为RecyclerView子项指定布局
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return trackslist.size //获取数据源长度
    }
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }
    //定义一个接口
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int) //点击事件
        fun favdel(position: Int) //删除收藏
    }
    //创建ViewHolder
    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {//可扩展的专辑item界面
        var cover: SimpleDraweeView = albumItemView.findViewById(R.id.id_image_cover)
        var title: TextView =albumItemView.findViewById(R.id.id_title_tv)
        var playtime: TextView = albumItemView.findViewById(R.id.id_playtime)
        var petname: TextView = albumItemView.findViewById(R.id.id_singer_tv)
        var btn_del :TextView = albumItemView.findViewById(R.id.btn_delfav)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val song = trackslist[position]
        // pagenumlist is read at the same position, so it needs at least as many entries as
        // trackslist. Its value is the number printed before the title.
        val ipagenum=pagenumlist[position]
        select_datacheck()
        holder.title.setText("${ipagenum}、${GlobalUtil.rep_songname(song.songname)}")
        holder.petname.setText(if(song.petname=="") song.username  else  song.petname)
        holder.playtime.setText(GlobalUtil.playtimetostr(song.songtime.toInt()))
        FrescoUtil.showfilletPic(song.upic.trim(),holder.cover,10.0f,0.0f, -1)
        // A row turns grey when it is the clicked one or when its song id matches
        // playingmusic.playid, so the playing song stays marked even without a click.
        if ((isClicks.isNotEmpty() && isClicks[position])||playingmusic.playid==song.songid.toLong() ) {
            holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
        } else {
            holder.albumItemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }
        // The listener is told first and only then does the highlight move; the cover and name
        // handlers below do the same.
        holder.title.setOnClickListener { //点击回调
            itemClickListener.onItemClickListener(position)
            selected_itemshow(position)
        }
        holder.cover.setOnClickListener { //点击回调
            itemClickListener.onItemClickListener(position)
            selected_itemshow(position)
        }
        holder.petname.setOnClickListener { //点击回调
            itemClickListener.onItemClickListener(position)
            selected_itemshow(position)
        }
        // Only reports the position; this adapter removes nothing from its own list.
        holder.btn_del.setOnClickListener { //点击回调
            itemClickListener.favdel(position)
        }
    }


}
