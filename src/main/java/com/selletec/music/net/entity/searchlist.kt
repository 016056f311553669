/*
 * Wraps a list of searchkeydata records with count, allpage, code, msg and status fields.
 */
package com.selletec.music.net.entity

data class searchlist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val `data`: List<searchkeydata>,
    val msg: String,
    val status: Int
)
