/*
 * Runs the app's launch screen: on first launch it shows a privacy agreement dialog, and once that
 * is accepted it runs startup checks and fetches a remote app config. The config's flags are
 * copied into GlobalUtil, and that decides whether a splash ad is requested. Control flows
 * onCreate → showPrivacyDialog or mainview → the OkHttpHelper.post callback → loadad →
 * loadSplashAd → goToMainActivity, and every branch, including failures and offline, ends in
 * goToMainActivity. The persisted isshow_xieyi flag is shared by all of these steps, and
 * goToMainActivity refuses to navigate while it is still true.
 */
package com.selletec.music.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.selletec.music.R
import com.selletec.music.databinding.ActivitySplashBinding
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.appconfig
import com.selletec.music.panglead.TToast
import com.selletec.music.util.ChannelUtils
import com.selletec.music.util.Dialog_agreenment
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.NetworkUtil
import com.selletec.music.util.Preference
import com.selletec.music.util.XimalayaKotlin
import com.google.gson.Gson
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response

class SplashActivity : AppCompatActivity() {

    //聚合广告接入
    private var mForceGoMain = false //onStop后回到前台时直接进入主页面
    /**
     * Read when the activity instance is constructed.
     */
    private var mCodeId : String = BaseConfit().pangle_splashid //广告位id
    private var mIsExpress = false //是否请求模板广告
    private var mIsSplashClickEye = false //是否支持SplashClickEye
    private var mIsHalfSize = false;//开屏广告是否是半屏
    private var mSplashContainer: FrameLayout? = null //开屏广告容器


    /**
     * Persisted through Preference; stays true until the user confirms the dialog, so a declined
     * or interrupted agreement shows the dialog again on the next launch.
     */
    private var isshow_xieyi by Preference(this@SplashActivity, "isshow_xieyi",true)
    /**
     * Persisted count of entries into MainActivity, incremented only in goToMainActivity.
     */
    private var isshow_num by Preference(this@SplashActivity, "isshow_num",0)
    var ad_splashtype: Int = 0

