package com.selletec.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.adapter.MyjifenlistAdapter
import com.selletec.music.databinding.FragmentJifenlogBinding
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.jifenlog
import com.selletec.music.net.entity.jifenloglist
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import okhttp3.Response

/** The member's points log, a page at a time (pull up for more). */
class JiFenLoglistFragment : Fragment() {
    private lateinit var binding: FragmentJifenlogBinding
    private val list = mutableListOf<jifenlog>()
    private var page = 1

    companion object {
        fun newInstance() = JiFenLoglistFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJifenlogBinding.inflate(inflater, container, false)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.pagelistRecycler.adapter = MyjifenlistAdapter(requireContext(), list)
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(layout: PullToRefreshLayout) = load(1)
            override fun onLoadMore(layout: PullToRefreshLayout) = load(page + 1)
        })
        load(1)
        return binding.root
    }

    private fun load(p: Int) {
        val map = hashMapOf(BaseConfit().baseClass to "jifenlog", BaseConfit().baseModul to "list",
            BaseConfit().page to p.toString(), BaseConfit().pageSize to "20", "userid" to GlobalUtil.member_userid.toString(),
            "password" to GlobalUtil.member_password, "token" to GlobalUtil.member_token)
        OkHttpHelper.post(BaseConfit().baseUrl, map, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                val res = Gson().fromJson(Gson().toJson(t), jifenloglist::class.java)
                if (res.code == "0" && (p == 1 || p <= res.allpage)) {
                    if (p == 1) list.clear()
                    list.addAll(res.data ?: listOf())
                    page = p
                    binding.pagelistRecycler.adapter?.notifyDataSetChanged()
                }
                binding.nowloading.visibility = View.GONE
                binding.nullpanel.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                binding.refreshView.refreshFinish(PullToRefreshLayout.SUCCEED)
                binding.refreshView.loadmoreFinish(PullToRefreshLayout.SUCCEED)
            }
        })
    }
}
