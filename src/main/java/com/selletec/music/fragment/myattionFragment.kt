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
import com.selletec.music.adapter.MyAttionlistAdapter
import com.selletec.music.databinding.FragmentMyattionListBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.net.entity.mygzdjlist
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.google.gson.Gson

/**
 * 我的关注: the users I follow; turning a switch off unfollows and drops the row.
 */
class myattionFragment : BaseFragment() {
    private var _binding: FragmentMyattionListBinding? = null
    private val binding get() = _binding!!
    private val gzlist: MutableList<mygzdj> = ArrayList()
    private lateinit var gzAdapter: MyAttionlistAdapter
    var currentPage = 1
    var haveMore = true
    private val pagenum = 20

    companion object {
        fun newInstance() = myattionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyattionListBinding.inflate(inflater, container, false)
        return binding.root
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
                    gzAdapter.notifyDataSetChanged()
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
        loadlist()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadlist() {
        val params = mapOf(BaseConfit().page to currentPage.toString(), BaseConfit().pageSize to pagenum.toString())
        postRequest("friend", "mygz", params, mygzdjlist::class.java) { result ->
            if (_binding == null) return@postRequest
            if (result?.data != null) {
                if (currentPage == 1) gzlist.clear()
                gzlist.addAll(result.data)
                haveMore = result.allpage > currentPage
                gzAdapter.notifyDataSetChanged()
                binding.gztext.text = "共${result.count}人"
            } else Toast.makeText(mContext, result?.msg ?: "获取信息失败", Toast.LENGTH_SHORT).show()
        }
    }
}
