/*
 * Binds followed users to rows of myattion_list_item: a circular avatar, a display name with
 * username fallback, fan and work counts, a badge shown when djcheck is 1, and a follow switch.
 * Each bind forces the switch on, so every row starts as followed. Taps on the switch or the row
 * go to the listener set through setOnKotlinItemClickListener, which must be set before any tap.
 */
package com.selletec.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.util.FrescoUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.simplemobiletools.commons.views.MySwitchCompat

class MyAttionlistAdapter(
    private val mContext: Context,
    private val albumList: List<mygzdj>
) :
    RecyclerView.Adapter<MyAttionlistAdapter.ViewHolder>() {
    private lateinit var itemClickListener: IKotlinItemClickListener

    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var guanzhubtn: MySwitchCompat = albumItemView.findViewById<View>(R.id.id_guanzhu) as MySwitchCompat
        var isyc: TextView = albumItemView.findViewById(R.id.id_isyc)
        var petname: TextView = albumItemView.findViewById(R.id.id_petname)
        var fsnum: TextView = albumItemView.findViewById(R.id.id_fsnum)
        var zuopinnum: TextView = albumItemView.findViewById(R.id.id_songnum)
        var upic: SimpleDraweeView = albumItemView.findViewById(R.id.id_upic)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflaterView = LayoutInflater.from(mContext).inflate(R.layout.myattion_list_item, parent, false)
        return ViewHolder(inflaterView)
    }




    interface IKotlinItemClickListener {
        fun onItemClickListener(djdata: mygzdj, position: Int)
        /**
         * Has an empty default body, so implementers may ignore switch taps; isgz is the switch's
         * checked state read when the click listener runs.
         */
        fun AttionDJClickListener(djdata: mygzdj, position: Int, isgz: Boolean) {
        }


    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val djdata = albumList[position]
        var petname = djdata.petname
        // An empty nickname falls back to username.
        if (petname == "" || petname.isEmpty()) {
            petname = djdata.username
        }
        holder.fsnum.text = "粉丝:${djdata.fsnum}"
        holder.petname.text = petname
        holder.zuopinnum.text = "作品:${djdata.songnum}"
        FrescoUtil.showCirclePic(djdata.upic.trim().toString(), holder.upic, 10f, -1)

        if (djdata.djcheck == 1) {
            holder.isyc.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, frees the badge's space in the layout.
            holder.isyc.visibility = View.GONE
        }

        //切换开关
        holder.guanzhubtn.isChecked = true
        // isChecked was reset to true just above, so a recycled row never shows an earlier toggle;
        // the value sent is whatever the switch holds at tap time.
        holder.guanzhubtn.setOnClickListener {
            itemClickListener.AttionDJClickListener(
                djdata,
                position,
                holder.guanzhubtn.isChecked
            )
        }


        holder.albumItemView.setOnClickListener {
            itemClickListener.onItemClickListener(djdata, position)
        }

    }

    override fun getItemCount(): Int {
        return albumList.size
    }


    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
