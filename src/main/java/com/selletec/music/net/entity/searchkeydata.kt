/*
 * Holds one search keyword record; ip is typed Any, so any non-null value fits.
 */
package com.selletec.music.net.entity

data class searchkeydata(
    val addtime: String,
    val id: String,
    val ip: Any,
    val isshow: Int,
    val keyword: String,
    val thits: String,
    val yhits: String
)
