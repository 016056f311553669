package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.DjInfoActivity
import com.selletec.music.adapter.DjlistAdapter
import com.selletec.music.databinding.FragmentDjListBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.dj
import com.selletec.music.net.entity.djlist
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.net.entity.mygzdjlist
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson

/**
 * DJ列表: pull down for page 1 again, pull up for the next page; the switch follows / unfollows.
 */
class DjlistFragment : BaseFragment() {
    private var _binding: FragmentDjListBinding? = null
    private val binding get() = _binding!!
    val djdatalist: MutableList<dj> = ArrayList()
    private val gzlist: MutableList<mygzdj> = ArrayList()
    private lateinit var djAdapter: DjlistAdapter
    var currentPage = 1
    var haveMore = true
    private val pagenum = 20

    companion object {
        fun newInstance() = DjlistFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDjListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        djAdapter = DjlistAdapter(mContext, djdatalist, gzlist)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.pagelistRecycler.adapter = djAdapter
        djAdapter.setOnKotlinItemClickListener(object : DjlistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(djdata: dj, position: Int) {
                startActivity(Intent(mContext, DjInfoActivity::class.java).putExtra("dj", Gson().toJson(djdata)))
            }

            override fun AttionDJClickListener(djdata: dj, position: Int, isgz: Boolean) {
                if (!GlobalUtil.member_islogin) {
                    djAdapter.notifyItemChanged(position)
                    GlobalUtil.alert_login(mContext)
                    return
                }
                attionDj(mContext, djdata.userid, isgz) { ok ->
                    if (ok && isgz) gzlist.add(mygzdj(djdata.fsnum, djdata.petname, 0, djdata.upic, djdata.userid,
                        djdata.username, djdata.instr, djdata.songnum, djdata.groupid, djdata.djcheck))
                    if (ok && !isgz) gzlist.removeAll { it.userid == djdata.userid }
                    djAdapter.notifyItemChanged(position)
                }
            }
        })
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                currentPage = 1
                loadlist()
                LoadMoreHandler(pullToRefreshLayout, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1000)
            }

            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                if (haveMore) {
                    currentPage++
                    loadlist()
                } else Toast.makeText(mContext, "没有更多内容啦！", Toast.LENGTH_SHORT).show()
                RefreshHandler(pullToRefreshLayout, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1000)
            }
        })
    }

    /** Page 1 again each time the tab shows, so follows made elsewhere show. */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        loadlist()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadlist() {
        if (GlobalUtil.member_islogin && currentPage == 1) {
            postRequest("friend", "mygz", mapOf(BaseConfit().pageSize to "1000"), mygzdjlist::class.java) { result ->
                gzlist.clear()
                result?.data?.let { gzlist.addAll(it) }
                loadpage()
            }
        } else loadpage()
    }

    private fun loadpage() {
        val params = mapOf(BaseConfit().page to currentPage.toString(), BaseConfit().pageSize to pagenum.toString())
        postRequest("member", "djlist", params, djlist::class.java) { result ->
            if (_binding == null) return@postRequest
            if (result?.data != null) {
                if (currentPage == 1) djdatalist.clear()
                djdatalist.addAll(result.data)
                haveMore = result.allpage > currentPage
                djAdapter.notifyDataSetChanged()
                binding.gztext.text = "共${result.count}人"
            } else Toast.makeText(mContext, result?.msg ?: "获取信息失败", Toast.LENGTH_SHORT).show()
        }
    }
}
