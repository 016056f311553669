/*
 * Binds a list of dj records into RecyclerView rows that show a nickname, fan and work counts, a
 * circular avatar, a badge and a follow switch. Each row's follow state comes from matching its
 * userid against the separate mygzdj list, and only while the global login flag is set. Switch and
 * row clicks go to one listener. setOnKotlinItemClickListener must be called before any click,
 * because the listener field is lateinit.
 */
package com.selletec.music.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.dj
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.simplemobiletools.commons.views.MySwitchCompat

class DjlistAdapter(private val mContext: Context, list: List<dj>, mygzlist: List<mygzdj>) :
        RecyclerView.Adapter<DjlistAdapter.ViewHolder>() {

    private val albumList: List<dj> = list
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so a click
     * on an unwired adapter crashes.
     */
    private lateinit var itemClickListener: IKotlinItemClickListener
    private val gzdjList: List<mygzdj> = mygzlist

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.djuser_list_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val aldata = albumList[position]
        // An empty petname falls back to username, so a row with petname "" shows the account name
        // instead.
        val nick = if (aldata.petname == "" || aldata.petname.isEmpty()) aldata.username else aldata.petname
        holder.fsnum.text = "粉丝:" + aldata.fsnum
        holder.zuopinnum.text = "作品:" + aldata.songnum
        holder.petname.text = nick
        val sipic = aldata.upic.trim()
        // The URL is trimmed so that surrounding whitespace does not reach the image loader.
        FrescoUtil.showCirclePic(sipic, holder.upic, 10f, Color.WHITE)
        // Only djcheck equal to 1 shows the badge. Any other value uses GONE, so the badge takes
        // no layout space.
        holder.isyc.visibility = if (aldata.djcheck == 1) TextView.VISIBLE else TextView.GONE
        // Checked only when logged in and this user is among the followed ones
        holder.guanzhubtn.isChecked = GlobalUtil.member_islogin && gzdjList.filter { it.userid == aldata.userid }.any()
        // The checked state is read when the click happens, not captured during binding.
        holder.guanzhubtn.setOnClickListener(View.OnClickListener { itemClickListener.AttionDJClickListener(aldata, position, holder.guanzhubtn.isChecked) })
        holder.albumItemView.setOnClickListener(View.OnClickListener { itemClickListener.onItemClickListener(aldata, position) })
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var guanzhubtn: MySwitchCompat = albumItemView.findViewById(R.id.id_guanzhu)
        var isyc: TextView = albumItemView.findViewById(R.id.id_isyc)
        var petname: TextView = albumItemView.findViewById(R.id.id_petname)
        var fsnum: TextView = albumItemView.findViewById(R.id.id_fsnum)
        var zuopinnum: TextView = albumItemView.findViewById(R.id.id_songnum)
        var upic: SimpleDraweeView = albumItemView.findViewById(R.id.id_upic)
    }

    interface IKotlinItemClickListener {
        fun onItemClickListener(djdata: dj, position: Int)
        /**
         * The empty default body lets implementers override only onItemClickListener. Follow
         * clicks then do nothing.
         */
        fun AttionDJClickListener(djdata: dj, position: Int, isgz: Boolean) {}
    }
}
