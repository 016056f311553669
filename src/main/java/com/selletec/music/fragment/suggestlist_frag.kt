package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.SuggestionInfoActivity
import com.selletec.music.adapter.suggestlistAdapter
import com.selletec.music.databinding.FragmentSuggestListBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.sugestinfo
import com.selletec.music.net.entity.suggestlist
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil

/**
 * 我的反馈: the suggestions sent from this member or device, with their answers.
 */
class suggestlist_frag : BaseFragment() {
    private var _binding: FragmentSuggestListBinding? = null
    private val binding get() = _binding!!
    private val suggestdata: MutableList<sugestinfo> = ArrayList()
    private lateinit var listAdapter: suggestlistAdapter
    var currentPage = 1
    var haveMore = true
    private val pagenum = 20

    companion object {
        fun newInstance() = suggestlist_frag()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSuggestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = suggestlistAdapter(mContext, suggestdata)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.pagelistRecycler.adapter = listAdapter
        listAdapter.setOnKotlinItemClickListener(object : suggestlistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                startActivity(Intent(mContext, SuggestionInfoActivity::class.java).putExtra("id", suggestdata[position].id))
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

    /** Page 1 again each time the tab shows, so a suggestion just sent is listed. */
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
        val params = mapOf(
            "appid" to GlobalUtil.getApp_deviceid(),
            BaseConfit().page to currentPage.toString(), BaseConfit().pageSize to pagenum.toString()
        )
        postRequest("site_suggest", "list", params, suggestlist::class.java) { result ->
            if (_binding == null) return@postRequest
            binding.loadpanel.visibility = View.GONE
            if (result?.data == null) {
                Toast.makeText(mContext, result?.msg ?: "获取信息失败", Toast.LENGTH_SHORT).show()
                return@postRequest
            }
            if (currentPage == 1) suggestdata.clear()
            suggestdata.addAll(result.data)
            haveMore = result.allpage > currentPage
            listAdapter.notifyDataSetChanged()
            binding.nullpanel.visibility = if (suggestdata.isEmpty()) View.VISIBLE else View.GONE
            binding.nulltext.text = "暂无反馈"
        }
    }
}
