/*
 * Schema helper for the searchhistory table. The search string is the primary key, so each
 * distinct string has one row with its timesearched value. Upgrades keep the table, while
 * downgrades drop it and recreate it empty. getInstance returns one shared instance.
 */
package com.selletec.music.provider

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/** The search-history table of musicdb.db. */
class SearchHistory {
    fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS searchhistory (searchstring TEXT NOT NULL PRIMARY KEY, timesearched INT NOT NULL)")
    }

    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS searchhistory")
        onCreate(db)
    }

    companion object {
        private val sInstance = SearchHistory()
        fun getInstance(context: Context): SearchHistory? = sInstance
    }
}
