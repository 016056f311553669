/*
 * Shows a song list for one sort, order and search key, all taken from the fragment arguments, and
 * hands each page load to loadSongList after currentPage is set. Pull down resets currentPage to
 * 1, pull up moves it on when haveMore allows, and a local search broadcast swaps the key and
 * starts again at page 1. The layout that started a pull is kept in pulling until
 * mainHandlerMessage gets message 1. That message finishes the pull with arg1 and shows the empty
 * panel when the list holds nothing.
 */
package com.selletec.music.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.DjsonglistAdapter
import com.selletec.music.databinding.FragmentDjSortBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.songlist
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.PlayMutiSongAction

/** A paged song list by sort, order and search key (see loadSongList); pull up for the next page, down for the first. */
class DjCommonCategoryFrag : BaseFragment() {
    lateinit var binding: FragmentDjSortBinding
    lateinit var songAdapter: DjsonglistAdapter
    /**
     * Holds rows of any type, not only songs; song actions filter it with filterIsInstance or cast
     * one row with song(), and adapter positions index this list directly.
     */
    val Dj_datalist: MutableList<Any> = mutableListOf()
    val Dj_pagenumlist: MutableList<Int> = mutableListOf()
    var songsort = ""
    var orderby = ""
    var searchkey = ""
    var pagenum = 20
    var currentPage = 1
    var haveMore = false
    /**
     * The layout whose pull is waiting for an answer; it is null when no pull is open, so a load
     * started by onViewCreated or by a search finishes nothing.
     */
    private var pulling: PullToRefreshLayout? = null

    /**
     * Only broadcasts whose act extra equals the search action are handled; others sent on the
     * same local action are ignored, and the value extra becomes the new key, with the list
     * starting again at page 1.
     */
    private val searchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("act") == BaseConfit().getBroadcast_searchsong()) {
                searchkey = intent.getStringExtra("value").toString()
                currentPage = 1
                loadSongList(this@DjCommonCategoryFrag)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDjSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was built without arguments; a missing key
        // falls back to an empty string.
        songsort = requireArguments().getString("songsort", "")
        orderby = requireArguments().getString("orderby", "")
        searchkey = requireArguments().getString("searchkey", "")
        songAdapter = DjsonglistAdapter(mContext, Dj_datalist, Dj_pagenumlist)
        songAdapter.setOnKotlinItemClickListener(object : DjsonglistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Playback starts at the tapped song and wraps round. With songs A, B, C, D and C
                // tapped, i is 2 and the queue is C, D, A, B. Rows that aren't songs are left out
                // before the index is taken.
                val songs = Dj_datalist.filterIsInstance<songlist>()
                val i = songs.indexOf(Dj_datalist[position])
                PlayMutiSongAction(songs.drop(i) + songs.take(i)).invoke()
            }
            override fun songfav(position: Int) = GlobalUtil.song_fav(song(position).songid.toInt(), mContext)

            override fun songshare(position: Int) =
                ShareinfoFragment.newInstance(song(position).songid, song(position).songname).show(childFragmentManager, "shareinfo")

            override fun songdownload(position: Int) =
                DownloadInfoFragment.newInstance(song(position).songid.toInt()).show(childFragmentManager, "DownloadInfoFragment")

            override fun songcomment(data: songlist, position: Int) =
                SongBbslistFragment.newInstance(data.songid.toInt()).show(childFragmentManager, "SongBbslistFragment")
        })
        binding.llPlayAll.setOnClickListener { PlayMutiSongAction(Dj_datalist.filterIsInstance<songlist>()).invoke() }
        binding.songlistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.songlistRecycler.isNestedScrollingEnabled = false
        binding.songlistRecycler.adapter = songAdapter
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                pulling = pullToRefreshLayout
                currentPage = 1
                loadSongList(this@DjCommonCategoryFrag)
            }

            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                // With no more pages the pull-up is closed at once as a success, and no request is
                // made.
                if (!haveMore) {
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                    return
                }
                pulling = pullToRefreshLayout
                currentPage++
                loadSongList(this@DjCommonCategoryFrag)
            }
        })
        // Registered only for a real search key; an empty key and RankData leave this list deaf to
        // search broadcasts.
        if (searchkey != "" && searchkey != "RankData") LocalBroadcastManager.getInstance(mContext)
            .registerReceiver(searchReceiver, IntentFilter(BaseConfit().getLocalbroadcastname()))
        loadSongList(this)
    }

    override fun onDestroyView() {
        // Runs whether or not the receiver was registered in onViewCreated.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(searchReceiver)
        super.onDestroyView()
    }

    /**
     * Throws ClassCastException when the row at position isn't a songlist.
     */
    private fun song(position: Int) = Dj_datalist[position] as songlist

    fun loading_show() {
        binding.nowloading.visibility = View.VISIBLE
        binding.nullpanel.visibility = View.GONE
    }

    fun loading_hide() {
        binding.nowloading.visibility = View.GONE
    }

    /** Message 1: a page has arrived (loadSongList), or failed to with arg1 FAIL. */
    override fun mainHandlerMessage(baseFragment: BaseFragment?, msg: Message) {
        // Other message codes are ignored, and so is a message that arrives after the view is
        // gone, so no destroyed view is touched.
        if (msg.what != 1 || view == null) return
        // Both finish calls go to the same layout because the message doesn't say whether it
        // answers a pull down or a pull up. Clearing pulling afterwards keeps a later message from
        // finishing that layout again.
        pulling?.refreshFinish(msg.arg1)
        pulling?.loadmoreFinish(msg.arg1)
        pulling = null
        if (Dj_datalist.isEmpty()) binding.nulltext.text = "暂无舞曲"
        binding.nullpanel.visibility = if (Dj_datalist.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * onViewCreated reads these three values only from the arguments, so build the fragment
         * here rather than with the bare constructor.
         */
        fun newInstance(songsort: String, orderby: String, searchkey: String): DjCommonCategoryFrag {
            val fragment = DjCommonCategoryFrag()
            fragment.arguments = Bundle().apply {
                putString("songsort", songsort)
                putString("orderby", orderby)
                putString("searchkey", searchkey)
            }
            return fragment
        }
    }
}
