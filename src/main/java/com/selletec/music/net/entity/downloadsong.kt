/*
 * An immutable record of thirteen non-null fields. Here code is an integer, while songid and
 * usercount are strings.
 */
package com.selletec.music.net.entity

data class downloadsong(
    val code: Int,
    val err: String,
    val infotype: Boolean,
    val jifen: Int,
    val msg: String,
    val songid: String,
    val petname: String,
    val songname: String,
    val songrmurl: String,
    val songtype: String,
    val songuserid: String,
    val upic: String,
    val usercount: String
)
