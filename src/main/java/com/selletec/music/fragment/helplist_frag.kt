/*
 * Shows the articles of one sort as a paged list and opens an article on tap. The sort id comes
 * from the "sortid" argument. loadlist posts newslist/list with the page params plus that id. Each
 * reply goes through takePage, which replaces the list on page 1 and appends otherwise, before the
 * adapter is told. Pull down and pull up go through pageOnPull, which calls loadlist for page 1 or
 * for the next page.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.HelpInfoActivity
import com.selletec.music.adapter.helplistAdapter
import com.selletec.music.databinding.FragmentHelpListBinding
import com.selletec.music.net.entity.newsinfo
import com.selletec.music.net.entity.newslist

/**
 * 常见问题 (sort 4) / 系统公告 (sort 6): the articles of one sort; a tap opens the article.
 */
class helplist_frag : PagedListFragment<FragmentHelpListBinding>(FragmentHelpListBinding::inflate) {
    private var sortid = 0
    private val newsdata: MutableList<newsinfo> = ArrayList()
    private lateinit var listAdapter: helplistAdapter

    companion object {
        fun newInstance(sortid: Int) = helplist_frag().apply {
            arguments = Bundle().apply { putInt("sortid", sortid) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument reads as 0.
        sortid = requireArguments().getInt("sortid")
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
        pageOnPull(binding.refreshView)
        loadlist()
    }

    override fun loadlist() {
        postRequest("newslist", "list", pageParams("sortid" to sortid.toString()), newslist::class.java) { result ->
            if (!hasView) return@postRequest
            binding.loadpanel.visibility = View.GONE
            // A failed call and a reply without data both toast the server message, or the
            // default; the list is left as it was.
            if (result?.data == null) return@postRequest toastFailed(result?.msg)
            newsdata.takePage(result.data, result.allpage)
            listAdapter.notifyDataSetChanged()
        }
    }
}
