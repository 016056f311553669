/*
 * Wraps a page of messagetype_list entries with paging counts, status fields and a time.
 */
package com.selletec.music.net.entity

data class messagetype_page(
    val allpage: Int,
    val code: String,
    val count: Int,
    val infotype: Boolean,
    val data: List<messagetype_list>,
    val msg: String,
    val time: String,
    val status: Int
)
