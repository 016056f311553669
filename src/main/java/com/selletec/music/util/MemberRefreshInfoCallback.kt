/*
 * Syncs the local member with the server reply: the untyped body is converted to member through a
 * Gson round trip, then either stored as the logged-in user or used to trigger a local logout.
 */
package com.selletec.music.util

import com.selletec.music.net.BaseCallback
import com.selletec.music.net.entity.member
import com.google.gson.Gson
import okhttp3.Response

//刷新本地与远端用户信息
internal class MemberRefreshInfoCallback : BaseCallback<Any>() {
    //请求成功时调用此方法
    override fun onSuccess(response: Response, loginResponse: Any) {
        try {
            val jsonData = Gson().toJson(loginResponse)
            val jsonResult = Gson().fromJson(jsonData, member::class.java)
            if (jsonResult.infotype) {
                if(GlobalUtil.member_ad_jiliad > 0){
                    GlobalUtil.member_ad_jiliad = 0
                }
                GlobalUtil.member_login_set(jsonResult)
            } else {
                //退出登录
                GlobalUtil.member_exitlogin()

            }
        } catch (e: Exception) {
            // A conversion failure is only printed, and neither the login call nor the logout call
            // runs.
            e.printStackTrace()
        }
    }
}
