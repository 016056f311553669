/*
 * Holds one song record as a data class, with every field set through its single constructor.
 */
package com.selletec.music.net.entity

/**
 * songname, zh, upic and isplaying are var; the data-class equals and hashCode include them, so
 * changing isplaying changes equality.
 */
data class songlist(
        val djcheck: Int,
        val istoppic: Int,
        val petname: String,
        val songaddtime: String,
        val songbbsnum: String,
        val songcheck: Int,
        val songgetk: String,
        val songid: String,
        val songkbps: String,
        var songname: String,
        val songserver: String,
        val songsize: String,
        val songtime: String,
        val songtype: String,
        val songurl: String,
        val songuserid: String,
        val sortid: String,
        var zh: Int,
        val tj: Int,
        var upic: String,
        val username: String,
        var isplaying: Boolean
)
