/*
 * Schema helper for the downfile_info table, which has one row per id with sizes, URL, folder,
 * file name and notification type. An upgrade leaves the rows alone, while a downgrade drops the
 * table and recreates it empty. getInstance ignores its context and returns one shared instance.
 */
package com.selletec.music.provider

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/** The download-file table of musicdb.db. */
class DownFileStore {
    fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS downfile_info (id TEXT NOT NULL PRIMARY KEY, totalsize INT NOT NULL, complete_length INT NOT NULL, url TEXT NOT NULL, dir TEXT NOT NULL, file_name TEXT NOT NULL, notification_type INT NOT NULL)")
    }

    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS downfile_info")
        onCreate(db)
    }

    companion object {
        private val sInstance = DownFileStore()
        fun getInstance(context: Context): DownFileStore? = sInstance
    }
}
