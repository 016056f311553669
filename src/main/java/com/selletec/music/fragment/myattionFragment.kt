/*
 * Lists the users the member follows, a page at a time, with a count from the server. Each reply
 * fills gzlist, which the adapter holds by reference, through takePage. A tap opens the user's
 * page with the row sent as JSON. A switch calls attionDj with its new state, and only a
 * successful unfollow takes the row out.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.DjInfoActivity
import com.selletec.music.adapter.MyAttionlistAdapter
import com.selletec.music.databinding.FragmentMyattionListBinding
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.net.entity.mygzdjlist
import com.google.gson.Gson

/**
 * 我的关注: the users I follow; turning a switch off unfollows and drops the row.
 */
class myattionFragment : PagedListFragment<FragmentMyattionListBinding>(FragmentMyattionListBinding::inflate) {
    private val gzlist: MutableList<mygzdj> = ArrayList()
    private lateinit var gzAdapter: MyAttionlistAdapter

    companion object {
        fun newInstance() = myattionFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gzAdapter = MyAttionlistAdapter(mContext, gzlist)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.pagelistRecycler.adapter = gzAdapter
        gzAdapter.setOnKotlinItemClickListener(object : MyAttionlistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(djdata: mygzdj, position: Int) {
                startActivity(Intent(mContext, DjInfoActivity::class.java).putExtra("dj", Gson().toJson(djdata)))
            }

            override fun AttionDJClickListener(djdata: mygzdj, position: Int, isgz: Boolean) {
                attionDj(mContext, djdata.userid, isgz) { ok ->
                    if (ok && !isgz) gzlist.remove(djdata)
                    // Redrawn whether or not the call worked.
                    gzAdapter.notifyDataSetChanged()
                }
            }
        })
        pageOnPull(binding.refreshView)
        loadlist()
    }

    override fun loadlist() {
        postRequest("friend", "mygz", pageParams(), mygzdjlist::class.java) { result ->
            if (!hasView) return@postRequest
            if (result?.data != null) {
                gzlist.takePage(result.data, result.allpage)
                gzAdapter.notifyDataSetChanged()
                // The number shown is the reply's count, not the size of gzlist.
                binding.gztext.text = "共${result.count}人"
            } else toastFailed(result?.msg)
        }
    }
}
