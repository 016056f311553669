/*
 * Reports the outcome of a log upload and, on success only, deletes the local log file whose path
 * is read from the holder at that moment; after a failure or error the file stays on disk.
 */
package com.selletec.music.util

import com.selletec.music.net.BaseCallback
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

internal class LogUploadCallback(private val uploadpath: Ref.ObjectRef<String>) : BaseCallback<Any>() {
    override fun onFailure(request: Request, e: IOException) {
        super.onFailure(request, e)
        println("日志上传 $request")
    }

    override fun onError(response: Response, code: Int, e: Exception) {
        super.onError(response, code, e)
        println("日志上传错误 $e")
    }

    override fun onSuccess(response: Response, downloadResponse: Any) {
        println("日志上传成功 $response")
        val file = File(uploadpath.element)
        file.delete()
    }


}
