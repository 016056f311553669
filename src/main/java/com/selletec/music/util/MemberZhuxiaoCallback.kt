/*
 * Shows an account cancellation request in a loading dialog from start to end: the dialog is shown
 * before sending, then marked success, failure or closed depending on how the request ends.
 */
package com.selletec.music.util

import android.util.Log
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.entity.pagelist
import com.google.gson.Gson
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

//注销回调
internal class MemberZhuxiaoCallback(private val loading: Ref.ObjectRef<LoadingDialog>) : BaseCallback<Any>() {
    override fun onRequestBefore(request: Request) {
        super.onRequestBefore(request)
        loading.element.show()
    }

    //请求成功时调用此方法
    override fun onSuccess(response: Response, loginResponse: Any) {
        try {
            val jsonData = Gson().toJson(loginResponse)
            val jsonResult = Gson().fromJson(jsonData, pagelist::class.java)
            // When infotype is false, the server's msg becomes the failure text, and 2000 is
            // passed to setShowTime.
            if (jsonResult.infotype) {
                loading.element.setSuccessText("注销申请提交成功")
                loading.element.loadSuccess()
            } else {
                loading.element.setFailedText(jsonResult.msg).setShowTime(2000)
                loading.element.loadFailed()
            }
        } catch (e: Exception) {
            Log.e(GlobalUtil.TAG, "member_zhuxiao-error: $e")
            loading.element.setFailedText("发生错误:$e").loadFailed()
        }
    }

    override fun onFailure(request: Request, e: IOException) {
        super.onFailure(request, e)
        // A network failure closes the dialog without a failed state, unlike onError below.
        loading.element.close()
    }

    override fun onError(response: Response, code: Int, e: Exception) {
        super.onError(response, code, e)
        loading.element.loadFailed()
    }
}
