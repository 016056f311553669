package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.HelpInfoActivity
import com.selletec.music.adapter.helplistAdapter
import com.selletec.music.databinding.FragmentHelpListBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.newsinfo
import com.selletec.music.net.entity.newslist
import com.selletec.music.pushrefresh.PullToRefreshLayout

/**
 * 常见问题 (sort 4) / 系统公告 (sort 6): the articles of one sort; a tap opens the article.
 */
class helplist_frag : BaseFragment() {
    private var _binding: FragmentHelpListBinding? = null
    private val binding get() = _binding!!
    private var sortid = 0
    private val newsdata: MutableList<newsinfo> = ArrayList()
    private lateinit var listAdapter: helplistAdapter
    var currentPage = 1
    var haveMore = true
    private val pagenum = 20

    companion object {
        fun newInstance(sortid: Int) = helplist_frag().apply {
            arguments = Bundle().apply { putInt("sortid", sortid) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sortid = requireArguments().getInt("sortid")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHelpListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = helplistAdapter(mContext, newsdata)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.pagelistRecycler.adapter = listAdapter
        listAdapter.setOnKotlinItemClickListener(object : helplistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                startActivity(Intent(mContext, HelpInfoActivity::class.java).putExtra("id", newsdata[position].newsid))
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
        val params = mapOf(
            "sortid" to sortid.toString(),
            BaseConfit().page to currentPage.toString(), BaseConfit().pageSize to pagenum.toString()
        )
        postRequest("newslist", "list", params, newslist::class.java) { result ->
            if (_binding == null) return@postRequest
            binding.loadpanel.visibility = View.GONE
            if (result?.data == null) {
                Toast.makeText(mContext, result?.msg ?: "获取信息失败", Toast.LENGTH_SHORT).show()
                return@postRequest
            }
            if (currentPage == 1) newsdata.clear()
            newsdata.addAll(result.data)
            haveMore = result.allpage > currentPage
            listAdapter.notifyDataSetChanged()
        }
    }
}
