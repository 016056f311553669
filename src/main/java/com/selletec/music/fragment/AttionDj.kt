/*
 * Sends a follow or unfollow request for one user to the shared base URL while a loading dialog is
 * shown, then reports the outcome through done. The dialog is created and shown before the post so
 * that every callback path can close it. Each of the three paths calls done once: success passes
 * infotype, and network or HTTP errors pass false.
 */
package com.selletec.music.fragment

import android.content.Context
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.pagelist
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import okhttp3.Request

/** 关注 (isgz) or 取关 a user through friend/add or friend/del, as DjInfoActivity does; done gets whether it worked. */
fun attionDj(context: Context, userid: Int, isgz: Boolean, done: (Boolean) -> Unit) {
    val map = hashMapOf<String, String?>(
        BaseConfit().baseClass to "friend", BaseConfit().baseModul to if (isgz) "add" else "del",
        (if (isgz) "adduserid" else "djid") to userid.toString(), BaseConfit().page to "1",
        "userid" to GlobalUtil.member_userid.toString(), "token" to GlobalUtil.member_token, "password" to GlobalUtil.member_password
    )
    val loading = LoadingDialog(context).setLoadingText("请求数据中").setFailedText("操作失败")
    loading.show()
    OkHttpHelper.post(BaseConfit().baseUrl, map, object : BaseCallback<Any>() {
        override fun onSuccess(response: Response, t: Any) {
            // The callback hands back an untyped object, so it is serialised and read again as
            // pagelist to reach infotype and msg.
            val result = Gson().fromJson(Gson().toJson(t), pagelist::class.java)
            if (result.infotype) loading.setSuccessText(if (isgz) "关注成功" else "取关成功").loadSuccess()
            else loading.setFailedText(result.msg).setShowTime(2000).loadFailed()
            done(result.infotype)
        }

        override fun onFailure(request: Request, e: IOException) {
            loading.loadFailed()
            done(false)
        }

        override fun onError(response: Response, code: Int, e: Exception) {
            loading.loadFailed()
            done(false)
        }
    })
}
