/*
 * Holds a page of songlist records with paging and status fields; only coins is nullable.
 */
package com.selletec.music.net.entity

 data class pagelist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val infotype: Boolean,
    val data: List<songlist>,
    val msg: String,
    val coins: String?,
    val newid: Int,
    val status: Int
)
