/*
 * Shows the member's uploaded songs from a single request with a page size of 100. The list
 * reloads each time the fragment resumes and on pull down, while pull up only closes the pull
 * because no further page is ever asked for. songs and nums go to the adapter by reference and are
 * filled together, so clearing, refilling and notifyDataSetChanged is how the list updates. A
 * delete uses the same request with modul songdel and, when the server reports success, chains a
 * mylist reload.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.My_SongListAdapter
import com.selletec.music.databinding.RecyclerLayoutBinding
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.pagelist
import com.selletec.music.net.entity.songlist
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.PlayMutiSongAction
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** The member's uploaded songs with their review state: tap plays one, 删除 deletes it on the server. */
class MysongFragment : Fragment() {
    private lateinit var binding: RecyclerLayoutBinding
    private val songs = mutableListOf<songlist>()
    /**
     * Row numbers kept parallel to songs, starting at 1: three songs give 1, 2, 3.
     */
    private val nums = mutableListOf<Int>()

    companion object {
        fun newInstance() = MysongFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        val adapter = My_SongListAdapter(requireContext(), songs, nums)
        adapter.setOnKotlinItemClickListener(object : My_SongListAdapter.IKotlinItemClickListener {
            // Only the tapped song is queued.
            override fun onItemClickListener(position: Int) = PlayMutiSongAction(listOf(songs[position])).invoke()

            override fun songdel(position: Int) = request("songdel", songs[position].songid)
        })
        binding.downloadRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadRecycler.adapter = adapter
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(layout: PullToRefreshLayout) = request("mylist", "")
            override fun onLoadMore(layout: PullToRefreshLayout) = layout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
        })
        return binding.root
    }

    /**
     * This also makes the first load, since onResume follows onCreateView.
     */
    override fun onResume() {
        super.onResume()
        request("mylist", "")
    }

    /** mylist reloads the list; songdel deletes songid, then reloads. */
    private fun request(modul: String, songid: String) {
        // songid goes out for both modules; for mylist it is empty.
        val map = hashMapOf(BaseConfit().baseClass to "songlist", BaseConfit().baseModul to modul, BaseConfit().pageSize to "100",
            "songid" to songid, "userid" to GlobalUtil.member_userid.toString(), "password" to GlobalUtil.member_password,
            "token" to GlobalUtil.member_token)
        OkHttpHelper.post(BaseConfit().baseUrl, map, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                // An answer that arrives after the view is destroyed is dropped, because binding
                // would point at a dead view and requireContext throws once the fragment is
                // detached.
                if (view == null) return
                val res = Gson().fromJson(Gson().toJson(t), pagelist::class.java)
                if (modul == "songdel") {
                    // The server's own message is shown whether or not the delete worked; infotype
                    // alone decides the reload.
                    Toast.makeText(requireContext(), res.msg, Toast.LENGTH_SHORT).show()
                    if (res.infotype) request("mylist", "")
                    return
                }
                songs.clear()
                nums.clear()
                // A code other than "0" still clears the list, so the empty panel replaces the old
                // rows.
                if (res.code == "0") songs.addAll(res.data)
                songs.indices.forEach { nums.add(it + 1) }
                binding.downloadRecycler.adapter?.notifyDataSetChanged()
                binding.nowloading.visibility = View.GONE
                binding.nullpanel.visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
                binding.refreshView.refreshFinish(PullToRefreshLayout.SUCCEED)
            }

            override fun onFailure(request: Request, e: IOException) {
                if (view == null) return
                // Any failure, for a delete or a reload, ends the loading view and a pending pull
                // as failed.
                Toast.makeText(requireContext(), "操作失败", Toast.LENGTH_SHORT).show()
                binding.nowloading.visibility = View.GONE
                binding.refreshView.refreshFinish(PullToRefreshLayout.FAIL)
            }

            override fun onError(response: Response, code: Int, e: Exception) = onFailure(response.request, IOException(e))
        })
    }
}
