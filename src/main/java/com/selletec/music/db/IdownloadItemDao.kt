/*
 * Room queries on downloadlist, keyed by item_id, with every list newest first by downloadTime:
 * getsuclist keeps rows of one downloadtype, and getdowninglist keeps every row whose downloadtype
 * is not 2.
 */
package com.selletec.music.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selletec.music.model.downloadItem

@Dao
interface IdownloadItemDao {
    /**
     * Re-inserting an item_id overwrites its earlier record; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdownloadlist(historyItem: downloadItem): Long?

    @Update
    fun update(historyItem: downloadItem)

    @Query("DELETE FROM downloadlist ")
    fun deleteAlldownloadlist(): Int

    @Query("DELETE FROM downloadlist WHERE item_id = :itemId")
    fun deletedownloadlistByid(itemId: String?): Int

    @Query("SELECT * FROM downloadlist ORDER BY downloadTime DESC")
    fun getAlllist(): List<downloadItem>

    @Query("SELECT * FROM downloadlist where downloadtype=:types ORDER BY downloadTime DESC")
    fun getsuclist(types: Int): List<downloadItem>

    @Query("SELECT * FROM downloadlist where downloadtype<>2 ORDER BY downloadTime DESC")
    fun getdowninglist(): List<downloadItem>

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM downloadlist WHERE item_id = :itemId")
    fun getdownloadlistById(itemId: String?): downloadItem?
}
