/*
 * Keeps upload task records in a SQLite table named by UpFileStoreColumns.NAME inside the shared
 * MusicDB, and offers create, replace, update, delete and query operations on it. onCreate and
 * onDowngrade work on an SQLiteDatabase handed in by the caller, while the data methods open
 * MusicDB's writable or readable database themselves. Readers pull columns by position 0 to 8, so
 * the column order in onCreate and the argument order of the UploadDBEntity constructor must stay
 * in step. getInstance hands out one shared store built on the application context, and most data
 * methods are synchronized on that instance.
 */
package com.selletec.music.provider

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.selletec.music.uploadmusic.UploadDBEntity
import kotlin.jvm.JvmStatic

/**
 * A null context leaves mMusicDatabase null, and every data method dereferences it with !!, so
 * such an instance throws a NullPointerException on first use.
 */
class UploadFileStore constructor(context: Context ?) {
    private var TAG = "UploadFileStore"

    private var mMusicDatabase: MusicDB ? = null

    init {
        mMusicDatabase = if (context == null) null else MusicDB.getInstance(context)
    }

    /**
     * Column positions are id 0, totalsize 1, complete_length 2, url 3, dir 4, file_name 5, artist
     * 6, notification_type 7, errorinfo 8, which the readers below rely on. IF NOT EXISTS lets a
     * repeated call leave existing rows alone.
     */
    fun onCreate(db: SQLiteDatabase) {
        db!!.execSQL("CREATE TABLE IF NOT EXISTS " + UpFileStoreColumns.NAME + " ("
                + UpFileStoreColumns.ID + " TEXT NOT NULL PRIMARY KEY,"
                + UpFileStoreColumns.TOOL_SIZE + " INT NOT NULL,"
                + UpFileStoreColumns.FILE_LENGTH + " INT NOT NULL, "
                + UpFileStoreColumns.URL + " TEXT NOT NULL,"
                + UpFileStoreColumns.DIR + " TEXT NOT NULL,"
                + UpFileStoreColumns.FILE_NAME+" TEXT NOT NULL,"
                + UpFileStoreColumns.FORM_VALUE+" TEXT NOT NULL,"
                + UpFileStoreColumns.DOWNSTATUS + " INT NOT NULL,"
                + UpFileStoreColumns.errinfo+" TEXT NOT NULL"
                + ");")
    }

