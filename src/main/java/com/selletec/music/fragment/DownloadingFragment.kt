/*
 * Lists unfinished downloads, read through SongDownloader.downinglist, and sends pause, resume and
 * delete requests to SongDownloader. While started, it is SongDownloader's listener, so each
 * change there reloads the list. onStop clears the listener, and any other screen that sets it
 * replaces this one.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.DownloadingListAdapter
import com.selletec.music.databinding.LayoutDownloadingBinding
import com.selletec.music.model.downloadItem
import com.selletec.music.util.SongDownloader

/** The downloads still to finish: tap a row to pause or resume it, 删除 deletes it. */
class DownloadingFragment : Fragment() {
    private lateinit var binding: LayoutDownloadingBinding
    private val list = mutableListOf<downloadItem>()

    companion object {
        fun newInstance() = DownloadingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutDownloadingBinding.inflate(inflater, container, false)
        // Application context, so SongDownloader is never handed the activity.
        val ctx = requireContext().applicationContext
        val adapter = DownloadingListAdapter(requireContext(), list)
        adapter.setOnKotlinItemClickListener(object : DownloadingListAdapter.IKotlinItemClickListener {
            // pausubtn deletes the row's download.
            override fun pausubtn(position: Int) = SongDownloader.delete(ctx, list[position])

            override fun onItemClickListener(position: Int) {
                val item = list[position]
                // A row with downloadtype 1 is paused on tap; any other value is resumed.
                if (item.downloadtype == 1) SongDownloader.pause(ctx, item) else SongDownloader.resume(ctx, item)
            }
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        // Each loop runs over a copy, because a listener reload may clear and refill list while
        // the loop runs.
        binding.downStartAll.setOnClickListener { list.toList().forEach { SongDownloader.resume(ctx, it) } }
        binding.downPauseAll.setOnClickListener { list.toList().forEach { SongDownloader.pause(ctx, it) } }
        binding.downClearAll.setOnClickListener { list.toList().forEach { SongDownloader.delete(ctx, it) } }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        SongDownloader.listener = { reload() }
        reload()
    }

    override fun onStop() {
        super.onStop()
        SongDownloader.listener = null
    }

    private fun reload() {
        SongDownloader.downinglist(requireContext().applicationContext) {
            // If the view is gone when the rows arrive, nothing is touched.
            if (view == null) return@downinglist
            list.clear()
            list.addAll(it)
            binding.recyclerview.adapter?.notifyDataSetChanged()
            // The empty panel shows only when nothing is left to download.
            binding.nullpanel.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
