package com.selletec.music.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.pushrefresh.PullToRefreshLayout

/**
 * A list shown through binding B, pagenum rows a page: pull down loads page 1 again, pull up the next page
 * while there is one (else a toast); either pull ends after a second.
 */
abstract class PagedListFragment<B : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) :
    BaseFragment() {
    private var _binding: B? = null
    /**
     * Valid only between onCreateView and onDestroyView; async callbacks check hasView first.
     */
    protected val binding get() = _binding!!
    protected val hasView get() = _binding != null
    /**
     * Sent as the page size of each request.
     */
    var pagenum = 20
    var currentPage = 1
    var haveMore = true

    /** Loads currentPage. */
    protected abstract fun loadlist()

    protected open fun reload() {
        currentPage = 1
        loadlist()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun pageOnPull(refreshView: PullToRefreshLayout) =
        refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                reload()
                // The pull indicator ends after 1000 ms whether or not the load has finished.
                LoadMoreHandler(pullToRefreshLayout, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1000)
            }

            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                if (haveMore) {
                    // currentPage is raised before the request and stays raised whatever the
                    // answer.
                    currentPage++
                    loadlist()
                } else Toast.makeText(mContext, "没有更多内容啦！", Toast.LENGTH_SHORT).show()
                RefreshHandler(pullToRefreshLayout, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1000)
            }
        })

    /** The request params for currentPage, plus extra. */
    protected fun pageParams(vararg extra: Pair<String, String>) =
        mapOf(BaseConfit().page to currentPage.toString(), BaseConfit().pageSize to pagenum.toString(), *extra)

    /** A page arrived: it replaces the list on page 1, else extends it. */
    protected fun <T> MutableList<T>.takePage(data: List<T>, allpage: Int) {
        // Page 1 replaces the rows; later pages are appended.
        if (currentPage == 1) clear()
        addAll(data)
        // With allpage 3, page 3 sets haveMore to false.
        haveMore = allpage > currentPage
    }

    /**
     * A null msg falls back to 获取信息失败.
     */
    protected fun toastFailed(msg: String?) = Toast.makeText(mContext, msg ?: "获取信息失败", Toast.LENGTH_SHORT).show()
}
