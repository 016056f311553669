/*
 * Singleton that posts a reward claim to the server and shows the result in a one-button dialog.
 * init must run first, because both dialogs and the login prompt use the stored context. adpost
 * checks login, fills posturl once, and builds a map of user fields plus a sign. It then merges
 * the JSON form fields into that map and posts it through OkHttpHelper from a main-dispatcher
 * coroutine. The reply is converted to pagelist, and its infotype decides which dialog is shown.
 */
package com.selletec.music.panglead

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.pagelist
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response

object JifenAd {
    val TAG="JifenAd"
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var  context : Context
    fun init(contexts : Context) {
        context=contexts
    }
    /**
     * Stays empty until the first adpost call fills it from BaseConfit().baseUrl; later calls
     * reuse that value.
     */
    private var posturl:String = ""
    /**
     * Shows msg as the title with only the right button visible, and that button dismisses the
     * dialog; a null msg is shown as the text "null".
     */
    fun alert_sucshow(msg: String?,coins: String) {
        val dialog = Dialog_confirm(context)
        dialog.title = msg.toString()
        dialog.rightbtntext = "知道了"
        dialog.hidden_leftbtn = true
        dialog.hidden_centerbtn = true
        dialog.show()
        dialog.setClickListener(object : Dialog_confirm.ClickInterface {
            override fun doCofirm() {
                dialog.dismiss()
            }
            override fun doCancel() {
            }
            override fun doCenter() {
            }
        })
    }
    /**
     * Same one-button dialog as alert_sucshow, used for failures.
     */
    fun alert_failshow(msg: String?) {
        val dialog = Dialog_confirm(context)
        dialog.title = msg.toString()
        dialog.rightbtntext = "知道了"
        dialog.hidden_leftbtn = true
        dialog.hidden_centerbtn = true
        dialog.show()
        dialog.setClickListener(object : Dialog_confirm.ClickInterface {
            override fun doCofirm() {
                dialog.dismiss()
            }
            override fun doCancel() {
            }
            override fun doCenter() {
            }
        })
    }
    fun adpost(adtype :  Int,formvalue : String) {
        try{
            // A logged-out user gets the login prompt, and no request is sent.
            if (GlobalUtil.member_islogin==false){
                GlobalUtil.alert_login(context)
                return
            }
            if (TextUtils.isEmpty(posturl)){
                posturl= BaseConfit().baseUrl
            }
            val map = HashMap<String, String>()
            map["userid"] = GlobalUtil.member_userid.toString()
            map["token"] = GlobalUtil.member_token.toString().trim()
            map["password"] =GlobalUtil.member_password.toString().trim()
            map["sign"] =BaseConfit().pangle_rewardsign

            // An empty form stops here with a failure dialog, before any network call.
            if (TextUtils.isEmpty(formvalue)) { alert_failshow("参数错误")
                return
            }
            // 表单参数为JSON,合并到请求参数中
            val mapform: Map<String, String> = HashMap()
            // The form JSON is parsed as a map, and each entry is put after the fixed fields. For
            // example, {"token":"x"} replaces the token set above.
            val parmgson: Map<String, String> = Gson().fromJson(
                    formvalue.trim().toString(),
                    mapform.javaClass

            )
            if (!parmgson.isEmpty()) {
                for ((key, value) in parmgson) {
                    map[key] = value
                }
            }

            Log.e(TAG,"map  "+map.keys)
            Log.e(TAG,"posturl  "+posturl)
            GlobalScope.launch(Dispatchers.Main) {
            OkHttpHelper.post(posturl, map, object : BaseCallback<Any>() {
                override fun onRequestBefore(request: Request) { super.onRequestBefore(request)}
                override fun onSuccess(response: Response, t: Any) {
                    try{
                        Log.e(TAG,"response  "+response)
                        Log.e(TAG,"t  "+t)
                        // Serializing t and parsing it again converts the untyped callback body
                        // into a pagelist.
                        val obj = Gson().fromJson(Gson().toJson(t), pagelist::class.java)
                        Log.e(TAG,"obj  "+obj)
                        // When infotype is true the server msg is shown as a success; otherwise
                        // the same msg is shown as a failure.
                        if(obj.infotype){
                            alert_sucshow(obj.msg, obj.coins.toString())
                        }else{
                            alert_failshow(obj.msg)
                        }
                    }catch (ex:Exception){
                        Log.e(TAG,"ex  "+ex)
                    }
                }
                override fun onError(response: Response, code: Int, e: Exception) {
                    super.onError(response, code, e)
                }
            })
        }}catch (e:Exception){}
    }

}
