/*
 * Turns download callbacks into Handler messages for DownloadInstallHandler: what 1 carries
 * progress, 2 success and 3 failure, so the dialog work runs on the handler's thread. It never
 * sends what 0.
 */
package com.selletec.music.util

import android.os.Handler
import android.os.Message
import com.selletec.music.net.BaseCallback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

//下载行为封装类
internal class DownloadInstallCallback(private val url: String, private val mainhandle: Handler) :
    BaseCallback<Any>() {
    //请求成功时调用此方法
    override fun onSuccess(response: Response, downloadResponse: Any) {
        super.onSuccess(response, downloadResponse)
        mainhandle.sendEmptyMessage(2)
    }

    override fun onError(response: Response, code: Int, e: Exception) {
        println("下载错误:$url $e $response")
        // What 3 tells DownloadInstallHandler the download failed.
        mainhandle.sendEmptyMessage(3)
    }

    override fun onFailure(request: Request, e: IOException) {
        println("下载错误:$url $e")
        mainhandle.sendEmptyMessage(3)
    }

    override fun onProgress(response: Response, total: Long, current: Long) {
        super.onProgress(response, total, current)
        // Progress is skipped when the total size is unknown or zero; for example, 512 of 2048
        // bytes sends arg1 512 and arg2 2048.
        if (total > 0) {
            val message = Message()
            message.what = 1
            message.arg1 = current.toInt()
            message.arg2 = total.toInt()
            mainhandle.sendMessage(message)
        }
    }


}
