/*
 * Carries one page of newsinfo records plus the response's paging and status fields.
 */
package com.selletec.music.net.entity

 data class newslist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val data: List<newsinfo>,
    val msg: String,
    val status: Int
)
