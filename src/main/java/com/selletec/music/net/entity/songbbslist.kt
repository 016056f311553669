/*
 * Wraps a list of songbbs records with count, allpage, code, msg and status fields.
 */
package com.selletec.music.net.entity

data class songbbslist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val data: List<songbbs>,
    val msg: String,
    val status: Int
)
