/*
 * Holds one page of groupinfo records plus paging totals, a status code and a message.
 */
package com.selletec.music.net.entity

data class grouplist(val allpage: Int,
                     val code: String,
                     val count: Int,
                     val data: List<groupinfo>,
                     val msg: String,
                     val status: Int)
