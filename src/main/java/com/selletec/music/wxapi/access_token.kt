package com.selletec.music.wxapi

/**
 * Fields of WeChat's OAuth access-token reply, named like its JSON keys.
 */
data class access_token(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String
)
