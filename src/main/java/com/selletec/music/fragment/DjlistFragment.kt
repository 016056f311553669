/*
 * DJ list tab built on PagedListFragment. For page 1 with a member logged in, it first fetches the
 * member's followed DJs into gzlist, then loads the DJ page into djdatalist; both lists go to
 * DjlistAdapter. A row tap opens DjInfoActivity with the DJ as JSON, and the follow switch calls
 * attionDj and patches gzlist in place rather than reloading.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.DjInfoActivity
import com.selletec.music.adapter.DjlistAdapter
import com.selletec.music.databinding.FragmentDjListBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.dj
import com.selletec.music.net.entity.djlist
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.net.entity.mygzdjlist
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson

/**
 * DJ列表: pull down for page 1 again, pull up for the next page; the switch follows / unfollows.
 */
class DjlistFragment : PagedListFragment<FragmentDjListBinding>(FragmentDjListBinding::inflate) {
    val djdatalist: MutableList<dj> = ArrayList()
    private val gzlist: MutableList<mygzdj> = ArrayList()
    private lateinit var djAdapter: DjlistAdapter

    companion object {
        fun newInstance() = DjlistFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext is set in onAttach, which runs before this.
        djAdapter = DjlistAdapter(mContext, djdatalist, gzlist)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.pagelistRecycler.adapter = djAdapter
        djAdapter.setOnKotlinItemClickListener(object : DjlistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(djdata: dj, position: Int) {
                startActivity(Intent(mContext, DjInfoActivity::class.java).putExtra("dj", Gson().toJson(djdata)))
            }

            override fun AttionDJClickListener(djdata: dj, position: Int, isgz: Boolean) {
                if (!GlobalUtil.member_islogin) {
                    // Redraws the row to undo the switch the user just flipped, then asks the user
                    // to log in.
                    djAdapter.notifyItemChanged(position)
                    GlobalUtil.alert_login(mContext)
                    return
                }
                // gzlist changes only on success: it gains an mygzdj built from the DJ's fields,
                // or loses every entry with that userid. The row is redrawn either way.
                attionDj(mContext, djdata.userid, isgz) { ok ->
                    if (ok && isgz) gzlist.add(mygzdj(djdata.fsnum, djdata.petname, 0, djdata.upic, djdata.userid,
                        djdata.username, djdata.instr, djdata.songnum, djdata.groupid, djdata.djcheck))
                    if (ok && !isgz) gzlist.removeAll { it.userid == djdata.userid }
                    djAdapter.notifyItemChanged(position)
                }
            }
        })
        pageOnPull(binding.refreshView)
    }

    /** Page 1 again each time the tab shows, so follows made elsewhere show. */
    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun loadlist() {
        // Later pages and logged-out loads reuse gzlist as it stands.
        if (GlobalUtil.member_islogin && currentPage == 1) {
            // A page size of 1000 brings the follow list in one request when it has no more
            // entries than that.
            postRequest("friend", "mygz", mapOf(BaseConfit().pageSize to "1000"), mygzdjlist::class.java) { result ->
                gzlist.clear()
                result?.data?.let { gzlist.addAll(it) }
                // Runs even when that request failed, which leaves gzlist empty.
                loadpage()
            }
        } else loadpage()
    }

    private fun loadpage() {
        postRequest("member", "djlist", pageParams(), djlist::class.java) { result ->
            if (!hasView) return@postRequest
            if (result?.data != null) {
                djdatalist.takePage(result.data, result.allpage)
                djAdapter.notifyDataSetChanged()
                binding.gztext.text = "共${result.count}人"
            } else toastFailed(result?.msg)
        }
    }
}
