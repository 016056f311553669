package com.selletec.music.net.entity

/**
 * 收藏的专辑
 */
data class FavAlbum(

        val addtime: String,
        val id: String,
        val albumimg: String,
        val albumid: String,
        val albumtitle: String,
        val detail: String,
        val infotype: Boolean,
        val isradio: Int,
        val msg: String,
        val code: String,
        val err: String

)
