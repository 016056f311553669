/*
 * Immutable record for one entry held in suggestlist's data list.
 */
package com.selletec.music.net.entity

/**
 * Every field is non-null with no default, so all must be supplied.
 */
data class sugestinfo(
    val addtime: String,
    val answer: String,
    val answertime: String,
    val appid: String,
    val id: String,
    val ischeck: Int,
    val isread: Int,
    val jieshao: String,
    val qttype: String,
    val re: String,
    val readtime: String,
    val userid: String,
    val infotype: Boolean,
    val msg: String,
    val code: String,
    val err: String,

)
