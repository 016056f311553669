package com.selletec.music.wxapi

/**
 * Fields of a WeChat user-profile reply; sex is typed Any, so Gson accepts whatever JSON value it
 * holds.
 */
data class wxuserinfo(
    val openid: String,
    val nickname: String,
    val sex: Any,
    val province: String,
    val city: String,
    val country: String,
    val headimgurl: String,
    val unionid: String
)
