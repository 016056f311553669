/*
 * Handles the reply to a favourites page request for FavFragment. The reply is read as pagelist,
 * and code "0" means success. On success, the rows go into Dj_datalist with 1-based running
 * numbers in Dj_pagenumlist, and haveMore tells the pull-up gesture whether another page exists.
 * Any other code, an HTTP error or a network failure only marks the loading dialog failed and
 * leaves the lists as they were.
 */
package com.selletec.music.fragment

import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.entity.pagelist
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** A page of favourites into the FavFragment's list (replacing it for page 1), then its handler gets 1. */
class PageLoadCallback(private val fragment: FavFragment, private val loading: LoadingDialog) : BaseCallback<Any>() {
    override fun onSuccess(response: Response, t: Any) {
        val result = Gson().fromJson(Gson().toJson(t), pagelist::class.java)
        if (result.code != "0") {
            loading.setFailedText(result.msg).loadFailed()
            return
        }
        if (fragment.currentPage == 1) {
            fragment.Dj_datalist.clear()
            fragment.Dj_pagenumlist.clear()
        }
        result.data.forEach {
            fragment.Dj_datalist.add(it)
            // The running number follows the list size: with 20 rows already held, the next row
            // gets 21.
            fragment.Dj_pagenumlist.add(fragment.Dj_pagenumlist.size + 1)
        }
        // For example, allpage 3 on currentPage 2 keeps haveMore true; on page 3 it turns false.
        fragment.haveMore = result.allpage > fragment.currentPage
        loading.close()
        fragment.mainHandler.sendEmptyMessage(1)
    }

    override fun onError(response: Response, code: Int, e: Exception) {
        loading.loadFailed()
    }

    override fun onFailure(request: Request, e: IOException) {
        loading.loadFailed()
    }
}
