/*
 * Room entity for one listen-history row. itemId is the primary key, so the table keeps at most
 * one row per item, holding its album and DJ flags, display data and last track.
 */
package com.selletec.music.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "listen_history")
class HistoryItem {
    @PrimaryKey
    @ColumnInfo(name = "item_id")
    var itemId: String = ""
    @ColumnInfo(name = "is_album")
    var isAlbum: Boolean = false
    @ColumnInfo(name = "is_dj")
    var isDj: Boolean = false
    @ColumnInfo(name = "item_title")
    var itemTitle: String = ""
    @ColumnInfo(name = "album_author")
    var albumAuthor: String = ""
    @ColumnInfo(name = "item_image_path")
    var itemImagePath: String = ""
    @ColumnInfo(name = "last_listen_time")
    var lastListenTime: Long = 0
    @ColumnInfo(name = "track_id")
    var trackId: String = ""
    @ColumnInfo(name = "track_title")
    var trackTitle: String = ""
    var trackurl: String = ""
    var sortid: Int = 0
    @ColumnInfo(name = "last_break_time")
    var lastBreakTime: Int = 0
}
