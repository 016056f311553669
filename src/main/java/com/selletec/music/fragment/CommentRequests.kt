/*
 * Network calls for the song comment sheet and the DJ message board. A shared loader posts one
 * page request to BaseConfit's baseUrl, parses the reply as songbbslist, fills the fragment's
 * items and counters, and then sends its handler 1 or 4; vote helpers post good or bad for one
 * comment id.
 */
package com.selletec.music.fragment

import android.os.Handler
import com.selletec.music.common.model.LoadMoreBean
import com.selletec.music.common.model.ParentComment
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.commnet_child_pageinfo
import com.selletec.music.net.entity.songbbslist
import com.google.gson.Gson
import okhttp3.Response

/** 歌曲评论列表: one page of songbbs/list into the fragment's items. */
fun loadbbslistRequest(songid: Int, f: SongBbslistFragment) {
    loadBbsPage("songbbs", "songid", songid, f.currentPage, f.pagenum, f.mHandler) { list, error ->
        if (list != null) {
            fillComments(f.items, list)
            f.datatotal = list.count
            // For example, allpage 3 on currentPage 2 leaves more to load; on page 3 haveMore is
            // false.
            f.haveMore = list.allpage > f.currentPage
        } else f.failstr = error
    }
}

fun goodRequest(hid: Int, f: SongBbslistFragment) = bbsVote("songbbs", "good", hid)

fun badRequest(hid: Int, f: SongBbslistFragment) = bbsVote("songbbs", "bad", hid)

/** DJ留言板: one page of memberbbs/list into the fragment's items. */
fun loadbbslistTask(djUserId: Int, f: DjBbslistFragment) {
    loadBbsPage("memberbbs", "bbsuserid", djUserId, f.currentPage, f.pagenum, f.mainHandler) { list, error ->
        if (list != null) {
            fillComments(f.items, list)
            f.datatotal = list.count
            f.haveMore = list.allpage > f.currentPage
        } else f.failstr = error
    }
}

fun goodTask(hid: Int, f: DjBbslistFragment) = bbsVote("memberbbs", "good", hid)

fun badTask(hid: Int, f: DjBbslistFragment) = bbsVote("memberbbs", "bad", hid)

/** Each comment, followed by its "展开N条回复" row when it has replies. */
private fun fillComments(items: MutableList<Any>, list: songbbslist) {
    // Cleared first, so each load leaves only the current page in items.
    items.clear()
    for (bbs in list.data) {
        items.add(ParentComment(bbs))
        // A comment with 5 replies is followed by LoadMoreBean(commnet_child_pageinfo(id, 1, 5, 0,
        // 0)); a comment with 0 replies gets no extra row.
        if (bbs.hnum > 0) items.add(LoadMoreBean(commnet_child_pageinfo(bbs.id, 1, bbs.hnum, 0, 0)))
    }
}

/** Posts the list request; done gets the page (or null and the error), then handler gets 1 (loaded) or 4 (failed). */
private fun loadBbsPage(
    cls: String, key: String, id: Int, page: Int, pagesize: Int, handler: Handler,
    done: (songbbslist?, String) -> Unit
) {
    val map = hashMapOf<String, String?>(
        BaseConfit().baseClass to cls, BaseConfit().baseModul to "list", key to id.toString(),
        BaseConfit().page to page.toString(), BaseConfit().pageSize to pagesize.toString()
    )
    OkHttpHelper.post(BaseConfit().baseUrl, map, object : BaseCallback<Any>() {
        override fun onSuccess(response: Response, t: Any) {
            // The callback hands over an untyped object, so it is written back to JSON and parsed
            // as songbbslist.
            val list = Gson().fromJson(Gson().toJson(t), songbbslist::class.java)
            // done runs before the message is sent, so the fragment's fields are already set when
            // its handler reads them; a code other than "0" passes the server's msg as the error.
            if (list.code == "0") done(list, "") else done(null, list.msg)
            handler.sendEmptyMessage(if (list.code == "0") 1 else 4)
        }

        override fun onError(response: Response, code: Int, e: Exception) {
            done(null, "获取评论失败")
            handler.sendEmptyMessage(4)
        }

        override fun onFailure(request: okhttp3.Request, e: java.io.IOException) {
            done(null, "网络连接失败")
            handler.sendEmptyMessage(4)
        }
    })
}

private fun bbsVote(cls: String, modul: String, hid: Int) {
    val map = hashMapOf<String, String?>(BaseConfit().baseClass to cls, BaseConfit().baseModul to modul, "id" to hid.toString())
    // No handler of its own is given, so nothing here updates the list after a vote.
    OkHttpHelper.post(BaseConfit().baseUrl, map, BaseCallback<Any>())
}
