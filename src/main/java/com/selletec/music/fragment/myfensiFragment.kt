/*
 * Lists the users who follow the member, a page at a time, with a count from the server. Each
 * reply fills fslist through takePage, and fslist is held by the adapter by reference. A tap opens
 * the user's page with the row sent as JSON under "dj". The follow button calls attionDj with true
 * for that user.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.activities.DjInfoActivity
import com.selletec.music.adapter.MyFensilistAdapter
import com.selletec.music.databinding.FragmentMyfensiListBinding
import com.selletec.music.net.entity.mygzdj
import com.selletec.music.net.entity.mygzdjlist
import com.google.gson.Gson

/**
 * 我的粉丝: the users who follow me; the follow button follows one back.
 */
class myfensiFragment : PagedListFragment<FragmentMyfensiListBinding>(FragmentMyfensiListBinding::inflate) {
    private val fslist: MutableList<mygzdj> = ArrayList()
    private lateinit var fsAdapter: MyFensilistAdapter

    companion object {
        fun newInstance() = myfensiFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fsAdapter = MyFensilistAdapter(mContext, fslist)
        binding.pagelistRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.pagelistRecycler.adapter = fsAdapter
        fsAdapter.setOnKotlinItemClickListener(object : MyFensilistAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(djdata: mygzdj, position: Int) {
                startActivity(Intent(mContext, DjInfoActivity::class.java).putExtra("dj", Gson().toJson(djdata)))
            }

            override fun DelattionClickListener(djdata: mygzdj, position: Int) {
                // The outcome is ignored; the rows are neither changed nor redrawn after the call.
                attionDj(mContext, djdata.userid, true) {}
            }
        })
        pageOnPull(binding.refreshView)
        loadlist()
    }

    override fun loadlist() {
        postRequest("friend", "myfans", pageParams(), mygzdjlist::class.java) { result ->
            if (!hasView) return@postRequest
            // A null reply, or one without data, toasts the server message or the default and
            // keeps the current rows.
            if (result?.data != null) {
                fslist.takePage(result.data, result.allpage)
                fsAdapter.notifyDataSetChanged()
                // The number shown is the reply's count, not the size of fslist.
                binding.gztext.text = "共${result.count}人"
            } else toastFailed(result?.msg)
        }
    }
}
