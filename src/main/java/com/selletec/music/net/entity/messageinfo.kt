/*
 * Holds one message between two user ids; only msgid, issending and iserror can change after
 * creation.
 */
package com.selletec.music.net.entity

data class messageinfo(
    val getuserid: Int,
    val senduserid: Int,
    val msgtitle: String,
    val msgcontent: String,
    val ischeck: Int,
    val isread: Int,
    val issys: Int,
    val addtime: String,
    var msgid: Int,
    var issending: Int,
    var iserror: Int,
)
{

}
