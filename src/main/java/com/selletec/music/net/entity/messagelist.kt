/*
 * Wraps a page of messageinfo records with paging counts and status fields.
 */
package com.selletec.music.net.entity

data class messagelist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val infotype: Boolean,
    val data: List<messageinfo>,
    val msg: String,
    val status: Int
)
