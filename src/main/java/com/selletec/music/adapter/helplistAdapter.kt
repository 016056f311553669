/*
 * Shows a list of newsinfo items in a RecyclerView, with one row per item giving its 1-based
 * number, title and addtime. A row click reports the row's position to the listener passed to
 * setOnKotlinItemClickListener. That listener must be set before any row is tapped, because
 * reading the lateinit field earlier throws.
 */
package com.selletec.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.newsinfo

class helplistAdapter(private var mContext: Context, list: List<newsinfo>) : RecyclerView.Adapter<helplistAdapter.ViewHolder>() {

    private var albumList: List<newsinfo> = list

    //定义接口，接口中定义一个方法
    interface IKotlinItemClickListener {
        //点击要回调的方法
        fun onItemClickListener(position: Int)
    }

    //调用接口属性，注意这里的初始化方式
    private lateinit var itemClickListener: IKotlinItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so the RecyclerView attaches the row itself.
        val mLayoutInflater = LayoutInflater.from(mContext).inflate(R.layout.newslist_list_item, parent, false)
        return ViewHolder(mLayoutInflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For position 0 with newstitle "A", the row reads "1、A".
        holder.textViewTitle.text = (position+1).toString()+"、"+albumList[position].newstitle
        holder.textViewtime.text = albumList[position].addtime
        holder.albumItemView.setOnClickListener {
                // Reports the position captured when the row was bound, not the holder's current
                // adapter position.
                itemClickListener.onItemClickListener(position)
        }
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    class ViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var textViewTitle: TextView = albumItemView.findViewById(R.id.id_newstitle)
        var textViewtime: TextView = albumItemView.findViewById(R.id.id_addtime)
        var albumItemView:View = albumItemView
    }

    //定义接口的set方法
    public fun  setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener){
        this.itemClickListener = itemClickListener
    }
}
