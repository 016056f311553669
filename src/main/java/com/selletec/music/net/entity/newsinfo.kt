/*
 * Holds one newsinfo record as immutable values, with msg, code and err fields kept beside the
 * record's own content fields.
 */
package com.selletec.music.net.entity

 data class newsinfo(
    val addtime: String,
    val ischeck: Int,
    val iscommon: Int,
    val istoppic: Int,
    val newsid: String,
    val newstitle: String,
    val newscontent: String,
    val sortid: String,
    val sortname: String,
    val infotype: Boolean,

    val msg: String,
    val code: String,
    val err: String
)
