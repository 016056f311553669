/*
 * Holds one tag record with ten read-only properties.
 */
package com.selletec.music.net.entity

/**
 * The generated equals covers every field, so a matching id alone doesn't make two instances
 * equal.
 */
data class songtaginfo(
        val appshow: Int,
        val appshowname: String,
        val id: String,
        val ischeck: Int,
        val tagaddtime: String,
        val taghits: String,
        val tagkey: String,
        val tagnum: String,
        val tagshowkey: String,
        val tagsoshow: Int
)
