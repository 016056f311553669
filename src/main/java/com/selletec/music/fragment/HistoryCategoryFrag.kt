/*
 * Lists play history read from the local HistoryDatabase and turns it into a play queue. load runs
 * the DAO query on a background thread and posts the rows back to the main thread. There they
 * replace items, which the adapter holds by reference. play maps every item to a Track and adds
 * the whole list to the queue. Once that finishes, it starts MusicService on the chosen row. The
 * "sort" argument picks DJ history or the rest; pull down reloads, and pull up ends at once.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.HistoryAdapter
import com.selletec.music.databinding.FragmentHistoryBinding
import com.selletec.music.db.HistoryDatabase
import com.selletec.music.model.HistoryItem
import com.selletec.music.player.extensions.addQueueItems
import com.selletec.music.player.models.Track
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.services.MusicService

// Recently played DJ songs, newest first; a tap or 播放全部 queues them all and plays from there
class HistoryCategoryFrag : Fragment() {
    private var _binding: FragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that span.
     */
    private val binding get() = _binding!!
    private val items = mutableListOf<HistoryItem>()

    companion object {
        fun newInstance(sort: String, orderby: String) = HistoryCategoryFrag().apply {
            arguments = Bundle().apply {
                putString("sort", sort)
                putString("orderby", orderby)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        val adapter = HistoryAdapter(requireContext(), items)
        adapter.setOnKotlinItemClickListener(object : HistoryAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) = play(position)
        })
        binding.songlistRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.songlistRecycler.adapter = adapter
        // Plays the whole list from the first row.
        binding.llPlayAll.setOnClickListener { if (items.isNotEmpty()) play(0) }
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(layout: PullToRefreshLayout) = load { layout.refreshFinish(PullToRefreshLayout.SUCCEED) }
            override fun onLoadMore(layout: PullToRefreshLayout) = layout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
        })
        load {}
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun load(done: () -> Unit) {
        // Only a "sort" equal to "dj" asks for DJ rows; a missing argument counts as not DJ.
        val isDj = arguments?.getString("sort") == "dj"
        val db = HistoryDatabase.getInstance(requireContext())
        Thread {
            val list = db.historyDao().getDJHistory(isDj)
            Handler(Looper.getMainLooper()).post {
                // The query may finish after the view is gone. The rows are then dropped and done
                // is not called.
                val b = _binding ?: return@post
                items.clear()
                items.addAll(list)
                b.songlistRecycler.adapter?.notifyDataSetChanged()
                b.loadpanel.visibility = View.GONE
                b.nullpanel.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                done()
            }
        }.start()
    }

    private fun play(position: Int) {
        // Every item is queued, not only the tapped one, so position still indexes tracks in the
        // same order as items.
        val tracks = items.map {
            // A non-numeric itemId becomes 0, and a non-numeric trackId falls back to that id. For
            // example, itemId "57" with trackId "" gives 57 for both.
            val id = it.itemId.toIntOrNull() ?: 0
            Track(0L, id, it.itemTitle, it.albumAuthor, it.trackurl, 0, "", it.itemImagePath, 0, id, it.trackId.toIntOrNull() ?: id, 0)
        }
        val context = requireContext().applicationContext
        context.addQueueItems(tracks) {
            val intent = Intent(context, MusicService::class.java)
            // Tells the service which queued track to start with, by the tapped track's
            // mediaStoreId.
            intent.putExtra("track_id", tracks[position].mediaStoreId.toLong())
            intent.action = "com.selletec.music.player.action.INIT"
            context.startService(intent)
        }
    }
}
