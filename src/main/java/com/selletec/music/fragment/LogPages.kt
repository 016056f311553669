/*
 * Loads a member's paged log into a caller's list for a RecyclerView, 20 rows per request. It
 * wires the pull layout so that pull down reloads page 1 and pull up asks for the page after the
 * last one accepted. Each answer is turned back into JSON and read by the caller's parse, so one
 * function serves any row type.
 */
package com.selletec.music.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * One answer: code "0" means success, allpage is the page count, and data may be null, which adds
 * no rows.
 */
class LogPage<T>(val code: String, val allpage: Int, val data: List<T>?)

/**
 * The member's log c (jifenlog / paylog), each answer read by parse, into list, 20 rows a page: pull down for page 1, pull up for the next;
 * a page past the last is dropped; a failed request ends the loading and the pull as failed.
 */
fun <T> showLogPages(c: String, parse: (String) -> LogPage<T>, list: MutableList<T>, recycler: RecyclerView,
                     refreshView: PullToRefreshLayout, nowloading: View, nullpanel: View) {
    /**
     * The last page accepted into list. It only moves on an accepted answer, so a failed or
     * dropped pull-up asks for the same page again next time.
     */
    var page = 1
    fun load(p: Int) {
        val map = hashMapOf(BaseConfit().baseClass to c, BaseConfit().baseModul to "list",
            BaseConfit().page to p.toString(), BaseConfit().pageSize to "20", "userid" to GlobalUtil.member_userid.toString(),
            "password" to GlobalUtil.member_password, "token" to GlobalUtil.member_token)
        OkHttpHelper.post(BaseConfit().baseUrl, map, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                val res = parse(Gson().toJson(t))
                // Example: allpage is 3 and page 3 is shown; a pull-up asks for 4, which is
                // dropped, leaving list and page as they were, though the pull still ends as a
                // success. Page 1 is accepted even when allpage is 0.
                if (res.code == "0" && (p == 1 || p <= res.allpage)) {
                    // Page 1 replaces the rows; later pages append to them.
                    if (p == 1) list.clear()
                    list.addAll(res.data ?: listOf())
                    page = p
                    recycler.adapter?.notifyDataSetChanged()
                }
                nowloading.visibility = View.GONE
                nullpanel.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                refreshView.refreshFinish(PullToRefreshLayout.SUCCEED)
                refreshView.loadmoreFinish(PullToRefreshLayout.SUCCEED)
            }

            override fun onFailure(request: Request, e: IOException) {
                nowloading.visibility = View.GONE
                refreshView.refreshFinish(PullToRefreshLayout.FAIL)
                refreshView.loadmoreFinish(PullToRefreshLayout.FAIL)
            }

            // An error answer takes the same path as a failed request.
            override fun onError(response: Response, code: Int, e: Exception) = onFailure(response.request, IOException(e))
        })
    }
    refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
        override fun onRefresh(layout: PullToRefreshLayout) = load(1)
        override fun onLoadMore(layout: PullToRefreshLayout) = load(page + 1)
    })
    load(1)
}
