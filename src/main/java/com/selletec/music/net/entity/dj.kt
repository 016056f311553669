/*
 * An immutable record of one entry in the data list of djlist, where every property is non-null.
 */
package com.selletec.music.net.entity

/**
 * Value equality and copy cover all eighteen properties.
 */
data class dj(
    val birthday: String,
    val city: String,
    val djcheck: Int,
    val email: String,
    val fsnum: Int,
    val groupid: Int,
    val instr: String,
    val ischeck: Int,
    val jifen: Float,
    val petname: String,
    val qq: String,
    val sex: Int,
    val tj: Int,
    val songnum: Int,
    val upic: String,
    val usercount: Float,
    val userid: Int,
    val username: String
)
