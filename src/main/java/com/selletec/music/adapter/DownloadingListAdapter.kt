/*
 * Shows queued and running downloads as rows with a cover, title, author, progress bar,
 * percentage, status label and a delete button that is sometimes shown. Each bind maps the item's
 * downloadtype code to the status text and to whether the button is visible. It then hands both
 * kinds of tap to the listener by position. setOnKotlinItemClickListener must be called before any
 * tap, because the listener is lateinit.
 */
package com.selletec.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.model.downloadItem
import com.selletec.music.util.FrescoUtil
import com.facebook.drawee.view.SimpleDraweeView

class DownloadingListAdapter(private var mContext: Context, private var trackslist: MutableList<downloadItem>): RecyclerView.Adapter<DownloadingListAdapter.ViewHolder>() {
    private lateinit var itemClickListener: IKotlinItemClickListener

    class ViewHolder internal constructor(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var cover:SimpleDraweeView=albumItemView.findViewById(R.id.imageview)
        var title: TextView = albumItemView.findViewById(R.id.trackname)
        var intro:TextView=albumItemView.findViewById(R.id.intro)
        var downloadStatue:TextView=albumItemView.findViewById(R.id.downloadstatue)
        var pause:TextView=albumItemView.findViewById(R.id.pause)
        var jindu:TextView=albumItemView.findViewById(R.id.jindu)
        var checkBox: CheckBox =albumItemView.findViewById(R.id.checkbox)
        var progressBar: SeekBar =albumItemView.findViewById(R.id.progress)
        /**
         * Default colors are read once from the inflated layout, so a recycled row can be reset
         * after the error state tinted it.
         */
        val statusColors = downloadStatue.textColors

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(mContext).inflate(R.layout.downloading_item,parent,false)
        return ViewHolder(view)

    }
    override fun getItemCount(): Int {
        return trackslist.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var track=trackslist[position]
        holder.title.setText(track.itemTitle)
        holder.intro.setText(track.albumAuthor)
        // The bar's range is total and its position is current, both narrowed to Int. The
        // percentage text comes from the separate progress field.
        holder.progressBar.max=track.total.toInt()
        holder.progressBar.progress=track.current.toInt()
        holder.jindu.setText(track.progress.toString()+"%")
        // Resets the color first: only code 4 below applies the accent color, so without this step
        // a reused row would stay tinted.
        holder.downloadStatue.setTextColor(holder.statusColors)
        // Codes 0 (pending), 3 (paused), 2 (completed) and 4 (error) always show a delete button.
        // Code 1 (downloading) hides it at first.
        when (track.downloadtype) {
            0 ->{
                holder.downloadStatue.setText("待下载")
                holder.pause.setText("删除")
                holder.pause.visibility=View.VISIBLE
            }
            3 ->{
                holder.downloadStatue.setText("暂停")
                holder.pause.setText("删除")
                holder.pause.visibility=View.VISIBLE
            }
            1 ->{
                holder.downloadStatue.setText("下载中...")
                holder.pause.setText("")
                holder.pause.visibility=View.GONE
                // Allow deleting a download that has been running for more than 5 seconds
                if(System.currentTimeMillis()-track.downloadTime>5*1000){
                    holder.pause.setText("删除")
                    holder.pause.visibility=View.VISIBLE
                }
            }
            2 ->{
                holder.downloadStatue.setText("已完成")
                holder.pause.setText("删除")
                holder.pause.visibility=View.VISIBLE
            }
            4 ->{
                holder.downloadStatue.setText("错误")
                holder.downloadStatue.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                holder.pause.setText("删除")
                holder.pause.visibility=View.VISIBLE
            }

            else -> {}
        }
        // Loads the trimmed image path into the cover view through FrescoUtil.
        FrescoUtil.showfilletPic(track.itemImagePath.trim(),holder.cover,10f,0f,-1)
        // pausubtn receives taps on the button labelled delete, with the bound position.
        holder.pause.setOnClickListener {
            itemClickListener.pausubtn(position)
        }

        holder.albumItemView.setOnClickListener {
            itemClickListener.onItemClickListener(position)
        }

    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener){
        this.itemClickListener=itemClickListener
    }

    interface IKotlinItemClickListener{
        fun pausubtn(position:Int)  //声明一个接口
        fun onItemClickListener(position:Int)

    }
}
