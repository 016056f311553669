/*
 * Shows a list of songs in a RecyclerView, with a number per row, and highlights the row that is
 * selected or now playing. Taps on the row and its action icons are passed to a listener. The
 * constructor stores two parallel lists: albumList for the items and pagenumlist for the numbers.
 * getItemViewType always returns the normal type, so every row uses dj_list_item and ViewHolder.
 * onBindViewHolder fills the row and first calls select_datacheck so that isClicks has one flag
 * per item; a row tap then calls the listener and selected_itemshow. setOnKotlinItemClickListener
 * must run before any tap reaches a handler, because the listener is lateinit.
 */
package com.selletec.music.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selletec.music.R
import com.selletec.music.net.entity.songlist
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.playingmusic
import com.facebook.drawee.view.SimpleDraweeView

/**
 * pagenumlist is read at the same index as list. It must have at least as many entries as list, or
 * that row's bind throws and is only logged.
 */
class DjsonglistAdapter(
    //构造器，声明上下文
    private var mContext: Context,
    list: List<Any>, pagenumlist: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Used as the log tag when a bind fails.
         */
        val TAG = "DjsonglistAdapter"
    }

    private var pagenumlist: List<Int>
    private var albumList: List<Any>
    /**
     * Reading this before setOnKotlinItemClickListener throws
     * UninitializedPropertyAccessException. Only the row-tap handler catches that exception.
     */
    private lateinit var itemClickListener: IKotlinItemClickListener
    /**
     * This is the only type getItemViewType returns. Any other value would send onCreateViewHolder
     * to the ad layout.
     */
    private var ITEM_VIEW_TYPE_NORMAL = 0
    private val ITEM_VIEW_TYPE_GROUP_PIC_AD = 1
    private val ITEM_VIEW_TYPE_SMALL_PIC_AD = 2
    private val ITEM_VIEW_TYPE_LARGE_PIC_AD = 3
    private val ITEM_VIEW_TYPE_VIDEO = 4
    private val ITEM_VIEW_TYPE_VERTICAL_IMG = 5
    private val ITEM_VIEW_TYPE_VIDEO_VERTICAL = 6

    /**
     * 重写方法，创建ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any viewType other than normal builds an adViewHolder, which onBindViewHolder leaves
        // untouched.
        if (viewType == ITEM_VIEW_TYPE_NORMAL) {
            //使用反射技术，将xml结构文件填充到列表项视图当中
            val albumItemView =
                LayoutInflater.from(mContext).inflate(R.layout.dj_list_item, parent, false)
            //将渲染完毕的视图对象作为参数携带到ViewHolder对象当中
            return ViewHolder(albumItemView)
        } else {
            //使用反射技术，将xml结构文件填充到列表项视图当中
            val albumItemView = LayoutInflater.from(mContext)
                .inflate(R.layout.listitem_ad_native_express, parent, false)
            //将渲染完毕的视图对象作为参数携带到ViewHolder对象当中
            return adViewHolder(albumItemView)
        }
    }

    //记录各列表项的选中状态
    private var isClicks: MutableList<Boolean> = ArrayList()




    /**
     * When isClicks no longer matches albumList in size, it is rebuilt with one flag per item.
     * Only the last true index is kept. Example: [false,true,false] with 5 items becomes
     * [false,true,false,false,false]. If that index is past the new end, or nothing was selected,
     * all flags are false. An empty albumList leaves isClicks empty.
     */
    private fun select_datacheck(){
        if (isClicks.size != albumList.size) {
            var lastselect = -1
            for (i in 0..(isClicks.size-1)) {
                if (isClicks[i]){
                    lastselect = i
                }
            }
            isClicks.clear()
            for (i in 0..(albumList.size-1)) {
                isClicks.add(i == lastselect)
            }
        }
    }

    /**
     * Makes pos the only selected row and redraws only the rows whose flag changed. pos equal to
     * the size passes this check, and the indexing below then throws into the caller's catch.
     */
    private fun selected_itemshow(pos:Int){
        if (pos > isClicks.size) return
        for (i in 0..(isClicks.size-1)) {
            if (isClicks[i]){
                isClicks[i] = false
                notifyItemChanged(i)
            }
        }
        isClicks[pos] = true
        notifyItemChanged(pos)
    }

    /**
     * 重写方法，绑定ViewHolder
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Any exception while binding is logged, and the row keeps whatever the recycled view
        // showed before.
        try {
            //根据位置获取相应的数据对象
            val albumItem = albumList[position]
            // Indexed by the same position, so a shorter pagenumlist throws here.
            val pagenum = pagenumlist[position]

            // Runs on every bind so that isClicks[position] at the highlight check stays inside
            // the list after albumList changes size.
            select_datacheck()


            val ad = holder is adViewHolder

            if (holder is ViewHolder) {
                // Items that are not songlist get no binding at all.
                if (albumItem is songlist) {
                    holder.pagenum.text = pagenum.toString()
                    val songitem = albumItem
                    holder.textViewTitle.text =
                        GlobalUtil.rep_songname(songitem.songname)
                    //用户昵称为空时显示用户名
                    holder.textViewIntro.text = if (songitem.petname == "") songitem.username else songitem.petname
                    holder.textViewsongsort.text = songitem.songtype
                    holder.textViewplaytime.text = GlobalUtil.playtimetostr(songitem.songtime.toInt())
                    // Only turns the highlight on. The highlight check further down always sets
                    // these three views again, so that check decides the final look.
                    if (albumItem.isplaying) {
                        holder.song_play.visibility = View.VISIBLE
                        holder.play_panel.visibility = View.VISIBLE
                        holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
                    }
                    FrescoUtil.showfilletPic(
                        songitem.upic.trim(),
                        holder.imageCover,
                        10f,
                        0f,
                        -1
                    )
                    //bind click listener event
                    holder.songfav_.setOnClickListener { itemClickListener.songfav(position) }
                    // Each bind installs new listeners, so a recycled view reports its current
                    // position and not a stale one.
                    holder.songshare_.setOnClickListener {
                        itemClickListener.songshare(position)
                    }
                    holder.songdownload_.setOnClickListener {
                        itemClickListener.songdownload(
                            position
                        )
                    }
                    // Unlike the other actions, the comment callback also receives the bound item.
                    holder.songcomment.setOnClickListener {
                        itemClickListener.songcomment(
                            albumItem,
                            position
                        )
                    }

                    //突出显示选中或正在播放的条目
                    if (isClicks.isNotEmpty() && isClicks[position] || playingmusic.playid == albumItem.songid.toLong() ) {
                        holder.song_play.setVisibility(View.VISIBLE)
                        holder.play_panel.setVisibility(View.VISIBLE)
                        holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_grey))
                    } else {
                        holder.song_play.setVisibility(View.GONE)
                        holder.play_panel.setVisibility(View.GONE)
                        holder.list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                    }


                    // The listener hears about the tap before the selection moves. Errors from
                    // either call are printed, not thrown.
                    holder.list_item.setOnClickListener {
                        try {
                                // Position was captured at bind time, so this compares it with the
                                // list's current size.
                                if (position > albumList.size) return@setOnClickListener
                            itemClickListener.onItemClickListener(position)
                            selected_itemshow(position)
                        }catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, e.toString())
        }
    }

    /**
     * Call this before the list can receive taps, since every handler reads the lateinit listener.
     */
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    //声明列表项点击时间监听接口
    interface IKotlinItemClickListener {
        /**
         * Called for a tap anywhere on the row, before the selection highlight moves.
         */
        fun onItemClickListener(position: Int)

        fun songfav(position: Int)
        fun songshare(position: Int)
        fun songdownload(position: Int)
        /**
         * Gets the songlist item itself as well as its position.
         */
        fun songcomment(data: songlist, position: Int)
    }

    /**
     * Always the normal type, so every row is created as a ViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE_NORMAL
    }

    //构造函数，初始化歌单数据集与页码列表
    init {
        // albumList keeps the caller's list reference, and getItemCount reads its size on each
        // call.
        albumList = list
        this.pagenumlist = pagenumlist
    }

    /**
     * 内置类，充当存储前面我们缓存的控件元素
     * @param albumItemView View
     * @property imageCover SimpleDraweeView
     * @property songfav_ ImageView
     * @property songcomment ImageView
     * @property song_play ProgressBar
     * @property songdownload_ ImageView
     * @property songshare_ ImageView
     * @property textViewTitle TextView
     * @property textViewIntro TextView
     * @property listview RelativeLayout
     * @constructor
     */
    class ViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var imageCover: SimpleDraweeView
        var songfav_: ImageView
        var songcomment: ImageView
        var song_play: ProgressBar
        var songdownload_: ImageView
        var songshare_: ImageView
        var textViewTitle: TextView
        var textViewIntro: TextView
        var textViewsongsort: TextView
        var textViewplaytime: TextView
        var play_panel: LinearLayout
        var list_item: LinearLayout
        var listview: RelativeLayout
        var pagenum: TextView

        /**
         * Each cast throws if the inflated layout lacks that id or uses a different view class for
         * it.
         */
        init {
            imageCover = albumItemView.findViewById(R.id.id_image_cover) as SimpleDraweeView
            songfav_ = albumItemView.findViewById(R.id.songfav) as ImageView
            songcomment = albumItemView.findViewById(R.id.songcomment) as ImageView
            song_play = albumItemView.findViewById(R.id.song_play) as ProgressBar
            songdownload_ = albumItemView.findViewById(R.id.songdownload) as ImageView
            songshare_ = albumItemView.findViewById(R.id.songshare) as ImageView
            textViewTitle = albumItemView.findViewById(R.id.id_title_tv) as TextView
            textViewIntro = albumItemView.findViewById(R.id.id_singer_tv) as TextView
            textViewsongsort = albumItemView.findViewById(R.id.id_songsort) as TextView
            textViewplaytime = albumItemView.findViewById(R.id.id_playtime) as TextView
            play_panel = albumItemView.findViewById(R.id.play_panel) as LinearLayout
            list_item = albumItemView.findViewById(R.id.list_item) as LinearLayout
            listview = albumItemView.findViewById(R.id.listview) as RelativeLayout
            pagenum = albumItemView.findViewById(R.id.num) as TextView

        }
    }

    /**
     * Holds only the frame from listitem_ad_native_express. Nothing in this adapter fills it.
     */
    class adViewHolder(albumItemView: View) : RecyclerView.ViewHolder(albumItemView) {
        var ivadview: FrameLayout
        init {
            ivadview = albumItemView.findViewById(R.id.iv_listitem_express) as FrameLayout
        }
    }


    /**
     * The count follows albumList alone, and isClicks is resized to match it during binding.
     */
    override fun getItemCount(): Int {
        return albumList.size
    }
}
