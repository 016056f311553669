/*
 * Immutable paged result holding sugestinfo entries plus count and status fields.
 */
package com.selletec.music.net.entity

data class suggestlist(
    val allpage: Int,
    val code: String,
    val count: Int,
    val infotype: Boolean,
    val data: List<sugestinfo>,
    val msg: String,
    val status: Int,

    )
