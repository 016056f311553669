/*
 * Holds one upload result: a numeric status plus path, title, size, type and extension strings.
 */
package com.selletec.music.net.entity

data class uploadfile(
    val status: Int,
    val src: String,
    val filepath: String,
    val title: String,
    val filesize: String,
    val uploadtype: String,
    val fileext: String,
    val newsongpath: String
)
