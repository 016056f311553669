/*
 * Shows jifenlog entries in jifen_list_item rows with the detail text, a signed jifen amount, and
 * addtime shown relative to the current time through DateUtil.getTimeDiv. Binding attaches no
 * click handlers, and the adapter keeps the caller's list object itself.
 */
package com.selletec.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.jifenlog
import com.selletec.music.util.DateUtil

/**
 *  Adapter for RecyclerView
 *  积分 记录 适配器
 */
class MyjifenlistAdapter(private var mContext: Context, list: MutableList<jifenlog>) : RecyclerView.Adapter<MyjifenlistAdapter.ViewHolder>() {
    private var albumList: MutableList<jifenlog> = list

    //- item view click listener
    private lateinit var itemClickListener: IKotlinItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyjifenlistAdapter.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.jifen_list_item, parent, false)
        return MyjifenlistAdapter.ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyjifenlistAdapter.ViewHolder, position: Int) {
        val mifenlog = albumList[position]
        holder.detail.text = mifenlog.detail
        // Only values above zero get a "+ " prefix; zero and negative values already read
        // correctly from toString, so a gain of 5 shows with "+ " in front while a loss keeps its
        // own minus sign.
        val zs = if(mifenlog.jifen <=0F )mifenlog.jifen.toString() else "+ " + mifenlog.jifen
        holder.num.text =zs
        // The time is measured against the current time when the row is bound, so the text changes
        // only when the row is bound again.
        holder.addtime.text = DateUtil.getTimeDiv(mifenlog.addtime,DateUtil.getNowDateTime())
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    //- item click interface
    interface IKotlinItemClickListener {
    }

    //- init listener
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Looks up the three text views once so each bind only sets their text.
     */
    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var detail: TextView = albumItemView.findViewById(R.id.detail)
        var num: TextView = albumItemView.findViewById(R.id.num)
        var addtime: TextView = albumItemView.findViewById(R.id.addtime)
    }
}
