/*
 * Binds each mygzdj entry in the list to a myfensi_list_item row, showing a display name, fsnum
 * and songnum behind fixed labels, a circular upic avatar loaded through FrescoUtil, and the isyc
 * label only when djcheck is 1. The adapter keeps the caller's list object itself, so later
 * changes to that list appear once the caller sends the usual notify calls. Taps on the whole row
 * and on guanzhubtn are passed to the listener together with the entry and the position it was
 * bound at. The listener must be set through setOnKotlinItemClickListener before any tap, or the
 * lateinit access throws.
 */
package com.selletec.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.util.FrescoUtil
import com.facebook.drawee.view.SimpleDraweeView

/**
 *  Adapter for RecyclerView
 *  粉丝 列表 适配器
 */
class MyFensilistAdapter(private var mContext: Context, list: MutableList<mygzdj>) : RecyclerView.Adapter<MyFensilistAdapter.ViewHolder>() {
    private var albumList: MutableList<mygzdj> = list

    //- item view click listener
    private lateinit var itemClickListener: IKotlinItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFensilistAdapter.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.myfensi_list_item, parent, false)
        return MyFensilistAdapter.ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyFensilistAdapter.ViewHolder, position: Int) {
        val mfensi= albumList[position]
        // An empty petname falls back to username, so the row never shows a blank name while a
        // username exists.
        val showname = if (mfensi.petname == "" || mfensi.petname == "") mfensi.username else mfensi.petname
        holder.fsnum.text = "粉丝:" + mfensi.fsnum
        holder.petname.text =showname
        holder.zuopinnum.text = "作品:" + mfensi.songnum
        FrescoUtil.showCirclePic(mfensi.upic.trim().toString(), holder.upic, 10F, -1)
        // Both branches set visibility because recycled holders keep the last row's state, and
        // GONE takes the label out of the layout rather than leaving a gap.
        holder.isyc.visibility = if (mfensi.djcheck==1) View.VISIBLE else View.GONE
        holder.guanzhubtn.setOnClickListener {
            // The position passed here is the one captured at bind time, not the holder's current
            // adapter position.
            itemClickListener.DelattionClickListener(mfensi,position)
        }
        holder.albumItemView.setOnClickListener {
            itemClickListener.onItemClickListener(mfensi,position)
        }
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    //- item click interface
    interface IKotlinItemClickListener {
        /**
         * DelattionClickListener has an empty default body, so an implementer only has to supply
         * this method.
         */
        fun onItemClickListener(djdata: mygzdj, position: Int)
        //- follow button click listener
        fun DelattionClickListener(djdata: mygzdj, position: Int) {
        }
    }

    //- init listener
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Looks each child view up once when the holder is created, so binding reuses the references
     * instead of searching again.
     */
    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var guanzhubtn: ImageView = albumItemView.findViewById(R.id.id_guanzhu)
        var isyc: TextView = albumItemView.findViewById(R.id.id_isyc)
        var petname: TextView = albumItemView.findViewById(R.id.id_petname)
        var fsnum: TextView = albumItemView.findViewById(R.id.id_fsnum)
        var zuopinnum: TextView = albumItemView.findViewById(R.id.id_songnum)
        var upic: SimpleDraweeView = albumItemView.findViewById(R.id.id_upic)
    }
}
