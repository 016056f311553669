package com.selletec.music.player.models

// songid is negative for online DJ songs; duration in seconds, filled in once the player knows it
data class Track(
    var id: Long,
    var mediaStoreId: Int,
    var title: String,
    var artist: String,
    var path: String,
    var duration: Int,
    var album: String,
    var coverArt: String,
    var playListId: Int,
    var trackId: Int,
    var songid: Int,
    var songuserid: Int
)