    /**
     * No upgrade step exists, so the table and its rows are kept as they are on upgrade.
     */
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Dropping before recreating throws away every stored upload task on a downgrade.
     */
    fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db!!.execSQL("DROP TABLE IF EXISTS " + UpFileStoreColumns.NAME)
        onCreate(db)
    }

    /**
     * replace keys on the primary key id, so inserting an id that already exists overwrites the
     * whole row instead of adding a second one. An exception skips setTransactionSuccessful, so
     * endTransaction rolls the write back and the error is only logged.
     */
    @Synchronized
    fun insert(entity: UploadDBEntity) {
        val db = mMusicDatabase!!.writableDatabase
        db.beginTransaction()
        try {
            val cv = ContentValues(9)
            cv.put(UpFileStoreColumns.ID, entity.uploadId)
            cv.put(UpFileStoreColumns.TOOL_SIZE, entity.totalSize)
            cv.put(UpFileStoreColumns.FILE_LENGTH, entity.completedSize)
            cv.put(UpFileStoreColumns.URL, entity.url)
            cv.put(UpFileStoreColumns.DIR, entity?.uploadFilepath)
            cv.put(UpFileStoreColumns.FILE_NAME, entity.fileName)
            cv.put(UpFileStoreColumns.FORM_VALUE, entity.formvalue)
            cv.put(UpFileStoreColumns.DOWNSTATUS, entity.uploadStatus)
            cv.put(UpFileStoreColumns.errinfo, entity.errinfo)
            db.replace(UpFileStoreColumns.NAME, null, cv)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            Log.e("dataen", " insert ex: " + e);
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Writes seven columns but not id or the form value, so the stored form value survives
     * updates. If no row has entity.uploadId, nothing is changed and nothing is inserted.
     */
    @Synchronized
    fun update(entity: UploadDBEntity) {
        val db = mMusicDatabase!!.writableDatabase
        db.beginTransaction()
        try {
            val cv = ContentValues(7)
            cv.put(UpFileStoreColumns.TOOL_SIZE, entity.totalSize)
            cv.put(UpFileStoreColumns.FILE_LENGTH, entity.completedSize)
            cv.put(UpFileStoreColumns.URL, entity.url)
            cv.put(UpFileStoreColumns.DIR, entity?.uploadFilepath)
            cv.put(UpFileStoreColumns.FILE_NAME, entity.fileName)
            cv.put(UpFileStoreColumns.DOWNSTATUS, entity.uploadStatus)
            cv.put(UpFileStoreColumns.errinfo, entity.errinfo)
            db.update(UpFileStoreColumns.NAME, cv, UpFileStoreColumns.ID + " = ?", arrayOf(entity.uploadId))
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            Log.i(TAG, "update error $e")
        } finally {
            db.endTransaction()
        }
    }


    /**
     * Removes at most one row, since id is the primary key.
     */
    fun deleteTask(Id: String) {
        val db = mMusicDatabase!!.writableDatabase
        db.delete(UpFileStoreColumns.NAME, UpFileStoreColumns.ID + " = ?", arrayOf<String>(Id));
    }

    /**
     * Builds one placeholder per id. For example three ids give "id IN (?,?,?)", while a single id
     * gives "id = ?".
     */
    fun deleteTask(ids: Array<String>?) {
        val db = mMusicDatabase!!.writableDatabase
        val clause = if (ids == null || ids.size <= 1) UpFileStoreColumns.ID + " = ?"
                else UpFileStoreColumns.ID + " IN (" + ids.joinToString(",") { "?" } + ")"
        db.delete(UpFileStoreColumns.NAME, clause, ids);
    }

    /**
     * Scans the whole table, keeps the ids of rows whose status column (index 7) is not 5, then
     * deletes them in one statement whose ids are written in as escaped string literals rather
     * than bound arguments.
     */
    fun deleteUploadingTasks() {
        val list = ArrayList<String>()
        var cursor: Cursor? = null
        var ids: Array<String>? = null
        val db = mMusicDatabase!!.writableDatabase
        try {
            cursor = db!!.query(UpFileStoreColumns.NAME, null, null, null, null, null, null)
            if (cursor != null && cursor!!.moveToFirst()) {
                list.ensureCapacity(cursor!!.count)
                do {
                    // 跳过状态为 5 的任务
                    if (cursor!!.getInt(7) != 5) {
                        list.add(cursor!!.getString(0))
                    }

                } while (cursor!!.moveToNext())
            }

            ids = list.toTypedArray()
            val sb = StringBuilder()
            sb.append(UpFileStoreColumns.ID).append(" IN (")
            for (i in ids.indices) {
                // Escaping quotes each id, so ids "a" and "b" produce "id IN ('a','b')".
                DatabaseUtils.appendEscapedSQLString(sb, ids[i])
                if (i < ids.size - 1) {
                    sb.append(",")
                }
            }
            sb.append(")")
            db.delete(UpFileStoreColumns.NAME, sb.toString(), null)
        } finally {
            // Closing in finally releases the cursor even if the query, the loop or the delete
            // throws.
            if (cursor != null) {
                cursor!!.close()
            }
        }
    }

    /**
     * Empties the table but keeps its schema.
     */
    @Synchronized
    fun deleteAll() {
        val db = mMusicDatabase!!.writableDatabase
        db.delete(UpFileStoreColumns.NAME, null, null);
    }

    /**
     * Returns the row whose id matches, or null when none does. The loop keeps the last row read,
     * which is the only row because id is the primary key.
     */
    @Synchronized
    fun getUploadedList(Id: String): UploadDBEntity? {
        var cursor: Cursor? = null
        var list: UploadDBEntity? = null
        try {
            val db = mMusicDatabase!!.readableDatabase
            cursor = db.query(UpFileStoreColumns.NAME, null, UpFileStoreColumns.ID + " = ?", arrayOf( Id), null, null, null)
            if (cursor == null) {
                return null
            }
            if (cursor!!.moveToFirst()) {
                do {
                    list = UploadDBEntity(cursor!!.getString(0), cursor!!.getLong(1), cursor!!.getLong(2), cursor!!.getString(3), cursor!!.getString(4),
                            cursor!!.getString(5), cursor!!.getString(6),cursor!!.getInt(7),cursor!!.getString(8))
                } while (cursor!!.moveToNext())
            }
        } finally {
            if (cursor != null) {
                cursor!!.close()
            }
        }
        return list
    }


    /**
     * Returns every row except those whose status column holds 5, in the order the query yields
     * them.
     */
    @Synchronized
    fun getUploadListAllUping(): ArrayList<UploadDBEntity> {
        val list = ArrayList<UploadDBEntity>()
        var cursor: Cursor? = null
        try {
            val db = mMusicDatabase!!.readableDatabase
            cursor = db.query(UpFileStoreColumns.NAME, null, null, null, null, null, null)
            if (cursor != null && cursor!!.moveToFirst()) {
                list.ensureCapacity(cursor!!.count)
                do {
                    // 跳过状态为 5 的任务
                    if (cursor!!.getInt(7) != 5) {
                        list.add(UploadDBEntity(cursor!!.getString(0), cursor!!.getLong(1), cursor!!.getLong(2), cursor!!.getString(3), cursor!!.getString(4),
                            cursor!!.getString(5), cursor!!.getString(6),cursor!!.getInt(7),cursor!!.getString(8)))
                    }
                } while (cursor!!.moveToNext())
            }
        } finally {
            if (cursor != null) {
                cursor!!.close()
            }
        }
        return list
    }

    /**
     * Applies the same status filter as getUploadListAllUping but returns only the ids. An empty
     * table gives an empty array.
     */
    @Synchronized
    fun getUploadListAllUpingIds(): Array<String> {
        val list = ArrayList<String>()
        var cursor: Cursor? = null
        var listIds:Array<String> = emptyArray()

        try {
            val db = mMusicDatabase!!.readableDatabase
            cursor = db.query(UpFileStoreColumns.NAME, null, null, null, null, null, null)
            if (cursor != null && cursor!!.moveToFirst()) {
                list.ensureCapacity(cursor!!.count)
                do {
                    // 跳过状态为 5 的任务
                    if (cursor!!.getInt(7) != 5) {
                        list.add( cursor!!.getString(0))
                    }
                } while (cursor!!.moveToNext())
            }
            // The array is pre-filled with empty strings and then overwritten index by index. size
            // holds the last index, so an empty list skips the loop.
            listIds = Array(list!!.size) { i -> "" }
            var i = 0
            val size = list!!.size - 1
            if (size >= 0) {
                do {
                    listIds[i] = list!!.get(i)
                    i++
                } while (i <= size)
            }

        } finally {
            if (cursor != null) {
                cursor!!.close()
            }
        }

        return listIds
    }

    /**
     * Returns every row with no status filter.
     */
    @Synchronized
    fun getUploadListAll(): ArrayList<UploadDBEntity> {
        val list = ArrayList<UploadDBEntity>()
        var cursor: Cursor? = null
        try {
            val db = mMusicDatabase!!.readableDatabase
            cursor = db.query(UpFileStoreColumns.NAME, null, null, null, null, null, null)
            if (cursor != null && cursor!!.moveToFirst()) {
                list.ensureCapacity(cursor!!.count)
                do {
                    list.add(UploadDBEntity(cursor!!.getString(0), cursor!!.getLong(1), cursor!!.getLong(2), cursor!!.getString(3), cursor!!.getString(4),
                        cursor!!.getString(5), cursor!!.getString(6),cursor!!.getInt(7),cursor!!.getString(8)))
                } while (cursor!!.moveToNext())
            }
        } finally {
            if (cursor != null) {
                cursor!!.close()
            }
        }
        return list
    }

    /**
     * Column names as stored in SQL. FORM_VALUE is stored in a column named "artist" and
     * DOWNSTATUS in one named "notification_type", so queries must use those strings.
     */
    interface UpFileStoreColumns {
        companion object {
            const val NAME:String = "uploadfile_info"

            /**
             * 上传 id
             */
            const val ID = "id"
            /**
             * 请求的 url
             */
            const val URL = "url"
            /**
             * 上传的文件路径
             */
            const val DIR = "dir"
            /**
             *  已上传的文件长度
             */
            const val FILE_LENGTH = "complete_length"
            /**
             *  总文件长度
             */
            const val TOOL_SIZE = "totalsize"

            /**
             * Holds the error text for a task. It is TEXT NOT NULL like the others.
             */
            const val errinfo = "errorinfo"

            /**
             * 文件名
             */
            const val FILE_NAME = "file_name"

            /**
             * 表单值
             */
            const val FORM_VALUE = "artist"

            /**
             *  任务状态
             */
            const val DOWNSTATUS = "notification_type"
        }
    }

    companion object {

        private var sInstance: UploadFileStore? = null

        /**
         * Creates the instance lazily under the companion's lock. It uses the application context
         * so that no shorter-lived context is kept, and any context passed on later calls is
         * ignored.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): UploadFileStore {
            if (sInstance == null) {
                sInstance = UploadFileStore(context.applicationContext)
            }
            return sInstance as UploadFileStore
        }
    }

}
