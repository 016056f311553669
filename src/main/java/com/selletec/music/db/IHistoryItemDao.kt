/*
 * Room queries on listen_history, each list sorted newest first by last_listen_time. None is
 * suspend and the database builder allows no main-thread queries, so callers must run them on a
 * background thread.
 */
package com.selletec.music.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selletec.music.model.HistoryItem

@Dao
interface IHistoryItemDao {
    /**
     * A record with an existing item_id replaces the old one, so each item keeps one row; returns
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(historyItem: HistoryItem): Long?

    @Update
    fun update(historyItem: HistoryItem)

    @Query("DELETE FROM listen_history")
    fun deleteAllHistory(): Int

    /**
     * Checks only is_dj and the id; is_album is ignored here.
     */
    @Query("DELETE FROM listen_history where is_dj=:isdj and item_id=:itemId")
    fun deleteDJHistory(isdj: Boolean, itemId: String?): Int

    @Query("DELETE FROM listen_history where is_album=:isalbum and item_id=:itemId")
    fun deletealbumHistory(isalbum: Boolean, itemId: String?): Int

    /**
     * The parameter order is isdj then isalbum, the reverse of getradioHistory.
     */
    @Query("DELETE FROM listen_history where is_album=:isalbum and is_dj=:isdj and item_id=:itemId")
    fun deleteradioHistory(isdj: Boolean, isalbum: Boolean, itemId: String?): Int

    @Query("SELECT * FROM listen_history ORDER BY last_listen_time DESC")
    fun getAllHistory(): List<HistoryItem>

    @Query("SELECT * FROM listen_history where is_dj=:isDj ORDER BY last_listen_time DESC")
    fun getDJHistory(isDj: Boolean): List<HistoryItem>

    @Query("SELECT * FROM listen_history where is_album=:isAlbum ORDER BY last_listen_time DESC")
    fun getalbumHistory(isAlbum: Boolean): List<HistoryItem>

    @Query("SELECT * FROM listen_history where is_album=:isalbum and is_dj=:isdj ORDER BY last_listen_time DESC")
    fun getradioHistory(isalbum: Boolean, isdj: Boolean): List<HistoryItem>

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM listen_history WHERE item_id = :itemId")
    fun getHistoryById(itemId: String?): HistoryItem?
}
