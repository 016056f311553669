/*
 * Wraps the QQ SDK for login, account binding and sharing, as a singleton that holds shared state.
 * baseset must run first to create mTencent; login then stores the activity, a fresh
 * BaseUiListener and OpenState before starting authorization. The activity result reaches
 * dataresult, which hands it to BaseUiListener, whose onComplete passes openid, token and expiry
 * to getuserinfo. getuserinfo fetches the profile and, depending on OpenState, calls bindqq or
 * thirdLogin, which post the profile to the app server and read the reply as a member bean.
 * Sharing uses mTencent directly and reports the outcome through ShareUiListener toasts.
 */
package com.selletec.music.qqapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.selletec.music.login.LoginActivity
import com.selletec.music.login.RegisterActivity
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.member
import com.selletec.music.util.AppManager
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
import com.google.gson.Gson
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object Qqapi {
    val TAG = "Qqapi"
    /**
     * Created by baseset; every login and share call fails with an uninitialized-property error if
     * baseset hasn't run.
     */
    lateinit var mTencent: Tencent
    /**
     * Set by login and used by getuserinfo to build UserInfo.
     */
    lateinit var activity: Activity
    private var mUserInfo: UserInfo? = null
    /**
     * Replaced by each login call; dataresult forwards results to whichever listener is current,
     * so login must have set it before dataresult runs.
     */
    lateinit var mIUiListener: BaseUiListener
    /**
     * Set by login: the one-argument form clears it, so only a login started with "bindqq" binds
     * instead of logging in.
     */
    lateinit var OpenState: String


    /**
     * @parameter:  openID:openid accessToken:token expires:accesstoken过期时间
     */
    fun getuserinfo(openID: String, accessToken: String, expires: String) {
        // Only JSONException is caught here; any other exception from the SDK calls propagates to
        // the caller.
        try {
            mTencent.openId = openID
            mTencent.setAccessToken(accessToken,expires)
            val qqToken = mTencent.qqToken
            mUserInfo = UserInfo(activity, qqToken)
            mUserInfo!!.getUserInfo(object : IUiListener {
                override fun onComplete(response: Any) {
                    try {
                        // getString throws JSONException on a missing key, which the catch below
                        // turns into an error toast.
                        if (response is JSONObject) {
                            val headimgurl = response.getString("figureurl")//头像
                            val nickname = response.getString("nickname")//昵称
                            val province = response.getString("province")//省
                            val city = response.getString("city")//市
                            var sex = response.getString("gender_type")//性别
                            if (sex == "1") sex = "1"
                            // Exact match only: any other OpenState, including the empty one set
                            // by login(act), leads to thirdLogin.
                            if (OpenState == "bindqq")
                                bindqq(openID, headimgurl, nickname, sex, province, city)//绑定
                            else
                                thirdLogin(openID, headimgurl, nickname, sex, province, city)//登录
                        } else {
                            showast("参数异常，请使用其他方式登录")
                        }



                    } catch (e: Exception) {
                        Log.e("ContentValues", "onSuccess: " + e)
                        Toast.makeText(XimalayaKotlin.context, "发生错误:" + e, Toast.LENGTH_SHORT).show()
                    }

                }

                // Profile fetch errors and cancels only toast and log; no server request is made.
                override fun onError(uiError: UiError) {
                    showast("登录失败：" + uiError)
                    Log.e(TAG, "登录失败" + uiError)
                }

                override fun onCancel() {
                    showast("登录取消")
                    Log.e(TAG, "登录取消")
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }




    /**
     * 绑定qq
     */
    fun bindqq(openid: String, headimgurl: String,  nickname: String, usex: String,
               province: String, city: String) {
        var map = HashMap<String, String>()
        // Class and method selectors go under keys supplied by BaseConfit, so the server routes
        // this request to member qqbind.
        map[BaseConfit().getBaseClass()] = "member"//类
        map[BaseConfit().getBaseModul()] = "qqbind"//方法


        map["openid"] = openid
        map["headimgurl"] = headimgurl
        map["unionid"] = ""
        map["nickname"] = nickname
        map["sex"] = usex
        map["province"] = province
        map["city"] = city
        // The current session's user id, password and token identify the account that the QQ
        // openid is bound to.
        map["userid"] = GlobalUtil.member_userid.toString()//用户id
        map["password"] = GlobalUtil.member_password//用户密码
        map["token"] = GlobalUtil.member_token

        var baseUrl = BaseConfit().getBaseUrl()
        OkHttpHelper.post(baseUrl, map, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                try {
                    // The untyped reply is serialized back to JSON and parsed again to turn it
                    // into a member bean.
                    var bean = Gson().fromJson<member>(Gson().toJson(t), member::class.java)
                    // When infotype is false the server refused; its msg is shown and nothing
                    // local changes.
                    if (bean.infotype) {

                        // Stored locally only after the server confirms the bind.
                        GlobalUtil.member_qqopenid = openid

                        showast("绑定成功")
                    } else
                        showast(bean.msg)
                } catch (e: Exception) {
                    Log.e("ContentValues", "onSuccess: " + e)
                    Toast.makeText(XimalayaKotlin.context, "发生错误:" + e, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                // The base handler runs before the toast and log.
                super.onError(response, code, e)
                showast("绑定失败")
                Log.i("ContentValues", "onError: 绑定失败" + e)
            }
        })

    }


    /**
     * Uses the application context, so callbacks can show toasts without holding an activity.
     */
    fun showast(msg: String) {
        Toast.makeText(XimalayaKotlin.context, msg, Toast.LENGTH_SHORT).show()
    }

    fun baseset() {
        // Must run before login, getuserinfo or sharing; calling it again replaces the instance.
        mTencent = Tencent.createInstance(BaseConfit().QQlogin_APP_ID, XimalayaKotlin.context)
    }

    /**  登录  */
    fun login(act: Activity) {
        // Without the QQ app installed, only a toast is shown and no state changes.
        if (GlobalUtil.isQQInstalled()) {
            activity = act
            mIUiListener = BaseUiListener()
            OpenState=""
            // Starts authorization for all scopes; the result arrives through dataresult.
            this.mTencent.login(act, "all", mIUiListener)
        } else {
            Toast.makeText(XimalayaKotlin.context, "未安装QQ", Toast.LENGTH_SHORT).show()
        }
    }

    fun login(act: Activity,str: String) {

        // Same as login(act), except OpenState is set from str; passing "bindqq" makes the later
        // profile fetch bind the account.
        if (GlobalUtil.isQQInstalled()) {
            activity = act
            mIUiListener = BaseUiListener()
            OpenState=str//绑定的标识
            this.mTencent.login(act, "all", mIUiListener)
        } else {
            Toast.makeText(XimalayaKotlin.context, "未安装QQ", Toast.LENGTH_SHORT).show()
        }
    }






    // 回传
    fun dataresult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is forwarded, and other activity results are ignored; calling
        // this before any login throws, since mIUiListener is lateinit.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        }
    }


    /**
     * Receives the authorization result and starts the profile fetch; login creates a new one each
     * time.
     */
    class BaseUiListener : IUiListener {
        override fun onComplete(response: Any) {
            showast("加载中")
            try {
                if (response is JSONObject) {
                    val openid = response.getString("openid").toString()
                    val token = response.getString("access_token").toString()
                    val expires = response.getString("expires_in").toString()
                    // Hands the three values to getuserinfo, which applies them to mTencent before
                    // reading the token.
                    getuserinfo(openid, token, expires)
                } else {
                    showast("参数异常，请换其他登录方式")
                }
            } catch (e: JSONException) {
                // A missing openid, access_token or expires_in key ends here with only a stack
                // trace and no toast.
                e.printStackTrace()
            }
        }
        override fun onError(uiError: UiError?) {
            Toast.makeText(XimalayaKotlin.context, "授权失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(XimalayaKotlin.context, "授权取消", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * @description:分享到QQ空间
     */
    fun qqQzoneShare( act: Activity,  title: String, sum: String, url: String, imageurls:ArrayList<String>?) {
        var params = Bundle()
        params.putInt("req_type", 0)
        params.putString("title", title);//标题
        params.putString("summary", sum);//摘要
        params.putString("targetUrl", url);//内容地址
        // Both a null and an empty list leave out imageUrl.
        if (!imageurls.isNullOrEmpty()){
            params.putStringArrayList("imageUrl", imageurls);//图片参数需要传图片的数组
        }
        // A fresh ShareUiListener reports the outcome as a toast.
        mTencent.shareToQzone(act, params, ShareUiListener())
    }


    fun qqShare(act: Activity, title: String, sum: String, url: String, imageurls:String) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title",  title );// 标题
        params.putString("summary", sum );//摘要
        params.putString("targetUrl",url);// 内容地址
        // imageUrl is put only when imageurls is a non-empty string.
        if (imageurls!=""){
            params.putString("imageUrl", imageurls);
        }
        mTencent.shareToQQ(act, params, ShareUiListener())
    }

    /**
     * Only shows toasts and does not pass the SDK response on.
     */
    private class ShareUiListener : IUiListener {
        override fun onComplete(response: Any) {
            showast("分享成功")
        }

        override fun onError(uiError: UiError) {
            showast("分享失败")
        }

        override fun onCancel() {
            showast("取消分享")
        }
    }


    /**
     * QQ第三方登录
     */
    fun thirdLogin(openid: String, headimgurl: String, nickname: String, usex: String,
                   province: String, city: String) {
        var map = HashMap<String, String>()
        map[BaseConfit().getBaseClass()] = "member"//类
        map[BaseConfit().getBaseModul()] = "qqlogin"//方法
        map["openid"] = openid
        map["headimgurl"] = headimgurl
        map["unionid"] = ""
        map["nickname"] = nickname
        map["sex"] = usex
        map["province"] = province
        map["city"] = city
        var baseUrl = BaseConfit().getBaseUrl()

        OkHttpHelper.post(baseUrl, map, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                try {
                        val bean = Gson().fromJson<member>(Gson().toJson(t), member::class.java)
                        Log.e(TAG, "onSuccess: "+bean )
                        // A refused login returns here and leaves the login screens open.
                        if (!bean.infotype) {
                            showast(bean.msg)
                            return
                        }
                        // Stores the returned member as the logged-in session before the screens
                        // close.
                        GlobalUtil.member_login_set(bean)
                        showast("登录成功")
                    // A separate try, so that a failure while closing screens doesn't raise the
                    // error toast after login has succeeded.
                    try {
                        AppManager.finishOneActivity(LoginActivity::class.java.name)
                        AppManager.finishOneActivity(RegisterActivity::class.java.name)
                    }catch ( e:Exception){
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    Log.e("ContentValues", "onSuccess: " + e)
                    Toast.makeText(XimalayaKotlin.context, "发生错误:" + e, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                showast("登录失败")
                Log.i("ContentValues", "onError: 读取用户信息失败" + e)
            }
        })
    }
}
