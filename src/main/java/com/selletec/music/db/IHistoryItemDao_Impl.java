/*
 * Stores and reads listening-history records in the SQLite table listen_history through a Room
 * database, mapping each HistoryItem to one row of twelve columns. The constructor builds the
 * write helpers once: an insert-or-replace adapter, an update adapter that finds its row by
 * item_id, and four reusable DELETE statements. Each write method runs its statement inside its
 * own transaction on __db. Each read method binds its filter arguments, runs a SELECT, looks up
 * column positions by name and copies every cursor row into a new HistoryItem. Every instance
 * method first checks that no suspending transaction is active.
 */
package com.selletec.music.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selletec.music.model.HistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IHistoryItemDao over one RoomDatabase. All statement helpers are final fields created
 * in the constructor, so each call reuses them.
 */
public final class IHistoryItemDao_Impl implements IHistoryItemDao {
  /**
   * Database that every query and transaction runs on. The adapters and shared statements below
   * are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole HistoryItem with INSERT OR REPLACE. insertHistory uses it to get back the new
   * row id.
   */
  private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  /**
   * Rewrites every column of the row whose item_id equals the item's own id. update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryItem> __updateAdapterOfHistoryItem;

  /**
   * Reusable statement that empties the table. Its acquire and release calls must stay paired so
   * the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  /**
   * Reusable delete that matches on is_dj and item_id together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDJHistory;

  /**
   * Reusable delete that matches on is_album and item_id together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletealbumHistory;

  /**
   * Reusable delete that matches on is_album, is_dj and item_id all at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteradioHistory;

  /**
   * Only stores the database and creates helper objects. No SQL runs here, because each helper
   * compiles its query only when it is first used.
   */
  public IHistoryItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names and the twelve placeholders must stay in the same order as the
        // indexes used in bind below. REPLACE means that if a new row clashes with an existing row
        // on a unique or primary key, the old row is deleted and the new one takes its place, so
        // the write does not fail.
        return "INSERT OR REPLACE INTO `listen_history` (`item_id`,`is_album`,`is_dj`,`item_title`,`album_author`,`item_image_path`,`last_listen_time`,`track_id`,`track_title`,`trackurl`,`sortid`,`last_break_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        final int _tmp;
        _tmp = value.isAlbum() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDj() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemTitle());
        }
        if (value.getAlbumAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumAuthor());
        }
        if (value.getItemImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImagePath());
        }
        // The last listen time is bound as a long. The read methods use this column to sort
        // history newest first.
        stmt.bindLong(7, value.getLastListenTime());
        if (value.getTrackId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackId());
        }
        if (value.getTrackTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTrackTitle());
        }
        if (value.getTrackurl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTrackurl());
        }
        // sortid and the last break time are bound as longs, but every read method below reads
        // them back with getInt.
        stmt.bindLong(11, value.getSortid());
        stmt.bindLong(12, value.getLastBreakTime());
      }
    };
    this.__updateAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation cancels this statement, leaving earlier statements
        // in the transaction in place. The WHERE clause adds a thirteenth placeholder, which is
        // filled with the same item_id as the first one.
        return "UPDATE OR ABORT `listen_history` SET `item_id` = ?,`is_album` = ?,`is_dj` = ?,`item_title` = ?,`album_author` = ?,`item_image_path` = ?,`last_listen_time` = ?,`track_id` = ?,`track_title` = ?,`trackurl` = ?,`sortid` = ?,`last_break_time` = ? WHERE `item_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        // Indexes 1 to 12 are bound exactly as in the insertion adapter, so the SET list must
        // follow the same column order.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        final int _tmp;
        _tmp = value.isAlbum() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDj() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemTitle());
        }
        if (value.getAlbumAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumAuthor());
        }
        if (value.getItemImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImagePath());
        }
        stmt.bindLong(7, value.getLastListenTime());
        if (value.getTrackId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackId());
        }
        if (value.getTrackTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTrackTitle());
        }
        if (value.getTrackurl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTrackurl());
        }
        stmt.bindLong(11, value.getSortid());
        stmt.bindLong(12, value.getLastBreakTime());
        // Index 13 is the WHERE key. Because it equals the value written to column 1, an update
        // never changes a row's item_id. A null id leads to WHERE item_id = NULL, which is never
        // true in SQL, so no row is updated.
        if (value.getItemId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every history row is removed whatever its flags.
        final String _query = "DELETE FROM listen_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDJHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is is_dj and the second is item_id. deleteDJHistory binds them in
        // that order.
        final String _query = "DELETE FROM listen_history where is_dj=? and item_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletealbumHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is is_album and the second is item_id. deletealbumHistory binds
        // them in that order.
        final String _query = "DELETE FROM listen_history where is_album=? and item_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteradioHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is is_album, is_dj, item_id. deleteradioHistory takes isdj before
        // isalbum, so it binds its arguments out of parameter order to match this clause.
        final String _query = "DELETE FROM listen_history where is_album=? and is_dj=? and item_id=?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the written row. When REPLACE removes an old row, the id returned
   * is that of the newly inserted row.
   */
  @Override
  public Long insertHistory(final HistoryItem historyItem) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfHistoryItem.insertAndReturnId(historyItem);
      // The success mark must come after the write and before endTransaction. Otherwise the change
      // would be rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing. The adapter's count of changed rows is dropped, so an item whose id matches
   * no row leaves the table unchanged without any error.
   */
  @Override
  public void update(final HistoryItem historyItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item and runs the UPDATE once inside the surrounding transaction.
      __updateAdapterOfHistoryItem.handle(historyItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all history and returns how many rows were deleted. It returns 0 when the table was
   * already empty.
   */
  @Override
  public int deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // This keeps it reserved for the whole call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE removed. That number becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released in the finally block, so it is given back even when the delete
      // throws.
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  /**
   * Deletes rows whose is_dj flag equals isdj and whose item_id equals itemId, and returns the
   * count. For example, isdj true and itemId "a" binds 1 and "a", so only DJ rows with that id are
   * removed.
   */
  @Override
  public int deleteDJHistory(final boolean isdj, final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDJHistory.acquire();
    int _argIndex = 1;
    final int _tmp = isdj ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id is bound as NULL. The clause item_id=NULL never matches, so the call deletes
    // nothing and returns 0.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    // Arguments are bound before the transaction opens. Only the execution itself happens inside
    // the transaction.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDJHistory.release(_stmt);
    }
  }

  /**
   * Deletes rows whose is_album flag equals isalbum and whose item_id equals itemId, and returns
   * how many were removed. If isalbum is false, only rows stored with is_album 0 can match.
   */
  @Override
  public int deletealbumHistory(final boolean isalbum, final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletealbumHistory.acquire();
    int _argIndex = 1;
    // The boolean becomes 1 or 0, the same encoding the insertion adapter uses, so the comparison
    // matches stored rows.
    final int _tmp = isalbum ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release is paired with the acquire at the start of this method.
      __preparedStmtOfDeletealbumHistory.release(_stmt);
    }
  }

  /**
   * Deletes rows matching both flags and the id, and returns the count. A row with the right id
   * but a different is_album or is_dj value is kept.
   */
  @Override
  public int deleteradioHistory(final boolean isdj, final boolean isalbum, final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteradioHistory.acquire();
    int _argIndex = 1;
    // isalbum goes into placeholder 1 even though it is the second parameter, because the SQL
    // checks is_album first.
    final int _tmp = isalbum ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // isdj fills placeholder 2 to match the is_dj condition.
    final int _tmp_1 = isdj ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteradioHistory.release(_stmt);
    }
  }

  /**
   * Returns every history row, newest last_listen_time first. An empty table gives an empty list,
   * never null.
   */
  @Override
  public List<HistoryItem> getAllHistory() {
    final String _sql = "SELECT * FROM listen_history ORDER BY last_listen_time DESC";
    // The pooled query is acquired with zero arguments because the SQL has no placeholders. It is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read completely inside the try block, and both the cursor and the pooled query
    // are freed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. If any named column is missing from
      // the result, an exception is thrown before any row is read.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfIsAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "is_album");
      final int _cursorIndexOfIsDj = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dj");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfLastListenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_listen_time");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfSortid = CursorUtil.getColumnIndexOrThrow(_cursor, "sortid");
      final int _cursorIndexOfLastBreakTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_break_time");
      // The list is sized to the row count in advance. Rows are added in cursor order, so the
      // descending time sort is kept.
      final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryItem _item;
        // Each row gets its own new HistoryItem, filled through setters.
        _item = new HistoryItem();
        final String _tmpItemId;
        // A NULL text column becomes a null field instead of a string.
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final boolean _tmpIsAlbum;
        // Any nonzero integer counts as true. For example, a stored 1 gives true and 0 gives
        // false.
        _tmpIsAlbum = _cursor.getInt(_cursorIndexOfIsAlbum) != 0;
        _item.setAlbum(_tmpIsAlbum);
        final boolean _tmpIsDj;
        _tmpIsDj = _cursor.getInt(_cursorIndexOfIsDj) != 0;
        _item.setDj(_tmpIsDj);
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _item.setItemTitle(_tmpItemTitle);
        final String _tmpAlbumAuthor;
        if (_cursor.isNull(_cursorIndexOfAlbumAuthor)) {
          _tmpAlbumAuthor = null;
        } else {
          _tmpAlbumAuthor = _cursor.getString(_cursorIndexOfAlbumAuthor);
        }
        _item.setAlbumAuthor(_tmpAlbumAuthor);
        final String _tmpItemImagePath;
        if (_cursor.isNull(_cursorIndexOfItemImagePath)) {
          _tmpItemImagePath = null;
        } else {
          _tmpItemImagePath = _cursor.getString(_cursorIndexOfItemImagePath);
        }
        _item.setItemImagePath(_tmpItemImagePath);
        final long _tmpLastListenTime;
        // The time is read as a long, the same width the insertion adapter writes.
        _tmpLastListenTime = _cursor.getLong(_cursorIndexOfLastListenTime);
        _item.setLastListenTime(_tmpLastListenTime);
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        _item.setTrackId(_tmpTrackId);
        final String _tmpTrackTitle;
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _tmpTrackTitle = null;
        } else {
          _tmpTrackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.setTrackTitle(_tmpTrackTitle);
        final String _tmpTrackurl;
        if (_cursor.isNull(_cursorIndexOfTrackurl)) {
          _tmpTrackurl = null;
        } else {
          _tmpTrackurl = _cursor.getString(_cursorIndexOfTrackurl);
        }
        _item.setTrackurl(_tmpTrackurl);
        final int _tmpSortid;
        // sortid and last_break_time are read with getInt, so the item receives int values.
        _tmpSortid = _cursor.getInt(_cursorIndexOfSortid);
        _item.setSortid(_tmpSortid);
        final int _tmpLastBreakTime;
        _tmpLastBreakTime = _cursor.getInt(_cursorIndexOfLastBreakTime);
        _item.setLastBreakTime(_tmpLastBreakTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose is_dj equals isDj, newest first. Passing false selects rows stored with
   * is_dj 0.
   */
  @Override
  public List<HistoryItem> getDJHistory(final boolean isDj) {
    final String _sql = "SELECT * FROM listen_history where is_dj=? ORDER BY last_listen_time DESC";
    // The query is acquired with one argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isDj ? 1 : 0;
    // The flag is bound as 1 or 0 so it matches the integer stored by the insertion adapter.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query uses SELECT *, every column is present, and they are looked up by name
      // rather than by position.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfIsAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "is_album");
      final int _cursorIndexOfIsDj = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dj");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfLastListenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_listen_time");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfSortid = CursorUtil.getColumnIndexOrThrow(_cursor, "sortid");
      final int _cursorIndexOfLastBreakTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_break_time");
      final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
      // The loop stops when moveToNext returns false. If no rows match, the presized list stays
      // empty.
      while(_cursor.moveToNext()) {
        final HistoryItem _item;
        _item = new HistoryItem();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final boolean _tmpIsAlbum;
        _tmpIsAlbum = _cursor.getInt(_cursorIndexOfIsAlbum) != 0;
        _item.setAlbum(_tmpIsAlbum);
        final boolean _tmpIsDj;
        // The stored is_dj value is read back even though the filter already fixed it. Every
        // returned item therefore has isDj equal to the argument.
        _tmpIsDj = _cursor.getInt(_cursorIndexOfIsDj) != 0;
        _item.setDj(_tmpIsDj);
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _item.setItemTitle(_tmpItemTitle);
        final String _tmpAlbumAuthor;
        if (_cursor.isNull(_cursorIndexOfAlbumAuthor)) {
          _tmpAlbumAuthor = null;
        } else {
          _tmpAlbumAuthor = _cursor.getString(_cursorIndexOfAlbumAuthor);
        }
        _item.setAlbumAuthor(_tmpAlbumAuthor);
        final String _tmpItemImagePath;
        if (_cursor.isNull(_cursorIndexOfItemImagePath)) {
          _tmpItemImagePath = null;
        } else {
          _tmpItemImagePath = _cursor.getString(_cursorIndexOfItemImagePath);
        }
        _item.setItemImagePath(_tmpItemImagePath);
        final long _tmpLastListenTime;
        _tmpLastListenTime = _cursor.getLong(_cursorIndexOfLastListenTime);
        // The order of the list comes from the SQL ORDER BY, not from any sorting done in Java.
        _item.setLastListenTime(_tmpLastListenTime);
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        _item.setTrackId(_tmpTrackId);
        final String _tmpTrackTitle;
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _tmpTrackTitle = null;
        } else {
          _tmpTrackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.setTrackTitle(_tmpTrackTitle);
        final String _tmpTrackurl;
        if (_cursor.isNull(_cursorIndexOfTrackurl)) {
          _tmpTrackurl = null;
        } else {
          _tmpTrackurl = _cursor.getString(_cursorIndexOfTrackurl);
        }
        _item.setTrackurl(_tmpTrackurl);
        final int _tmpSortid;
        _tmpSortid = _cursor.getInt(_cursorIndexOfSortid);
        _item.setSortid(_tmpSortid);
        final int _tmpLastBreakTime;
        _tmpLastBreakTime = _cursor.getInt(_cursorIndexOfLastBreakTime);
        // The last break time is set from an int read, the same as in getAllHistory.
        _item.setLastBreakTime(_tmpLastBreakTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled query is returned in the finally block whether the mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose is_album equals isAlbum, newest first. Passing true selects rows stored
   * with is_album 1.
   */
  @Override
  public List<HistoryItem> getalbumHistory(final boolean isAlbum) {
    final String _sql = "SELECT * FROM listen_history where is_album=? ORDER BY last_listen_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isAlbum ? 1 : 0;
    // The boolean is bound as 1 or 0 in the only placeholder.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfIsAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "is_album");
      final int _cursorIndexOfIsDj = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dj");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfLastListenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_listen_time");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfSortid = CursorUtil.getColumnIndexOrThrow(_cursor, "sortid");
      final int _cursorIndexOfLastBreakTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_break_time");
      // The result is never null. With no matching rows, this empty list is returned as is.
      final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryItem _item;
        _item = new HistoryItem();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final boolean _tmpIsAlbum;
        // Every returned item has isAlbum equal to the argument, because the WHERE clause fixed
        // that column.
        _tmpIsAlbum = _cursor.getInt(_cursorIndexOfIsAlbum) != 0;
        _item.setAlbum(_tmpIsAlbum);
        final boolean _tmpIsDj;
        _tmpIsDj = _cursor.getInt(_cursorIndexOfIsDj) != 0;
        _item.setDj(_tmpIsDj);
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _item.setItemTitle(_tmpItemTitle);
        final String _tmpAlbumAuthor;
        if (_cursor.isNull(_cursorIndexOfAlbumAuthor)) {
          _tmpAlbumAuthor = null;
        } else {
          _tmpAlbumAuthor = _cursor.getString(_cursorIndexOfAlbumAuthor);
        }
        _item.setAlbumAuthor(_tmpAlbumAuthor);
        final String _tmpItemImagePath;
        if (_cursor.isNull(_cursorIndexOfItemImagePath)) {
          _tmpItemImagePath = null;
        } else {
          _tmpItemImagePath = _cursor.getString(_cursorIndexOfItemImagePath);
        }
        _item.setItemImagePath(_tmpItemImagePath);
        final long _tmpLastListenTime;
        _tmpLastListenTime = _cursor.getLong(_cursorIndexOfLastListenTime);
        _item.setLastListenTime(_tmpLastListenTime);
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        _item.setTrackId(_tmpTrackId);
        final String _tmpTrackTitle;
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _tmpTrackTitle = null;
        } else {
          _tmpTrackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.setTrackTitle(_tmpTrackTitle);
        final String _tmpTrackurl;
        if (_cursor.isNull(_cursorIndexOfTrackurl)) {
          _tmpTrackurl = null;
        } else {
          _tmpTrackurl = _cursor.getString(_cursorIndexOfTrackurl);
        }
        _item.setTrackurl(_tmpTrackurl);
        final int _tmpSortid;
        _tmpSortid = _cursor.getInt(_cursorIndexOfSortid);
        _item.setSortid(_tmpSortid);
        final int _tmpLastBreakTime;
        _tmpLastBreakTime = _cursor.getInt(_cursorIndexOfLastBreakTime);
        _item.setLastBreakTime(_tmpLastBreakTime);
        _result.add(_item);
      }
      // The list is returned in the order the SQL produced: newest listen time first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows matching both flags, newest first. For example, isalbum false and isdj false
   * selects only rows with is_album 0 and is_dj 0.
   */
  @Override
  public List<HistoryItem> getradioHistory(final boolean isalbum, final boolean isdj) {
    final String _sql = "SELECT * FROM listen_history where is_album=? and is_dj=? ORDER BY last_listen_time DESC";
    // The query is acquired with two argument slots, one for each flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = isalbum ? 1 : 0;
    // The placeholder order is is_album then is_dj, the same as the parameter order here. So,
    // unlike deleteradioHistory, no reordering is needed.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isdj ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfIsAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "is_album");
      final int _cursorIndexOfIsDj = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dj");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfLastListenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_listen_time");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfSortid = CursorUtil.getColumnIndexOrThrow(_cursor, "sortid");
      final int _cursorIndexOfLastBreakTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_break_time");
      final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryItem _item;
        _item = new HistoryItem();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final boolean _tmpIsAlbum;
        // Both flags on each returned item equal the arguments, because the SQL filtered on both
        // columns.
        _tmpIsAlbum = _cursor.getInt(_cursorIndexOfIsAlbum) != 0;
        _item.setAlbum(_tmpIsAlbum);
        final boolean _tmpIsDj;
        _tmpIsDj = _cursor.getInt(_cursorIndexOfIsDj) != 0;
        _item.setDj(_tmpIsDj);
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _item.setItemTitle(_tmpItemTitle);
        final String _tmpAlbumAuthor;
        if (_cursor.isNull(_cursorIndexOfAlbumAuthor)) {
          _tmpAlbumAuthor = null;
        } else {
          _tmpAlbumAuthor = _cursor.getString(_cursorIndexOfAlbumAuthor);
        }
        _item.setAlbumAuthor(_tmpAlbumAuthor);
        final String _tmpItemImagePath;
        if (_cursor.isNull(_cursorIndexOfItemImagePath)) {
          _tmpItemImagePath = null;
        } else {
          _tmpItemImagePath = _cursor.getString(_cursorIndexOfItemImagePath);
        }
        _item.setItemImagePath(_tmpItemImagePath);
        final long _tmpLastListenTime;
        _tmpLastListenTime = _cursor.getLong(_cursorIndexOfLastListenTime);
        _item.setLastListenTime(_tmpLastListenTime);
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        _item.setTrackId(_tmpTrackId);
        final String _tmpTrackTitle;
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _tmpTrackTitle = null;
        } else {
          _tmpTrackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.setTrackTitle(_tmpTrackTitle);
        final String _tmpTrackurl;
        if (_cursor.isNull(_cursorIndexOfTrackurl)) {
          _tmpTrackurl = null;
        } else {
          _tmpTrackurl = _cursor.getString(_cursorIndexOfTrackurl);
        }
        _item.setTrackurl(_tmpTrackurl);
        final int _tmpSortid;
        _tmpSortid = _cursor.getInt(_cursorIndexOfSortid);
        _item.setSortid(_tmpSortid);
        final int _tmpLastBreakTime;
        _tmpLastBreakTime = _cursor.getInt(_cursorIndexOfLastBreakTime);
        _item.setLastBreakTime(_tmpLastBreakTime);
        _result.add(_item);
      }
      // Returns the fully mapped list. It is empty when no row has that pair of flags.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by item_id. It returns null when nothing matches, including when itemId is
   * null, because item_id = NULL is never true.
   */
  @Override
  public HistoryItem getHistoryById(final String itemId) {
    final String _sql = "SELECT * FROM listen_history WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text. A null id becomes NULL, so no row is found.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfIsAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "is_album");
      final int _cursorIndexOfIsDj = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dj");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfLastListenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_listen_time");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfSortid = CursorUtil.getColumnIndexOrThrow(_cursor, "sortid");
      final int _cursorIndexOfLastBreakTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_break_time");
      final HistoryItem _result;
      // Only the first row is read. If several rows shared an id, the rest would be ignored. If
      // there are no rows, the else branch runs.
      if (_cursor.moveToFirst()) {
        _result = new HistoryItem();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final boolean _tmpIsAlbum;
        // Boolean columns are decoded the same way as in the list queries: nonzero means true.
        _tmpIsAlbum = _cursor.getInt(_cursorIndexOfIsAlbum) != 0;
        _result.setAlbum(_tmpIsAlbum);
        final boolean _tmpIsDj;
        _tmpIsDj = _cursor.getInt(_cursorIndexOfIsDj) != 0;
        _result.setDj(_tmpIsDj);
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _result.setItemTitle(_tmpItemTitle);
        final String _tmpAlbumAuthor;
        if (_cursor.isNull(_cursorIndexOfAlbumAuthor)) {
          _tmpAlbumAuthor = null;
        } else {
          _tmpAlbumAuthor = _cursor.getString(_cursorIndexOfAlbumAuthor);
        }
        _result.setAlbumAuthor(_tmpAlbumAuthor);
        final String _tmpItemImagePath;
        if (_cursor.isNull(_cursorIndexOfItemImagePath)) {
          _tmpItemImagePath = null;
        } else {
          _tmpItemImagePath = _cursor.getString(_cursorIndexOfItemImagePath);
        }
        _result.setItemImagePath(_tmpItemImagePath);
        final long _tmpLastListenTime;
        _tmpLastListenTime = _cursor.getLong(_cursorIndexOfLastListenTime);
        _result.setLastListenTime(_tmpLastListenTime);
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        _result.setTrackId(_tmpTrackId);
        final String _tmpTrackTitle;
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _tmpTrackTitle = null;
        } else {
          _tmpTrackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _result.setTrackTitle(_tmpTrackTitle);
        final String _tmpTrackurl;
        if (_cursor.isNull(_cursorIndexOfTrackurl)) {
          _tmpTrackurl = null;
        } else {
          _tmpTrackurl = _cursor.getString(_cursorIndexOfTrackurl);
        }
        _result.setTrackurl(_tmpTrackurl);
        final int _tmpSortid;
        _tmpSortid = _cursor.getInt(_cursorIndexOfSortid);
        _result.setSortid(_tmpSortid);
        final int _tmpLastBreakTime;
        _tmpLastBreakTime = _cursor.getInt(_cursorIndexOfLastBreakTime);
        _result.setLastBreakTime(_tmpLastBreakTime);
      } else {
        // No matching row gives a null result, not an empty HistoryItem, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a string, a number or a boolean,
   * so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
