/*
 * Lists the feedback sent from this device, a page at a time. loadlist posts site_suggest/list
 * with the page params and the device id as appid. Each reply fills suggestdata through takePage,
 * then updates the adapter and the empty panel. No load is made in onViewCreated. Page 1 comes
 * from onResume, which runs after the view is created and again each time the fragment returns.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.SuggestionInfoActivity
import com.selletec.music.adapter.suggestlistAdapter
import com.selletec.music.databinding.FragmentSuggestListBinding
import com.selletec.music.net.entity.sugestinfo
import com.selletec.music.net.entity.suggestlist
import com.selletec.music.util.GlobalUtil

/**
 * 我的反馈: the suggestions sent from this member or device, with their answers.
 */
class suggestlist_frag : PagedListFragment<FragmentSuggestListBinding>(FragmentSuggestListBinding::inflate) {
    private val suggestdata: MutableList<sugestinfo> = ArrayList()
    private lateinit var listAdapter: suggestlistAdapter

    companion object {
        fun newInstance() = suggestlist_frag()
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
        pageOnPull(binding.refreshView)
    }

    /** Page 1 again each time the tab shows, so a suggestion just sent is listed. */
    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun loadlist() {
        // postRequest also adds the member's id and token, so the server gets the member together
        // with this appid.
        postRequest("site_suggest", "list", pageParams("appid" to GlobalUtil.getApp_deviceid()), suggestlist::class.java) { result ->
            if (!hasView) return@postRequest
            binding.loadpanel.visibility = View.GONE
            if (result?.data == null) return@postRequest toastFailed(result?.msg)
            suggestdata.takePage(result.data, result.allpage)
            listAdapter.notifyDataSetChanged()
            // Checked after takePage, so an empty page 1 shows 暂无反馈, while an empty later page
            // keeps the earlier rows.
            binding.nullpanel.visibility = if (suggestdata.isEmpty()) View.VISIBLE else View.GONE
            binding.nulltext.text = "暂无反馈"
        }
    }
}
