/*
 * Shows a DJ's songs. The fragment takes an order and the DJ's user id as arguments, pages
 * songlist/list filtered to that DJ, and shows rows through DJ_songlistAdapter beside a parallel
 * list of running numbers. Row actions open comment, download and share sheets as child fragments
 * or favourite the song; a row tap or the play-all button plays from that song to the end of what
 * has loaded.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.DJ_songlistAdapter
import com.selletec.music.databinding.RecyclerLayoutBinding
import com.selletec.music.net.entity.pagelist
import com.selletec.music.net.entity.songlist
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.PlayMutiSongAction

/**
 * 作品: a DJ's songs, newest first (orderby), paged by pulling up.
 */
class DjsonglistFragment : PagedListFragment<RecyclerLayoutBinding>(RecyclerLayoutBinding::inflate) {
    private var orderby = ""
    private var djuserid = ""
    /**
     * Holds songlist items although it is typed Any; song() and play() cast each entry, so any
     * other type throws.
     */
    val Dj_datalist: MutableList<Any> = ArrayList()
    /**
     * Running numbers 1, 2, 3 and so on, one per loaded song, kept in step with Dj_datalist.
     */
    val Dj_pagenumlist: MutableList<Int> = ArrayList()
    private lateinit var songAdapter: DJ_songlistAdapter

    companion object {
        /**
         * The arguments go in a Bundle so they come back when the fragment is recreated.
         */
        fun newInstance(orderby: String, userid: String) = DjsonglistFragment().apply {
            arguments = Bundle().apply {
                putString("orderby", orderby)
                putString("userid", userid)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings and are sent as they are.
        orderby = requireArguments().getString("orderby", "")
        djuserid = requireArguments().getString("userid", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        songAdapter = DJ_songlistAdapter(mContext, Dj_datalist, Dj_pagenumlist)
        binding.downloadRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.downloadRecycler.isNestedScrollingEnabled = false
        binding.downloadRecycler.adapter = songAdapter
        songAdapter.setOnKotlinItemClickListener(object : DJ_songlistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) = play(position)

            // songid is turned into an Int with toInt(), which throws on text that is not a
            // number.
            override fun songcomment(data: songlist, position: Int) =
                SongBbslistFragment.newInstance(data.songid.toInt()).show(childFragmentManager, "SongBbslistFragment")

            override fun songdownload(position: Int) =
                DownloadInfoFragment.newInstance(song(position).songid.toInt()).show(childFragmentManager, "DownloadInfoFragment")

            override fun songfav(position: Int) = GlobalUtil.song_fav(song(position).songid.toInt(), mContext)

            override fun songshare(position: Int) =
                ShareinfoFragment.newInstance(song(position).songid, song(position).songname).show(childFragmentManager, "shareinfo")
        })
        binding.llPlayAll.setOnClickListener { if (Dj_datalist.isNotEmpty()) play(0) }
        pageOnPull(binding.refreshView)
        loadlist()
    }

    private fun song(position: Int) = Dj_datalist[position] as songlist

    /** Plays the list from the tapped song on. */
    private fun play(position: Int) = PlayMutiSongAction(Dj_datalist.drop(position).map { it as songlist }).invoke()

    override fun loadlist() {
        val params = pageParams("songsort" to "all", "orderby" to orderby, "songuserid" to djuserid)
        postRequest("songlist", "list", params, pagelist::class.java) { result ->
            if (!hasView) return@postRequest
            binding.nowloading.visibility = View.GONE
            // A null reply or a code other than "0" toasts the message and leaves both lists as
            // they were.
            if (result == null || result.code != "0") return@postRequest toastFailed(result?.msg)
            // Numbering restarts on page 1; later pages continue from the current size, so with 20
            // shown, 20 more are numbered 21 to 40.
            if (currentPage == 1) Dj_pagenumlist.clear()
            result.data.forEach { Dj_pagenumlist.add(Dj_pagenumlist.size + 1) }
            Dj_datalist.takePage(result.data, result.allpage)
            songAdapter.notifyDataSetChanged()
            binding.nullpanel.visibility = if (Dj_datalist.isEmpty()) View.VISIBLE else View.GONE
            binding.nulltext.text = "暂无作品"
        }
    }
}
