/*
 * Sends one form POST to the base URL, naming the server class c and action a, and hands back the
 * reply converted to the caller's type. The reply object is written back to JSON and read again as
 * cls, so fields that cls lacks are dropped by Gson instead of failing. Any HTTP error or network
 * failure gives null.
 */
package com.selletec.music.fragment

import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Posts c/a with params and the member's auth; done gets the answer read as cls, or null when it fails. */
fun <T> postRequest(c: String, a: String, params: Map<String, String>, cls: Class<T>, done: (T?) -> Unit) {
    val map = HashMap<String, String?>(params)
    map[BaseConfit().baseClass] = c
    map[BaseConfit().baseModul] = a
    // The auth keys are set after params, so a caller key with the same name is overwritten.
    map["userid"] = GlobalUtil.member_userid.toString()
    map["token"] = GlobalUtil.member_token
    map["password"] = GlobalUtil.member_password
    OkHttpHelper.post(BaseConfit().baseUrl, map, object : BaseCallback<Any>() {
        override fun onSuccess(response: Response, t: Any) = done(Gson().fromJson(Gson().toJson(t), cls))

        override fun onError(response: Response, code: Int, e: Exception) = done(null)

        override fun onFailure(request: Request, e: IOException) = done(null)
    })
}
