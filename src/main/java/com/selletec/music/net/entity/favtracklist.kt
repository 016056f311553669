/*
 * Holds one page of FavTrack items plus paging totals, a status code and a message.
 */
package com.selletec.music.net.entity

data class favtracklist(val allpage: Int,
                        val code: String,
                        val count: Int,
                        val infotype: Boolean,
                        val data: List<FavTrack>,
                        val msg: String,
                        val status: Int)
