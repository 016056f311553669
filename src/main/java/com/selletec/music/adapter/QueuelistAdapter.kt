/*
 * Shows the playback queue as RecyclerView rows of Track items, each with its 1-based number,
 * title and formatted duration. The row whose track equals MusicService.mCurrTrack swaps its
 * number, duration and delete icon for a progress animation and favourite and download icons.
 * Every other row shows the reverse set. Taps on a row or its icons go to the single listener,
 * together with the track and position captured when that row was last bound.
 */
package com.selletec.music.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.player.models.Track
import com.selletec.music.services.MusicService
import com.simplemobiletools.commons.extensions.getFormattedDuration

@Suppress("DEPRECATION")
class QueuelistAdapter(
    private var mContext: Context,
    private var queueList: List<Track>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through setOnKotlinItemClickListener before any tap, since reading an unset
     * lateinit property throws UninitializedPropertyAccessException inside the click handler.
     */
    private lateinit var itemClickListener: IKotlinItemClickListener

    interface IKotlinItemClickListener {
        fun onItemClickListener(item: Track, position: Int)
        fun songfav(item: Track, position: Int)
        fun songdownload(item: Track, position: Int)
        fun songdel(item: Track, position: Int)
    }

    class ViewHolder(var albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var num: TextView = albumItemView.findViewById(R.id.num)
        var textViewTitle: TextView = albumItemView.findViewById(R.id.id_title_tv)
        var textDuration: TextView = albumItemView.findViewById(R.id.id_duration_tv)
        var playanime: ProgressBar = albumItemView.findViewById(R.id.song_play)
        var songfav: ImageView = albumItemView.findViewById(R.id.songfav)
        var songdownload: ImageView = albumItemView.findViewById(R.id.songdownload)
        var songdel: ImageView = albumItemView.findViewById(R.id.songdel)
    }

    /**
     * Every row uses queue_list_item whatever the viewType, so onBindViewHolder's type check
     * always passes for holders made here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.queue_list_item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An exception while binding, such as a position outside queueList, is only logged under
        // TAG. The row then keeps whatever it showed before.
        try {
            val music = queueList[position]

            Log.e(TAG, "onBindViewHolder: ")

            if (holder is ViewHolder) {

                // Position 0 is displayed as "1".
                holder.num.text = (position + 1).toString()
                holder.textViewTitle.text = music.title
                holder.textDuration.text = music.duration.getFormattedDuration()

                // The currently playing track shows the play animation and its actions instead of number and duration
                if (MusicService.mCurrTrack == music) {
                    holder.num.visibility = View.GONE
                    holder.playanime.visibility = View.VISIBLE
                    holder.textDuration.visibility = View.GONE
                    holder.songdownload.visibility = View.VISIBLE
                    holder.songfav.visibility = View.VISIBLE
                    holder.songdel.visibility = View.GONE
                } else {
                    // Both branches set all six visibilities because holders are recycled: a row
                    // that last showed the current track would otherwise keep its animation and
                    // icons.
                    holder.num.visibility = View.VISIBLE
                    holder.playanime.visibility = View.GONE
                    holder.textDuration.visibility = View.VISIBLE
                    holder.songdownload.visibility = View.GONE
                    holder.songfav.visibility = View.GONE
                    holder.songdel.visibility = View.VISIBLE
                }

                // Listeners are reassigned on every bind so they capture this bind's track and
                // position. The position goes stale if the list changes without the row being
                // rebound.
                holder.albumItemView.setOnClickListener {
                    itemClickListener.onItemClickListener(music, position)
                }

                holder.songfav.setOnClickListener {
                    itemClickListener.songfav(music, position)
                }

                holder.songdownload.setOnClickListener {
                    itemClickListener.songdownload(music, position)
                }

                holder.songdel.setOnClickListener {
                    itemClickListener.songdel(music, position)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    override fun getItemCount(): Int = queueList.size

    /**
     * Replaces any earlier listener. The four click handlers read the field when tapped, so the
     * one set last gets every event.
     */
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    companion object {
        /**
         * Tag for both the per-bind trace log and the caught binding exceptions.
         */
        val TAG = "QueuelistAdapter"
    }


}
