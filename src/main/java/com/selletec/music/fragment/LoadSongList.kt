/*
 * Loads one page of songs for a DjCommonCategoryFrag and fills its lists from the reply. It clears
 * the fragment's item and rank-number lists and builds a query URL from BaseConfit keys and the
 * fragment's paging and sort fields. It then sends that URL through the fragment's webrequest. On
 * success the callback appends each item with its overall position, updates haveMore, hides the
 * loading state and posts message 1 to the fragment's main handler. Failures post the same message
 * with PullToRefreshLayout.FAIL as arg1.
 */
package com.selletec.music.fragment

import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.pagelist
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

fun loadSongList(mthis:DjCommonCategoryFrag){
    // The handlers below use this dialog only to report a failure, and only on the first page.
    val loading = LoadingDialog(mthis.mContext)
        .setLoadingText("读取数据中")
        .setShowTime(1000)
        .setSuccessText("正在渲染")

    //清空列表数据
    mthis.Dj_datalist.clear()
    // Both lists are cleared before the request, so each call holds only the requested page, and a
    // failed request leaves them empty.
    mthis.Dj_pagenumlist.clear()

    // Only the download history branch fills this map, and a filled map sends the request as POST
    // instead of GET.
    val param: MutableMap<String, String?> = HashMap<String, String?>()
    var url: String = BaseConfit().baseUrl

    if (mthis.songsort == "myhistorydownload" ) {
        url += "&"+BaseConfit().baseClass+"=songdownlist"
        url += "&"+BaseConfit().baseModul+"=list"
        url += "&" + BaseConfit().pageSize + "=" + mthis.pagenum
        url += "&" + BaseConfit().page + "=" + mthis.currentPage
        param["userid"] = GlobalUtil.getMember_userid().toString()
        param["password"] = GlobalUtil.getMember_password()
        param["token"] = GlobalUtil.getMember_token()
    }else{
        url += "&"+BaseConfit().baseClass+"=songlist"
        url += "&"+BaseConfit().baseModul+"=list"
        url += "&" + BaseConfit().pageSize + "=" + mthis.pagenum
        url += "&" + BaseConfit().page + "=" + mthis.currentPage

        //分类参数
        url += "&songsort=" + mthis.songsort
        url += "&orderby=" + mthis.orderby
        // "RankData" marks a mode rather than a search term, so it is never sent, and an empty key
        // sends nothing.
        if (mthis.searchkey!="" && mthis.searchkey != "RankData") {
            url += "&searchkey=" + mthis.searchkey
        }
    }

    val callback = object : BaseCallback<Any>() {
        public override fun onRequestBefore(request: Request) {
            super.onRequestBefore(request)
            try {
                mthis.loading_show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //Dj - 成功
        public override fun onSuccess(response: Response, t: Any) {
            try {
                // t arrives untyped, so it is serialized back to JSON and then parsed into
                // pagelist.
                val pagelist = Gson().fromJson<pagelist>(
                    Gson().toJson(t),
                    pagelist::class.java
                )
                // Items are added only when code is "0" and data is non-empty, but the haveMore
                // update and the handler message below still run for other codes.
                if (pagelist.code == "0") {
                    if (pagelist.data != null && !pagelist.data.isEmpty() && pagelist.data.size > 0) {
                        //返回数据
                        var intpage = (mthis.currentPage - 1) * mthis.pagenum
                        var size: Int = pagelist.data.size
                        if (size > 0) {
                            for (i in 0 until size) {
                                intpage++
                                mthis.Dj_datalist?.add(pagelist.data[i])
                                mthis.Dj_pagenumlist?.add(intpage)

                            }

                        }

                        mthis.songAdapter.notifyDataSetChanged()
                        mthis.binding.listscroll.smoothScrollTo(0, 0)


                    }
                }

                //判断数据是否加载到了最后一页
                if (mthis.searchkey=="RankData" && mthis.currentPage>10){
                    // In rank mode paging stops after page 10, whatever allpage says.
                    mthis.haveMore=false
                }else{
                    // With allpage 5 and currentPage 5 this gives false, so page 5 is the last
                    // page.
                    mthis.haveMore=(pagelist.allpage > mthis.currentPage)
                }

                mthis.loading_hide()
                // Message 1 with no arg1 marks success, while the failure handlers send the same
                // what with arg1 set to FAIL.
                mthis.getMainHandler().sendEmptyMessage(1)


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //Dj - 失败
        public override fun onError(response: Response, code: Int, e: java.lang.Exception) {
            super.onError(response, code, e)
            try {
                mthis.loading_hide()

                // Only a failed first page shows the failure dialog, and later pages report
                // failure through the handler message alone.
                if(mthis.currentPage==1) {
                    loading.setFailedText("加载失败 "+e).loadFailed()
                }
                mthis.getMainHandler().obtainMessage(1, PullToRefreshLayout.FAIL, 0).sendToTarget()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //Dj - 网络失败
        public override fun onFailure(request: Request, e: IOException) {
            super.onFailure(request, e)
            mthis.loading_hide()
            if (mthis.currentPage == 1) loading.setFailedText("加载失败 " + e).loadFailed()
            mthis.getMainHandler().obtainMessage(1, PullToRefreshLayout.FAIL, 0).sendToTarget()
        }
    }
    // the member's download history sends its credentials in the form, not in the URL
    if (param.isEmpty()) mthis.webrequest.get(url, callback) else mthis.webrequest.post(url, param, callback)
}
