/*
 * Shows the current play queue in a dialog two thirds of the screen high. The adapter is given
 * MusicService.mTracks itself, so removing a row here shortens the live queue. Tapping a row asks
 * MusicService to start that track. Favourite and download work only for DJ tracks. Track changes
 * arrive over EventBus while the view exists and redraw the list.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.QueuelistAdapter
import com.selletec.music.databinding.FragmentQueuelistBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.player.models.Events
import com.selletec.music.player.models.Track
import com.selletec.music.services.MusicService
import com.selletec.music.util.GlobalUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// The play queue: tap a row to play it, remove other rows, favourite or download the current one
class QueuelistFragment : DialogFragment() {
    private var _binding: FragmentQueuelistBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: QueuelistAdapter

    companion object {
        fun newInstance() = QueuelistFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQueuelistBinding.inflate(inflater, container, false)
        // The count is read once here and again after each removal.
        binding.toolbarTitle.text = "播放队列(${MusicService.mTracks.size})"
        binding.close.setOnClickListener { dismiss() }
        binding.loadpanel.visibility = View.GONE
        adapter = QueuelistAdapter(requireContext(), MusicService.mTracks)
        adapter.setOnKotlinItemClickListener(object : QueuelistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(item: Track, position: Int) {
                val intent = Intent(requireContext(), MusicService::class.java)
                // Only the id and the INIT action are sent; the queue itself is not passed.
                intent.putExtra("track_id", item.mediaStoreId.toLong())
                intent.action = "com.selletec.music.player.action.INIT"
                requireContext().startService(intent)
            }

            override fun songfav(item: Track, position: Int) {
                if (isDjTrack(item)) GlobalUtil.song_fav(item.songid, requireActivity())
                else toast("此资源不支持收藏")
            }

            override fun songdownload(item: Track, position: Int) {
                // DJ track ids are negative, so negating gives the positive song id; for example,
                // -42 becomes 42.
                if (isDjTrack(item)) DownloadInfoFragment.newInstance(-item.songid).show(parentFragmentManager, "DownloadInfoFragment")
                else toast("此资源暂不支持下载")
            }

            override fun songdel(item: Track, position: Int) {
                // Removes by item, not by position, so Track equality decides which entry goes.
                // The live queue shrinks as well as the view.
                MusicService.mTracks.remove(item)
                binding.toolbarTitle.text = "播放队列(${MusicService.mTracks.size})"
                adapter.notifyDataSetChanged()
            }
        })
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.pagelistRecycler.adapter = adapter
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sets full width and two thirds of the screen height, so a screen 1920 pixels high gives
        // 1280. This is done in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 2 / 3)
    }

    override fun onDestroyView() {
        // Unregistered together with the view, so trackChanged only runs while the list exists.
        EventBus.getDefault().unregister(this)
        _binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChanged(event: Events.TrackChanged) {
        adapter.notifyDataSetChanged()
    }

    /**
     * A DJ track needs both a negative songid and a path that contains base_check_isdjstr at an
     * index above 0.
     */
    private fun isDjTrack(track: Track) = track.songid < 0 && track.path.indexOf(BaseConfit().base_check_isdjstr) > 0

    private fun toast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}
