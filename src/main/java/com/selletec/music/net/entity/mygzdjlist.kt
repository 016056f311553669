/*
 * Carries one page of mygzdj records plus the response's paging and status fields.
 */
package com.selletec.music.net.entity

 data class mygzdjlist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val data: List<mygzdj>,
    val msg: String,
    val status: Int
)
