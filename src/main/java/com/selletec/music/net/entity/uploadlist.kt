/*
 * Wraps a single uploadfile in data, with paging counts, status values, a message and newid.
 */
package com.selletec.music.net.entity

data class uploadlist(
        val allpage: Int,
        val code: String,
        val count: Int,
        val infotype: Boolean,
        val data: uploadfile,
        val msg: String,
        val newid: Int,
        val status: Int
)
