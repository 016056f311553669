/*
 * Handles the logout response by re-serialising the untyped body with Gson into pagelist and
 * logging when infotype is true; a false result changes nothing.
 */
package com.selletec.music.util

import com.selletec.music.net.BaseCallback
import com.selletec.music.net.entity.pagelist
import com.google.gson.Gson
import okhttp3.Response

//退出登录回调
internal class MemberExitloginCallback : BaseCallback<Any>() {
    //请求成功时调用此方法
    override fun onSuccess(response: Response, loginResponse: Any) {
        val jsonData = Gson().toJson(loginResponse)
        val jsonResult = Gson().fromJson(jsonData, pagelist::class.java)
        if (jsonResult.infotype){
            println("远端注销成功")
        }
    }
}
