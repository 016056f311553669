/*
 * Builds a paged favourites request from the fragment's page counters and the global member
 * credentials, shows a loading dialog, then posts the request with a PageLoadCallback.
 */
package com.selletec.music.fragment

import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseConfit
import com.selletec.music.util.GlobalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun FavFragment.loadFavList(
    scope: CoroutineScope,
    baseClass: String,
    baseModul: String,
    isradio: Int
):Deferred<Unit> {
    return scope.async {
        val dataList = HashMap<String, String?>()
        dataList[BaseConfit().baseClass] = baseClass
        dataList[BaseConfit().baseModul] = baseModul
        // pagenum goes out as the page size and currentPage as the page index, so both must be set
        // before calling.
        dataList[BaseConfit().pageSize] = pagenum.toString()
        dataList[BaseConfit().page] = currentPage.toString()
        dataList["userid"] = GlobalUtil.member_userid.toString()
        dataList["token"] = GlobalUtil.member_token
        dataList["password"] = GlobalUtil.member_password
        dataList["isradio"] = isradio.toString()
        val url_baseUrl = BaseConfit().baseUrl
        val loadingDialog = LoadingDialog(mContext)
        loadingDialog.setLoadingText("加载下一页")
            .setFailedText("加载失败")
            .show()
        // The dialog is passed to PageLoadCallback rather than dismissed here.
        webrequest.post(
            url_baseUrl,
            dataList,
            PageLoadCallback(this@loadFavList,loadingDialog)
        )
        // The Deferred yields only Unit, so awaiting it returns no list data.
        Unit
    }
}
