/*
 * Holds the WeChat app credentials as compile-time constants.
 */
package com.selletec.music.wxapi

object Constant {
    const val WECHAT_APPID = "wx0000000000000000"
    const val WECHAT_SECRET = ""
}
