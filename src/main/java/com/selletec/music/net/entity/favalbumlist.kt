/*
 * Holds one page of FavAlbum items plus paging totals, a status code and a message.
 */
package com.selletec.music.net.entity

data class favalbumlist(val allpage: Int,
                        val code: String,
                        val count: Int,
                        val infotype: Boolean,
                        val data: List<FavAlbum>,
                        val msg: String,
                        val status: Int)
