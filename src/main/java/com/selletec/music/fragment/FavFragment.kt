/*
 * Shows the favourite songs of one kind as a paged list, and lets the member play them or remove
 * one. The kind comes from the "favtype" argument, which is read in onCreate. onViewCreated wires
 * the adapter and the pull gestures, then asks for page 1. PageLoadCallback writes each page into
 * Dj_datalist and Dj_pagenumlist and sends 1 to mainHandler, and mainHandlerMessage then redraws.
 * Both lists are handed to the adapter by reference, so they must be changed in place, never
 * replaced.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.Fav_SongListAdapter
import com.selletec.music.databinding.RecyclerLayoutBinding
import com.selletec.music.net.entity.pagelist
import com.selletec.music.net.entity.songlist
import com.selletec.music.util.PlayMutiSongAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 我的收藏: the member's favourite songs (PageLoadCallback fills the list); tap plays, 删除 removes one.
 */
class FavFragment : PagedListFragment<RecyclerLayoutBinding>(RecyclerLayoutBinding::inflate) {
    private var favtype = ""
    val Dj_datalist: MutableList<songlist> = ArrayList()
    /**
     * Row numbers that match Dj_datalist one to one and count on from 1 across pages. For example,
     * after 20 rows the next row gets 21.
     */
    val Dj_pagenumlist: MutableList<Int> = ArrayList()
    lateinit var favAdapter: Fav_SongListAdapter

    companion object {
        fun newInstance(favtype: String) = FavFragment().apply {
            arguments = Bundle().apply { putString("favtype", favtype) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favtype = requireArguments().getString("favtype", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favAdapter = Fav_SongListAdapter(mContext, Dj_datalist, Dj_pagenumlist)
        binding.downloadRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.downloadRecycler.isNestedScrollingEnabled = false
        binding.downloadRecycler.adapter = favAdapter
        favAdapter.setOnKotlinItemClickListener(object : Fav_SongListAdapter.IKotlinItemClickListener {
            // Plays from the tapped song to the end. With 10 songs and position 3, drop leaves the
            // 7 songs from the fourth on.
            override fun onItemClickListener(position: Int) = PlayMutiSongAction(Dj_datalist.drop(position)).invoke()

            override fun favdel(position: Int) {
                postRequest("songfav", "del", mapOf("songid" to Dj_datalist[position].songid), pagelist::class.java) { result ->
                    Toast.makeText(mContext, if (result?.infotype == true) "已取消收藏" else result?.msg ?: "操作失败", Toast.LENGTH_SHORT).show()
                    // A fresh page 1 rebuilds the list, so the removed song drops out and the row
                    // numbers stay continuous.
                    if (result?.infotype == true) reload()
                }
            }
        })
        binding.llPlayAll.setOnClickListener { if (Dj_datalist.isNotEmpty()) PlayMutiSongAction(Dj_datalist).invoke() }
        pageOnPull(binding.refreshView)
        reload()
    }

    /** PageLoadCallback empties the list when page 1 arrives. */
    override fun loadlist() {
        // "dj" selects 0, and any other kind selects 1.
        loadFavList(CoroutineScope(Dispatchers.Main), "songfav", "list", if (favtype == "dj") 0 else 1)
    }

    /** 1: a page was loaded into Dj_datalist. */
    override fun mainHandlerMessage(baseFragment: BaseFragment?, msg: Message) {
        // A load that lands after the view is destroyed is ignored, because binding would throw.
        if (msg.what != 1 || !hasView) return
        binding.nowloading.visibility = View.GONE
        favAdapter.notifyDataSetChanged()
        binding.nullpanel.visibility = if (Dj_datalist.isEmpty()) View.VISIBLE else View.GONE
        binding.nulltext.text = "暂无收藏"
    }
}
