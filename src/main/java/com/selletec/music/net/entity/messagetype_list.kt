/*
 * Summarizes one conversation by sender, with the last message's title and time; only noreadnum
 * can change after creation.
 */
package com.selletec.music.net.entity

data class messagetype_list(
    val id: Int,
    val lastmsgtitle: String,
    val lastmsgtime: String,
    val senduserid: Int,
    val userid: Int,
    var noreadnum:Int,
    val upic: String,
    val petname: String,
    val username: String,
    val issys: Int,
)
