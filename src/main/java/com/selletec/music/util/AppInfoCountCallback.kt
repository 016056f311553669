package com.selletec.music.util

import com.selletec.music.net.BaseCallback
import okhttp3.Response

//应用信息统计回调
internal class AppInfoCountCallback : BaseCallback<Any>() {
    //请求成功时调用此方法
    override fun onSuccess(response: Response, countResponse: Any) {
    }
}
