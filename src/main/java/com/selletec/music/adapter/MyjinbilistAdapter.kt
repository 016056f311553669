/*
 * Feeds a RecyclerView with one row per paylog entry from the list passed in at construction. Each
 * row inflates jinbi_list_item and shows the entry's detail, a signed count and a time text that
 * DateUtil computes from the entry's addtime and the current time.
 */
package com.selletec.music.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.net.entity.paylog
import com.selletec.music.util.DateUtil

/**
 * The list is only held, never copied, and is read on every bind and count, so a caller that
 * changes its contents must notify the adapter itself.
 */
class MyjinbilistAdapter(
    private var mContext: Context,
    private var albumList: List<paylog>,
) : RecyclerView.Adapter<MyjinbilistAdapter.ViewHolder>() {

    private lateinit var itemClickListener: IKotlinItemClickListener

    interface IKotlinItemClickListener

    /**
     * Finds the three row views once per inflated row, so rebinding a recycled row only sets text.
     */
    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var detail: TextView = albumItemView.findViewById(R.id.detail)
        var num: TextView = albumItemView.findViewById(R.id.num)
        var addtime: TextView = albumItemView.findViewById(R.id.addtime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.jinbi_list_item, parent, false)
        return ViewHolder(view)
    }


    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playlist = albumList[position]

        // Zero and negative counts below are shown as their bare number: 5 becomes "+ 5", 0 stays
        // "0" and -3 stays "-3".
        holder.detail.text = playlist.detail
        // Positive amounts get a leading "+ "
        holder.num.text =
            if (playlist.count <= 0) playlist.count.toString() else "+ " + playlist.count

        // The time text is computed against the clock at bind time, so it only changes when the
        // row is bound again.
        holder.addtime.text =
            DateUtil.getTimeDiv(playlist.addtime, DateUtil.getNowDateTime())
    }


    override fun getItemCount(): Int {
        return albumList.size
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }


}
