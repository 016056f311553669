/*
 * Room implementation of HistoryDatabase: it creates listen_history and downloadlist, both keyed
 * by item_id, opens them through a helper tied to schema version 1 and one identity hash, and
 * hands out one lazily built DAO of each kind. Its InvalidationTracker watches both tables so Room
 * can tell observers about changes; clearAllTables empties the same two.
 */
package com.selletec.music.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

public final class HistoryDatabase_Impl extends HistoryDatabase {
  /**
   * Volatile, so the unlocked read in historyDao sees a DAO fully built by another thread.
   */
  private volatile IHistoryItemDao _iHistoryItemDao;

  private volatile IdownloadItemDao _idownloadItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match the @Database version; when the file is opened, the identity hash
    // is compared with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // item_id is the sole key, so the DAOs' REPLACE inserts overwrite a row with the same id;
        // Boolean fields are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_history` (`item_id` TEXT NOT NULL, `is_album` INTEGER NOT NULL, `is_dj` INTEGER NOT NULL, `item_title` TEXT NOT NULL, `album_author` TEXT NOT NULL, `item_image_path` TEXT NOT NULL, `last_listen_time` INTEGER NOT NULL, `track_id` TEXT NOT NULL, `track_title` TEXT NOT NULL, `trackurl` TEXT NOT NULL, `sortid` INTEGER NOT NULL, `last_break_time` INTEGER NOT NULL, PRIMARY KEY(`item_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadlist` (`item_id` TEXT NOT NULL, `item_title` TEXT NOT NULL, `album_author` TEXT NOT NULL, `item_image_path` TEXT NOT NULL, `track_id` TEXT NOT NULL, `track_title` TEXT NOT NULL, `trackurl` TEXT NOT NULL, `tracktype` INTEGER NOT NULL, `savepath` TEXT NOT NULL, `downloadTime` INTEGER NOT NULL, `downloadtype` INTEGER NOT NULL, `total` INTEGER NOT NULL, `current` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `iscache` INTEGER NOT NULL, PRIMARY KEY(`item_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3f0c1e2a4d5968778695a4b3c2d1e0f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `listen_history`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadlist`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Invalidation tracking starts only once a live database is open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "b3f0c1e2a4d5968778695a4b3c2d1e0f", "b3f0c1e2a4d5968778695a4b3c2d1e0f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "listen_history","downloadlist");
  }

  @Override
  public void clearAllTables() {
    // false: no table has foreign keys to defer while rows are deleted.
    performClear(false, "listen_history", "downloadlist");
  }

  @Override
  public IHistoryItemDao historyDao() {
    // Double-checked: later calls take the unlocked path, and the locked re-check makes two racing
    // first callers share one DAO; downloadDao does the same.
    if (_iHistoryItemDao != null) {
      return _iHistoryItemDao;
    } else {
      synchronized(this) {
        if(_iHistoryItemDao == null) {
          _iHistoryItemDao = new IHistoryItemDao_Impl(this);
        }
        return _iHistoryItemDao;
      }
    }
  }

  @Override
  public IdownloadItemDao downloadDao() {
    if (_idownloadItemDao != null) {
      return _idownloadItemDao;
    } else {
      synchronized(this) {
        if(_idownloadItemDao == null) {
          _idownloadItemDao = new IdownloadItemDao_Impl(this);
        }
        return _idownloadItemDao;
      }
    }
  }
}
