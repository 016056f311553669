/*
 * Wraps the WeChat open SDK for login, binding WeChat to an existing account, web-page sharing and
 * in-app payment. One shared IWXAPI handle is created on first use by WeiXinRegister, and every
 * send method dereferences it, so registration must run before login, isWXAppInstalled or the SDK
 * calls in wxPay. Login is a chain: login sends an auth request tagged with a state string. The
 * code that comes back goes to getAccessToken, which stores the state in OpenState and exchanges
 * the code for a token and openid. It then fetches the profile through getWeiXinUserInfo, which
 * routes by OpenState to thirdLogin or bindwx; both post the profile to the app server. wxPay asks
 * the app server for an order and passes its fields to the SDK as a PayReq.
 */
package com.selletec.music.wxapi

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.Toast
import com.selletec.music.login.LoginActivity
import com.selletec.music.login.RegisterActivity
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.member
import com.selletec.music.net.entity.wxpayinfo
import com.selletec.music.util.AppManager
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Response
import java.net.URLEncoder

object Wechatapi {

    /**
     * Null until WeiXinRegister creates it; methods that use !! throw a NullPointerException if
     * they are called before that.
     */
    internal var wxAPI: IWXAPI? = null
    /**
     * Written by getAccessToken and read later inside asynchronous callbacks; being one shared
     * value, those callbacks see whichever state was stored most recently.
     */
    internal var OpenState: String? = null
    private val webrequest = OkHttpHelper
    private const val THUMB_SIZE = 150
    const val IMAGE_SIZE: Int = 1024 * 32

    private var iView: View? = null

    /**
     * The uppercase placeholders are filled by getCodeRequest and GetUserInfourl. replace is
     * case-sensitive, so the lowercase access_token= and authorization_code parts stay untouched.
     */
    private var GetCodeRequest =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code"
    private var GetUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID"

    // 微信自动注册
    fun WeiXinRegister(context: Context?) {
        try {
            // The guard means createWXAPI and registerApp run at most once. Later calls from
            // shareWeb and wxPay reuse the first handle, even when they pass a different context.
            if (wxAPI == null) {
                wxAPI = WXAPIFactory.createWXAPI(context, Constant.WECHAT_APPID,true)
                // 将应用的appId注册到微信
                wxAPI!!.registerApp(Constant.WECHAT_APPID)
            }
        } catch (e: Exception) {
            // If createWXAPI throws, wxAPI stays null. If registerApp throws, wxAPI stays set but
            // unregistered, and the null guard prevents any retry.
            Log.d(TAG,"WeiXinRegister: "+e)
        }
    }