    private fun showPrivacyDialog(context: Context) {

        // 定义要显示的文本
        val str1 = "不同意并退出APP>>"
        val spannable = SpannableStringBuilder(str1)

        // 设置文本前景色
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#62839A")), 0, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        var dialog = Dialog_agreenment(
            this@SplashActivity,
            "隐私政策和用户使用协议提示",
            "同意并继续",
            spannable
        )
// 显示对话框
        dialog.show()
        // With cancelling disabled, back and outside taps can't close the dialog, so it leaves
        // only through doCofirm or doCancel.
        dialog.setCancelable(false)
// 设置点击监听器
        dialog?.setClickListener(object : Dialog_agreenment.ClickInterface {
            // The flag is cleared before mainview runs because mainview may call goToMainActivity
            // at once, for example when offline, and that call does nothing while isshow_xieyi is
            // still true.
            override fun doCofirm() {
                dialog?.dismiss()
                isshow_xieyi = false
                GlobalUtil.appcontrol_isagreexieyi = true
                mainview()
            }
            // Closes the app without saving agreement, so isshow_xieyi stays true.
            override fun doCancel() {
                dialog?.dismiss()
                finish()
            }
        })

    }

    val mContext:SplashActivity = this

    fun mainview(){
        //先控制
        GlobalUtil.appcheck()
        XimalayaKotlin.initad()
        GlobalUtil.adclicknum_feedad = 0
        // The container is only cleared later in goToMainActivity; nothing is added to it here.
        mSplashContainer = findViewById<View>(R.id.splash_container) as FrameLayout

        // With no connection the config request is skipped entirely and the app goes straight to
        // the main page.
        if (!NetworkUtil.isNetworkConnected(this)) {
            goToMainActivity()
            return
        }
//控制
        GlobalScope.launch(Dispatchers.Main) {

            // The Deferred is never awaited; the block only starts the request, and each outcome
            // is handled in the callback below.
            val resultDeferred = async {

                    GlobalUtil.mobile_brand = GlobalUtil.getDeviceBrand().toString().lowercase(Locale.getDefault()) //得到手机品牌


                    //异步获取appconfig更新配置
                    val map: MutableMap<String, String> = HashMap()
                    var BaseUrl = BaseConfit().BaseUrl_appconfig
                    // Lowercased and trimmed the same way as show_noad_channel, so the two can be
                    // compared in the check below.
                    var install_channel = ChannelUtils.getChannel(this@SplashActivity).toString().lowercase(Locale.getDefault()).trim()
                    // Parameters are appended with '&', so BaseUrl_appconfig must already carry a
                    // query string.
                    BaseUrl = "$BaseUrl&version=${GlobalUtil.getVersionName(this@SplashActivity)}"
                    BaseUrl = "$BaseUrl&install_channel=${install_channel}"
                    OkHttpHelper.post(BaseUrl, map, object : BaseCallback<Any>() {
                        override fun onSuccess(
                            response: Response,
                            t: Any
                        ) {
                            try {
                                // Serialising and re-parsing converts the generic response object
                                // into the typed appconfig.
                                val appconfig = Gson().fromJson(
                                    Gson().toJson(t),
                                    appconfig::class.java
                                )
                                // If infotype is not true, no config is applied and the app goes
                                // straight to the main page.
                                if (appconfig.infotype == true) {

                                    GlobalUtil.appcontrol_showalert = appconfig.showalert
                                    GlobalUtil.appcontrol_show_comment_vip = appconfig.show_comment_vip
                                    GlobalUtil.appcontrol_show_comment_key = appconfig.show_comment_key
                                    GlobalUtil.appcontrol_alladcontrol = appconfig.alladcontrol
                                    GlobalUtil.appcontrol_show_noad_channel = appconfig.show_noad_channel
                                    GlobalUtil.appcontrol_show_jifentask = appconfig.show_jifentask
                                    GlobalUtil.appcontrol_show_taskurl = appconfig.show_taskurl
                                    ad_splashtype = appconfig.ad_splathtype
                                    GlobalUtil.uploadphoto_url = appconfig.uploadphoto_url
                                    GlobalUtil.uploadsong_url = appconfig.uploadsong_url
                                    GlobalUtil.hqserver_url = appconfig.hqserver_url
                                    // Compares the config's version with the installed version
                                    // name; only the results 1 or 0 copy the update and ad flags,
                                    // and any other result leaves their previous values in place.
                                    var compare = GlobalUtil.compareVersion(appconfig.version.toString(),GlobalUtil.getVersionName(mContext).toString())
                                    if(compare==1||compare==0){
                                        GlobalUtil.appcontrol_autocheckupdate = appconfig.autocheckupdate
                                        GlobalUtil.appcontrol_ad_showNativeExpressAd = appconfig.ad_showNativeExpressAd
                                        GlobalUtil.appcontrol_ad_showRewardVideoAd = appconfig.ad_showRewardVideoAd
                                        GlobalUtil.appcontrol_ad_showsplash = appconfig.ad_showsplash
                                        GlobalUtil.appcontrol_ad_showchaping = appconfig.ad_showchaping
                                        GlobalUtil.appcontrol_ad_maxfeedclicknum = appconfig.ad_maxfeedclicknum
                                    }
                                    // The per-channel ad switch is checked only when compare is 0;
                                    // for any other result ads stay allowed. Example:
                                    // show_noad_channel "|a|b|" with channel "b" finds "|b|", so
                                    // loadad(false). The pipes stop a channel from matching inside
                                    // a longer name.
                                    if (compare==0){
                                        // The channel is recorded only the first time, so a value
                                        // that is already set is kept.
                                        if(GlobalUtil.appcontrol_install_channel.isNullOrEmpty()){
                                            GlobalUtil.appcontrol_install_channel = install_channel
                                        }
                                        var show_noad_channel = appconfig.show_noad_channel.lowercase(Locale.getDefault()).trim()

                                        if(appconfig.alladcontrol==true && show_noad_channel.indexOf("|${install_channel}|")==-1){
                                            loadad(true)
                                        }else{
                                            loadad(false)
                                        }
                                    }else{
                                        loadad(true)
                                    }
                                } else {
                                    goToMainActivity()
                                }
                            } catch (e: Exception) {
                                goToMainActivity()
                                Log.e(TAG, "onSuccess: $e")
                                e.printStackTrace()
                            }
                        }
                        override fun onError(
                            response: Response,
                            code: Int,
                            e: java.lang.Exception
                        ) {
                            super.onError(response, code, e)
                            Log.d(TAG, "err $response")
                            // Navigation is posted to the UI thread because it starts an activity
                            // and finishes this one.
                            runOnUiThread {
                                goToMainActivity()
                            }
                        }
                        override fun onFailure(request: Request, e: IOException) {
                            super.onFailure(request, e)
                            Log.e(TAG, "onFailure: ")
                            runOnUiThread {
                                goToMainActivity()
                            }
                        }
                    }) // 异步获取版本更新
            }

        }
    }

    private val permsSd = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var ad_splashclicktype = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The persisted flag decides whether the agreement is still needed before startup
        // continues.
        if(isshow_xieyi){
            showPrivacyDialog(this@SplashActivity)
        }else{
            mainview()
        }

    }

    /**
     * The showad argument is stored globally whatever happens; the splash ad is attempted only
     * when it and the three global ad switches are all true, otherwise the app navigates at once.
     */
    fun loadad(showad:Boolean){
        GlobalUtil.appcontrol_showad = showad
        if(showad &&  GlobalUtil.member_showad  &&  GlobalUtil.appcontrol_ad_showsplash  &&  GlobalUtil.ad_onoff_splash){
            loadSplashAd()
        }else{
            goToMainActivity()
        }
    }



    override fun onResume() {
        // After the activity has been stopped, returning to it goes straight to the main page
        // instead of waiting on the splash.
        if (mForceGoMain) {
            goToMainActivity()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        mForceGoMain = true
    }

    private fun loadSplashAd() {
        goToMainActivity()
        return
    }

    internal fun goToMainActivity() {
        // Blocked until the agreement is accepted. Because finish() makes isFinishing true,
        // repeated calls from the callbacks, onResume or loadad start MainActivity only once.
        if(!isshow_xieyi && !isFinishing){
            isshow_num += 1
            GlobalUtil.appcontrol_viewnum += 1
            // Built with XimalayaKotlin.context rather than this activity, then started from this
            // activity.
            val mainIntent = Intent(XimalayaKotlin.context, MainActivity::class.java)
            startActivity(mainIntent)
            mSplashContainer?.removeAllViews()
            finish()
        }
    }

    private fun showToast(msg: String) {
        TToast.show(this, msg)
    }

    companion object{
        private const val TAG = "SplashActivity"
        private const val AD_TIME_OUT = 3500
    }
}
