/*
 * Record of a user's profile, account counters and login fields; only instr, password, petname and
 * username can be reassigned after construction.
 */
package com.selletec.music.net.entity

/**
 * As a data class, equality and copy use every constructor property, so two members with the same
 * userid but different jifen are unequal.
 */
data class member(
    val birthday: String,
    val city: String,
    val code: Int,
    val djcheck: Int,
    val downnum: Int,
    val email: String,
    val endtime: String,
    val err: String,
    val msg:String,
    val favnum: Int,
    val fsnum: Int,
    val groupid: Int,
    val gznum: Int,
    val infotype: Boolean,
    var instr: String,
    val ischeck: Int,
    val issmcheck: Int,
    val jifen: Float,
    val magicid: Int,
    val messagenum: Int,
    val mobile: String,
    var password: String,
    var petname: String,
    val qq: String,
    val questionnum: Int,
    val sex: Int,
    val starttime: String,
    val tj: Int,
    val token: String,
    val truename: String,
    val upic: String,
    val usercount: Float,
    val userid: Int,
    val userloginip: String,
    val userlogintime: String,
    var username: String,
    val qqopenid:String,
    val wxopenid:String
)