    // 微信登录请求
    fun login(loginstate:String) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state is returned with the auth response. Once it reaches OpenState through
        // getAccessToken, getWeiXinUserInfo acts only on wxlogin, wxreg or bindwx.
        req.state = loginstate
        // Throws if WeiXinRegister has not created wxAPI yet.
        wxAPI!!.sendReq(req)
    }

    // 获取Access_Token
    fun getAccessToken(code: String,state:String){
        val url = getCodeRequest(code)
        // Stored before the request starts so the later callbacks can read it.
        OpenState = state;
        webrequest.get(url, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                try {
                    // The callback gives a generic object, so it is serialised back to JSON and
                    // parsed again into access_token. A parse failure, or a missing token or
                    // openid, ends the chain in the catch with only a log entry.
                    val res = Gson().toJson(t)
                    val access_token = Gson().fromJson(res,access_token::class.java)


                    var url = GetUserInfourl(access_token.access_token,access_token.openid)

                    getWeiXinUserInfo(url)

                } catch (e: Exception) {
                    Log.e(TAG,"Wechatapi-getAccessToken: "+e)
                }
            }
            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                Log.i(TAG, "onError: 读取用户Access_Token失败" + e)
            }
        })
    }

    // 获取微信用户资料
    internal fun getWeiXinUserInfo(weburl:String) {
        // The form body is empty; the token and openid travel in the query string built by
        // GetUserInfourl.
        val map = hashMapOf<String, String>()
        webrequest.post(weburl, map, object : BaseCallback<Any>(){
            override fun onSuccess(response: Response, t: Any) {
                try {
                    val res = Gson().toJson(t)
                    val wxuserinfo = Gson().fromJson(res,wxuserinfo::class.java)

                    // Any other OpenState, including null, matches neither branch, so the fetched
                    // profile is dropped.
                    if (OpenState == "wxlogin" || OpenState == "wxreg"){
                        thirdLogin(wxuserinfo)
                    }

                    if (OpenState == "bindwx"){
                        //绑定已有账号
                        bindwx(wxuserinfo)
                    }

                } catch (e: Exception) {
                    Log.e(TAG,"Wechatapi-getWeiXinUserInfo: "+e)
                }
            }
            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                Log.i(TAG, "onError: 读取用户信息失败" + e)
            }
        })
    }

    // 绑定微信账号
    internal fun bindwx(obj: wxuserinfo) {
        val map = hashMapOf<String, String>()
        // The BaseConfit keys carry member and wxbind here. thirdLogin builds the same pair with
        // wxlogin, and wxPay with pay and getorder.
        map[BaseConfit().baseClass] = "member"
        map[BaseConfit().baseModul] = "wxbind"
        map["openid"] = obj.openid
        map["headimgurl"] = obj.headimgurl
        map["unionid"] = obj.unionid
        map["nickname"] = obj.nickname
        map["sex"] = obj.sex.toString()
        map["province"] = obj.province
        map["city"] = obj.city
        // Unlike thirdLogin, binding sends the signed-in user's id, password and token from
        // GlobalUtil along with the WeChat profile.
        map["userid"] = GlobalUtil.member_userid.toString()
        map["password"] = GlobalUtil.member_password
        map["token"] = GlobalUtil.member_token
        map["country"] = obj.country


        val requesturl = BaseConfit().baseUrl
        // Captured outside the callback so the openid is stored in GlobalUtil only after the
        // server sets infotype to true.
        val wxopenid = obj.openid;
        webrequest.post(requesturl, map, object : BaseCallback<Any>(){
            override fun onSuccess(response: Response, t: Any) {
                try {
                    val res = Gson().toJson(t)
                    val member = Gson().fromJson(res,member::class.java)

                    if (member.infotype){
                        GlobalUtil.member_wxopenid = wxopenid
                        Toast.makeText(XimalayaKotlin.context, "绑定成功", Toast.LENGTH_SHORT).show()


                    }else{
                        // On a false infotype the server's msg is shown and no local state
                        // changes.
                        Toast.makeText(XimalayaKotlin.context, member.msg, Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    Log.e(TAG, "onSuccess: " + e)
                    // Reached when the response cannot be parsed into member; the exception text
                    // is shown to the user.
                    Toast.makeText(XimalayaKotlin.context, "发生错误:" + e, Toast.LENGTH_SHORT).show()
                }
            }
            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                Log.i(TAG, "onError: 绑定失败" + e)
            }
        })
    }

    // 微信快速登录
    internal fun thirdLogin(obj: wxuserinfo) {
        val map = hashMapOf<String, String>()
        map[BaseConfit().baseClass] = "member"
        map[BaseConfit().baseModul] = "wxlogin"
        map["openid"] = obj.openid
        map["headimgurl"] = obj.headimgurl
        map["unionid"] = obj.unionid
        map["nickname"] = obj.nickname
        map["sex"] = obj.sex.toString()
        map["province"] = obj.province
        map["city"] = obj.city
        map["country"] = obj.country
        val requesturl = BaseConfit().baseUrl
        webrequest.post(requesturl, map, object : BaseCallback<Any>(){
            override fun onSuccess(response: Response, t: Any) {
                try {
                    val res = Gson().toJson(t)
                    val member = Gson().fromJson(res,member::class.java)

                    // A false infotype shows the server message and returns before
                    // member_login_set is called.
                    if (!member.infotype){
                        Toast.makeText(XimalayaKotlin.context, member.msg, Toast.LENGTH_SHORT).show()
                        return
                    }
                    GlobalUtil.member_login_set(member)
                    Toast.makeText(XimalayaKotlin.context, "登录成功", Toast.LENGTH_SHORT).show()

                    // The check always passes here, because getWeiXinUserInfo calls thirdLogin
                    // only for these two states. Both the login and register screens are closed by
                    // class name through AppManager.
                    if (OpenState == "wxlogin" || OpenState == "wxreg") {
                        AppManager.finishOneActivity(LoginActivity::class.java.name)
                        AppManager.finishOneActivity(RegisterActivity::class.java.name)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "onSuccess: " + e)
                    Toast.makeText(XimalayaKotlin.context, "发生错误:" + e, Toast.LENGTH_SHORT).show()
                }
            }
            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                Log.i(TAG, "onError: 读取用户信息失败" + e)
            }
        })
    }

    /* 分享到微信
     * @param context 应用上下文
     * @param sharetype 分享类型：friendcircle 朋友圈
     * @param webUrl 网页链接
     * @param title 分享标题
     * @param content 分享导读
     * @param bitmap 分享缩略图
    * */
    fun shareWeb(context: Context?, sharetype: String, webUrl: String?, title: String?, content: String?, bitmap: Bitmap?) {
        //初始化环境
        WeiXinRegister(context)

        // 先判断微信有没有安装
        if (!wxAPI!!.isWXAppInstalled) {
            // When the WeChat app is absent, only a toast is shown and no request is sent.
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        val mediaObject = WXWebpageObject()
        mediaObject.webpageUrl = webUrl
        val msg = WXMediaMessage(mediaObject)
        msg.title = title
        msg.description = content
        msg.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        // Every share request carries the same fixed transaction string.
        req.transaction = "webpage"
        req.message = msg


        // Only the exact string friendcircle selects the timeline scene. Any other value,
        // including a misspelling or a different case, goes to a single chat.
        if (sharetype == "friendcircle") {
            //分享朋友圈 1
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            //分享好友 0
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        // wxAPI is already non-null at this point, because the install check above dereferenced it
        // with !!.
        wxAPI?.sendReq(req)
    }

    // 微信是否安装
    fun isWXAppInstalled():Boolean {
        var isinstall:Boolean = false;
        // Throws instead of returning false when WeiXinRegister has not run.
        isinstall = wxAPI!!.isWXAppInstalled
        return isinstall
    }

    /*
     * 微信充值
     * @param activity Activity上下文
     * @param paynum 充值有量
     * */
    fun wxPay(activity: Activity, paynum:kotlin.Float?){
        // This try covers building the map and starting the post. Errors inside the response are
        // caught in onSuccess.
        try {
            // 获取支付信息
            val map = hashMapOf<String, String>()
            map[BaseConfit().baseClass] = "pay"
            map[BaseConfit().baseModul] = "getorder"
            map["pagetype"] = "appwx"
            map["trade_type"] = "APP"
            map["userid"] = GlobalUtil.member_userid.toString()
            // A null paynum becomes the text null and is sent as it is; 9.9f is sent as 9.9.
            map["paynum"] = paynum.toString()

            val requesturl = BaseConfit().baseUrl
            // Posted to the UI thread so the toast can be shown even when wxPay is called from
            // another thread.
            activity.runOnUiThread {
                Toast.makeText(activity?.getBaseContext(), "提交数据中...", Toast.LENGTH_SHORT).show()
            }
            webrequest.post(requesturl, map, object : BaseCallback<Any>(){
                override fun onSuccess(response: Response, t: Any) {
                    try {
                        val res = Gson().toJson(t)
                        val wxpayinfo = Gson().fromJson(res,wxpayinfo::class.java)

                        // 微信初始化
                        WeiXinRegister(activity)

                        //发起支付
                        val request = PayReq()
                        // Each field is copied one-to-one from the server's order without any
                        // local check. A field missing from the response stays null in the PayReq.
                        request.appId = wxpayinfo.appid                 //微信开放平台审核通过的应用app标识
                        request.nonceStr = wxpayinfo.noncestr           //微信返回的随机字符串
                        request.packageValue = wxpayinfo.`package`      //微信返回的扩展字段
                        request.sign = wxpayinfo.sign                   //微信返回的签名
                        request.partnerId = wxpayinfo.partnerid         //微信支付分配的商户号
                        request.prepayId = wxpayinfo.prepayid           //微信返回的支付交易会话ID
                        request.timeStamp = wxpayinfo.timestamp         //微信返回的时间戳

                        // 在支付之前，如果应用没有注册到微信，应该先调用IWXAPI.registerApp将应用注册到微信
                        wxAPI!!.sendReq(request)

                    } catch (e: Exception) {
                        // Parse failures and a null wxAPI both land here, and nothing is sent to
                        // the SDK.
                        Log.e(TAG, "onSuccess: " + e)
                        Toast.makeText(XimalayaKotlin.context, "发生错误:" + e, Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onError(response: Response, code: Int, e: Exception) {
                    super.onError(response, code, e)
                    Log.i(TAG, "onError: 读取用户信息失败" + e)
                }
            })
        } catch (e: Exception) {
            // Logs with the tag from WXEntryActivity, unlike the other handlers in this file.
            Log.e(WXEntryActivity.TAG, e.toString())
        }
    }

    private fun getCodeRequest(code: String):String {
        var result = GetCodeRequest
        // Each value is URL-encoded before substitution. A code of a b becomes a+b, so a space
        // cannot cut the query short.
        result = result.replace("APPID", urlEnodeUTF8(Constant.WECHAT_APPID))
        result = result.replace("SECRET", urlEnodeUTF8(Constant.WECHAT_SECRET))
        result = result.replace("CODE", urlEnodeUTF8(code))
        return result
    }

    internal fun GetUserInfourl(access_token: String, openid: String):String {
        var result = GetUserInfo
        result = result.replace("ACCESS_TOKEN", urlEnodeUTF8(access_token))
        // Same substitution as getCodeRequest; an & inside a token becomes %26 instead of starting
        // a new parameter.
        result = result.replace("OPENID", urlEnodeUTF8(openid))
        return result
    }

    private fun urlEnodeUTF8(str: String): String {
        var result = str
        try {
            // URLEncoder uses form encoding, so a space becomes + and = becomes %3D. If it throws,
            // the unencoded input is returned unchanged.
            result = URLEncoder.encode(str, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
