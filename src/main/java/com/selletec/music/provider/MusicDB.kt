/*
 * Gives the app one shared SQLite helper for musicdb.db and passes every create, upgrade and
 * downgrade event on the same handle to SearchHistory, DownFileStore and UploadFileStore, in that
 * order.
 */
package com.selletec.music.provider

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Description : 本地数据库
 */
class MusicDB(private val mContext: Context)
    : SQLiteOpenHelper(mContext, DATABASENAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // The safe call skips search history if its instance is null; the two stores below use !!
        // and would throw instead.
        SearchHistory.getInstance(mContext)?.onCreate(db)
        DownFileStore.getInstance(mContext)!!.onCreate(db)
        UploadFileStore.getInstance(mContext)!!.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SearchHistory.getInstance(mContext)?.onUpgrade(db, oldVersion, newVersion)
        DownFileStore.getInstance(mContext)!!.onUpgrade(db, oldVersion, newVersion)
        UploadFileStore.getInstance(mContext)!!.onUpgrade(db, oldVersion, newVersion)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SearchHistory.getInstance(mContext)?.onDowngrade(db, oldVersion, newVersion)
        DownFileStore.getInstance(mContext)!!.onDowngrade(db, oldVersion, newVersion)
        UploadFileStore.getInstance(mContext)!!.onDowngrade(db, oldVersion, newVersion)
    }

    companion object {

        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade on the next open.
         */
        private const val VERSION = 4
        const val DATABASENAME = "musicdb.db"
        private var sInstance: MusicDB? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MusicDB? {
            // Synchronized, so concurrent first calls create one helper; the application context
            // keeps it from holding an Activity.
            if (sInstance == null) {
                sInstance = MusicDB(context.applicationContext)
            }
            return sInstance
        }
    }
}
