/*
 * Holds one set of app configuration values as an immutable data class extending BaseJson, pairing
 * Android and iOS update fields with ad, comment, task and upload-server settings.
 */
package com.selletec.music.net.entity

/**
 * Every String field and show_comment_vip have no default, so a direct constructor call must pass
 * them; the other Boolean and Int fields fall back to their defaults, e.g. ad_maxfeedclicknum
 * becomes 2 and alladcontrol becomes true when omitted.
 */
data class appconfig (
        val autocheckupdate: Boolean  = false,
        val autocheckupdateios: Boolean  = false,
        val alladcontrol: Boolean  = true,
        val show_noad_channel: String,
        val autoclose: Boolean  = false,
        val update_readme: String,
        val update_readmeios: String,
        val updateurl_android: String,
        val updateurl_ios: String,
        val updateversion_android: String,
        val updateversion_ios: String,
        val showalert: String,
        val version: String,
        val ad_showsplash: Boolean  = false,
        val ad_showchaping: Boolean  = false,
        val ad_maxfeedclicknum: Int = 2,
        val ad_showNativeExpressAd: Boolean  = false,
        val ad_showRewardVideoAd: Boolean  = false,
        val show_ad_getjifen: Boolean  = false,
        val show_comment_vip: Boolean,
        val show_comment_key: String,
        val show_taskurl: String,
        val show_jifentask: Boolean  = false,
        val ad_splathtype: Int = 0,
        val uploadphoto_url: String,
        val uploadsong_url: String,
        val hqserver_url: String
        ) : BaseJson()
