/*
 * Wraps a list of dj records with code, msg, status and counts.
 */
package com.selletec.music.net.entity

data class djlist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val data: List<dj>,
    val msg: String,
    val status: Int
)
