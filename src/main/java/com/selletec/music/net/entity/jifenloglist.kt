/*
 * Holds one page of jifenlog entries with paging counts and status.
 */
package com.selletec.music.net.entity

data class jifenloglist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val `data`: List<jifenlog>,
    val msg: String,
    val status: Int
)
