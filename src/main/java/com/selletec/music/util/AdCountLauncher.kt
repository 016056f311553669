/*
 * Posts ad statistics from a coroutine: called as an operator on a CoroutineScope, it sends the
 * map to the URL in posturl and logs only success responses.
 */
package com.selletec.music.util

import com.selletec.music.net.BaseCallback
import com.selletec.music.net.OkHttpHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import okhttp3.Response
import java.util.HashMap

//广告统计行为封装类
internal class AdCountLauncher(
    private val posturl: Ref.ObjectRef<String>,
    private val map: HashMap<String, String>
) {
    operator fun CoroutineScope.invoke() {
        // The Deferred from async is discarded, so nothing awaits the request or sees its outcome.
        async {
            OkHttpHelper.post(posturl.element, map, object :
                BaseCallback<Any>() {
                //请求成功时调用此方法
                override fun onSuccess(response: Response, loginResponse: Any) {
                    println("广告 $response")
                }
            })
        }
    }
}
