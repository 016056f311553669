/*
 * Wraps a list of songtaginfo together with paging, status and message fields.
 */
package com.selletec.music.net.entity

data class songtaglist(
        val allpage: Int,
        val code: String,
        val count: Int,
        val data: List<songtaginfo>,
        val msg: String,
        val status: Int
)
