/*
 * Data record whose good, bad, sex, hnum, upic and repleytouser fields are var, so its equals and
 * hashCode results change when they are updated.
 */
package com.selletec.music.net.entity

data class songbbs(
    val id: Int,
    val content: String,
    var good: Int,
    var bad: Int,
    val username: String,
    val userid: Int,
    val petname: String,
    val songid: String,
    val groupid: Int,
    var sex: Int,
    val djcheck: Int,
    var hnum: Int,
    val hid: Int,
    val addtime: String,
    var upic:String,
    var repleytouser:String,
)
