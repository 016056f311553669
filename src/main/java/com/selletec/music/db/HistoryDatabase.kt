/*
 * Room database holding listening history and the download list, reached through one lazily built
 * process-wide instance that is created on the application context, so no activity is kept alive
 * by it.
 */
package com.selletec.music.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selletec.music.model.HistoryItem
import com.selletec.music.model.downloadItem

@Database(entities = [HistoryItem::class, downloadItem::class], version = 1, exportSchema = false)
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): IHistoryItemDao
    abstract fun downloadDao(): IdownloadItemDao

    companion object {
        @Volatile
        private var instance: HistoryDatabase? = null

        fun getInstance(context: Context): HistoryDatabase = instance ?: synchronized(this) {
            // Re-checked inside the lock, so two threads that both saw null build only one
            // instance.
            instance ?: Room.databaseBuilder(context.applicationContext, HistoryDatabase::class.java, "history.db")
                .build().also { instance = it }
        }
    }
}
