package com.selletec.music.net.entity

/**
 * 收藏的音轨
 */

data class FavTrack(
        val addtime:String,
        val id:String,
        val coverimg:String,
        val trackid:String,
        val tracktitle:String,
        val infotype:Boolean,
        val msg:String,
        val code:String,
        val err:String
)
