/*
 * One pay-log entry: detail text, a count and addtime as text.
 */
package com.selletec.music.net.entity

data class paylog(val detail: String, val count: Int, val addtime: String)
