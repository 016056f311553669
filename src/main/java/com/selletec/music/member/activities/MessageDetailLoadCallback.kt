/*
 * Turns one page answer of the message list into changes on MessageDetailActivity. It fills
 * Dj_datalist and haveMore, drives the LoadingDialog through show and then success or failure, and
 * posts Loadlistsucess tagged with the activity's pagestr.
 */
package com.selletec.music.member.activities

import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.entity.messagelist
import com.selletec.music.player.models.Events
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * A page of the chat: page 1 (the newest) replaces the list, older pages go above it.
 */
class MessageDetailLoadCallback(private val dialog: LoadingDialog, private val activity: MessageDetailActivity) :
    BaseCallback<Any>() {
    override fun onRequestBefore(request: Request) {
        dialog.show()
    }

    override fun onSuccess(response: Response, t: Any) {
        // t arrives as Gson's generic tree, so it is written back to JSON and read again as
        // messagelist.
        val result = Gson().fromJson(Gson().toJson(t), messagelist::class.java)
        if (result.code != "0") {
            dialog.setFailedText(result.msg).loadFailed()
            return
        }
        if (activity.currentPage <= 1) activity.Dj_datalist.clear()
        activity.Dj_datalist.addAll(0, result.data)
        // For example, with allpage 3, haveMore is true after page 2 and false after page 3.
        activity.haveMore = result.allpage > activity.currentPage
        dialog.loadSuccess()
        EventBus.getDefault().post(Events.Loadlistsucess(activity.pagestr))
    }

    override fun onError(response: Response, code: Int, e: Exception) {
        dialog.loadFailed()
    }

    override fun onFailure(request: Request, e: IOException) {
        dialog.loadFailed()
    }
}
