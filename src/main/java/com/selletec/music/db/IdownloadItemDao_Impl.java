/*
 * Stores download records in the SQLite table downloadlist through Room, mapping each downloadItem
 * to fifteen columns and back again. Writes go through an insertion adapter, an update adapter and
 * two shared delete statements. All of these are built once in the constructor and reused, and
 * each write runs in its own transaction, so a failure leaves the table unchanged. Reads bind
 * their arguments to a pooled query, resolve the column positions once, then copy each row into a
 * new downloadItem, turning SQL NULL into Java null for the text columns. The list reads all sort
 * by downloadTime descending and differ only in how they filter on downloadtype.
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

import com.selletec.music.model.downloadItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IdownloadItemDao against a single RoomDatabase, holding only that database and the
 * statement helpers built for it. Callers must not invoke these blocking methods from inside a
 * Room suspending transaction, which each method checks before touching the database.
 */
public final class IdownloadItemDao_Impl implements IdownloadItemDao {
  /**
   * Every call runs against this database. A transaction begun on it commits only if
   * setTransactionSuccessful is reached before endTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a row that conflicts with an existing one
   * replaces it instead of failing the insert.
   */
  private final EntityInsertionAdapter<downloadItem> __insertionAdapterOfdownloadItem;

  /**
   * Rewrites all fifteen columns of the row whose item_id matches the item passed in.
   */
  private final EntityDeletionOrUpdateAdapter<downloadItem> __updateAdapterOfdownloadItem;

  /**
   * Compiled lazily and reused across calls, each shared statement has to be acquired before use
   * and released afterwards, even on failure.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlldownloadlist;

  private final SharedSQLiteStatement __preparedStmtOfDeletedownloadlistByid;

  public IdownloadItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery fixes bind positions 1 to 15 used in bind below, so the two
    // must change together, along with the update adapter and every reader.
    this.__insertionAdapterOfdownloadItem = new EntityInsertionAdapter<downloadItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `downloadlist` (`item_id`,`item_title`,`album_author`,`item_image_path`,`track_id`,`track_title`,`trackurl`,`tracktype`,`savepath`,`downloadTime`,`downloadtype`,`total`,`current`,`progress`,`iscache`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, downloadItem value) {
        // Android's bindString throws IllegalArgumentException on a null value, so each nullable
        // text field is checked first and bound as SQL NULL instead.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getItemTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemTitle());
        }
        if (value.getAlbumAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlbumAuthor());
        }
        if (value.getItemImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemImagePath());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackId());
        }
        if (value.getTrackTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrackTitle());
        }
        if (value.getTrackurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackurl());
        }
        // Primitive int and long getters cannot be null, so they are bound directly; bindLong
        // widens an int, so a tracktype of 3 is stored as the integer 3.
        stmt.bindLong(8, value.getTracktype());
        if (value.getSavepath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSavepath());
        }
        // downloadTime is the sort key for every list query in this class, so the value written
        // here decides where the row appears in those results.
        stmt.bindLong(10, value.getDownloadTime());
        stmt.bindLong(11, value.getDownloadtype());
        stmt.bindLong(12, value.getTotal());
        stmt.bindLong(13, value.getCurrent());
        stmt.bindLong(14, value.getProgress());
        stmt.bindLong(15, value.getIscache());
      }
    };
    this.__updateAdapterOfdownloadItem = new EntityDeletionOrUpdateAdapter<downloadItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the statement, and the surrounding
        // transaction then rolls back. A WHERE clause that matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `downloadlist` SET `item_id` = ?,`item_title` = ?,`album_author` = ?,`item_image_path` = ?,`track_id` = ?,`track_title` = ?,`trackurl` = ?,`tracktype` = ?,`savepath` = ?,`downloadTime` = ?,`downloadtype` = ?,`total` = ?,`current` = ?,`progress` = ?,`iscache` = ? WHERE `item_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, downloadItem value) {
        // Positions 1 to 15 follow the SET list in the same order as the insert, so the two bind
        // methods stay parallel.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getItemTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemTitle());
        }
        if (value.getAlbumAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlbumAuthor());
        }
        if (value.getItemImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemImagePath());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackId());
        }
        if (value.getTrackTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrackTitle());
        }
        if (value.getTrackurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackurl());
        }
        stmt.bindLong(8, value.getTracktype());
        if (value.getSavepath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSavepath());
        }
        stmt.bindLong(10, value.getDownloadTime());
        stmt.bindLong(11, value.getDownloadtype());
        stmt.bindLong(12, value.getTotal());
        stmt.bindLong(13, value.getCurrent());
        stmt.bindLong(14, value.getProgress());
        stmt.bindLong(15, value.getIscache());
        // Position 16 binds the WHERE clause from the same getItemId value used for the SET list.
        // Because of this, an update can never move a row to a new id: an item whose id was
        // changed targets the row holding the new id, not the old one.
        if (value.getItemId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteAlldownloadlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole table.
        final String _query = "DELETE FROM downloadlist ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedownloadlistByid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound here never matches, since item_id = NULL is never true in SQL.
        final String _query = "DELETE FROM downloadlist WHERE item_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertdownloadlist(final downloadItem historyItem) {
    // Refuses to run inside a Room suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfdownloadItem.insertAndReturnId(historyItem);
      // Success is marked before the finally block so that endTransaction commits. An exception
      // from the insert skips this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final downloadItem historyItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the item's current item_id, so the item must already exist in the table under
      // that id for anything to change.
      __updateAdapterOfdownloadItem.handle(historyItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAlldownloadlist() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlldownloadlist.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlldownloadlist.release(_stmt);
    }
  }

  @Override
  public int deletedownloadlistByid(final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedownloadlistByid.acquire();
    int _argIndex = 1;
    // A null itemId is bound as NULL. Because item_id = NULL is never true in SQL, this deletes
    // nothing and returns 0.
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
      // Release follows endTransaction, so the bound argument is not cleared while the statement
      // might still run.
      __preparedStmtOfDeletedownloadlistByid.release(_stmt);
    }
  }

  @Override
  public List<downloadItem> getAlllist() {
    // For rows with downloadTime 100, 300 and 200, the result order is 300, 200, 100. Rows with
    // equal times come back in no guaranteed order.
    final String _sql = "SELECT * FROM downloadlist ORDER BY downloadTime DESC";
    // The second argument is the number of bind parameters, which is zero here because the query
    // takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor it returns must be closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop, instead of per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
      // result, such as after a schema change.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfTracktype = CursorUtil.getColumnIndexOrThrow(_cursor, "tracktype");
      final int _cursorIndexOfSavepath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfDownloadtype = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadtype");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIscache = CursorUtil.getColumnIndexOrThrow(_cursor, "iscache");
      // Presized to the cursor's row count, so adding rows never grows the list.
      final List<downloadItem> _result = new ArrayList<downloadItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final downloadItem _item;
        _item = new downloadItem();
        final String _tmpItemId;
        // Text columns are checked with isNull so that SQL NULL comes back as a Java null rather
        // than being read as a string.
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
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
        // Numeric columns are read without a NULL check; on Android's SQLite cursor, a NULL there
        // reads back as 0.
        _item.setTracktype(_cursor.getInt(_cursorIndexOfTracktype));
        final String _tmpSavepath;
        if (_cursor.isNull(_cursorIndexOfSavepath)) {
          _tmpSavepath = null;
        } else {
          _tmpSavepath = _cursor.getString(_cursorIndexOfSavepath);
        }
        _item.setSavepath(_tmpSavepath);
        // downloadTime, total and current are read as long, while tracktype, downloadtype,
        // progress and iscache are read as int, matching the widths their setters take.
        _item.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        _item.setDownloadtype(_cursor.getInt(_cursorIndexOfDownloadtype));
        _item.setTotal(_cursor.getLong(_cursorIndexOfTotal));
        _item.setCurrent(_cursor.getLong(_cursorIndexOfCurrent));
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _item.setIscache(_cursor.getInt(_cursorIndexOfIscache));
        // Each row becomes a fresh downloadItem, so changing a returned item does not affect
        // another or the table.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released back to Room; _statement
      // must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<downloadItem> getsuclist(final int types) {
    // With types = 2 and stored downloadtype values 0, 1, 2 and 2, only the two rows with 2 are
    // returned.
    final String _sql = "SELECT * FROM downloadlist where downloadtype=? ORDER BY downloadTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, so it compares against the integer stored
    // by the insert adapter.
    _statement.bindLong(_argIndex, types);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfTracktype = CursorUtil.getColumnIndexOrThrow(_cursor, "tracktype");
      final int _cursorIndexOfSavepath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfDownloadtype = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadtype");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIscache = CursorUtil.getColumnIndexOrThrow(_cursor, "iscache");
      // The mapping below repeats getAlllist column for column, so a schema change has to be
      // applied to every reader.
      final List<downloadItem> _result = new ArrayList<downloadItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final downloadItem _item;
        _item = new downloadItem();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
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
        _item.setTracktype(_cursor.getInt(_cursorIndexOfTracktype));
        final String _tmpSavepath;
        if (_cursor.isNull(_cursorIndexOfSavepath)) {
          _tmpSavepath = null;
        } else {
          _tmpSavepath = _cursor.getString(_cursorIndexOfSavepath);
        }
        _item.setSavepath(_tmpSavepath);
        _item.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        _item.setDownloadtype(_cursor.getInt(_cursorIndexOfDownloadtype));
        _item.setTotal(_cursor.getLong(_cursorIndexOfTotal));
        _item.setCurrent(_cursor.getLong(_cursorIndexOfCurrent));
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _item.setIscache(_cursor.getInt(_cursorIndexOfIscache));
        // Rows accumulate in downloadTime order, because the cursor already returns them sorted by
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<downloadItem> getdowninglist() {
    // <> is never true for NULL, so this also skips rows with a NULL downloadtype. Rows written by
    // this class always carry a number there, so getsuclist(2) and this query split those rows
    // with no overlap. For example, stored values 0, 1 and 2 yield only the rows with 0 and 1.
    final String _sql = "SELECT * FROM downloadlist where downloadtype<>2 ORDER BY downloadTime DESC";
    // The filter value 2 is written into the SQL text, so the query takes no bind parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfTracktype = CursorUtil.getColumnIndexOrThrow(_cursor, "tracktype");
      final int _cursorIndexOfSavepath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfDownloadtype = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadtype");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIscache = CursorUtil.getColumnIndexOrThrow(_cursor, "iscache");
      // The result list is presized to exactly the rows that passed the filter, since getCount
      // reflects the filtered result.
      final List<downloadItem> _result = new ArrayList<downloadItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final downloadItem _item;
        _item = new downloadItem();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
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
        _item.setTracktype(_cursor.getInt(_cursorIndexOfTracktype));
        final String _tmpSavepath;
        if (_cursor.isNull(_cursorIndexOfSavepath)) {
          _tmpSavepath = null;
        } else {
          _tmpSavepath = _cursor.getString(_cursorIndexOfSavepath);
        }
        _item.setSavepath(_tmpSavepath);
        _item.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        _item.setDownloadtype(_cursor.getInt(_cursorIndexOfDownloadtype));
        _item.setTotal(_cursor.getLong(_cursorIndexOfTotal));
        _item.setCurrent(_cursor.getLong(_cursorIndexOfCurrent));
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _item.setIscache(_cursor.getInt(_cursorIndexOfIscache));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to Room even if reading a row throws.
      _statement.release();
    }
  }

  @Override
  public downloadItem getdownloadlistById(final String itemId) {
    final String _sql = "SELECT * FROM downloadlist WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemId binds NULL, which never matches, so the method then returns null.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfAlbumAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "album_author");
      final int _cursorIndexOfItemImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image_path");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTrackurl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackurl");
      final int _cursorIndexOfTracktype = CursorUtil.getColumnIndexOrThrow(_cursor, "tracktype");
      final int _cursorIndexOfSavepath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfDownloadtype = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadtype");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIscache = CursorUtil.getColumnIndexOrThrow(_cursor, "iscache");
      final downloadItem _result;
      // Only the first row is read, and any further matching rows are ignored. An empty result
      // falls through to null rather than an empty object.
      if (_cursor.moveToFirst()) {
        _result = new downloadItem();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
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
        // The cursor still points at the first row here, so every setter reads from that same row.
        _result.setTracktype(_cursor.getInt(_cursorIndexOfTracktype));
        final String _tmpSavepath;
        if (_cursor.isNull(_cursorIndexOfSavepath)) {
          _tmpSavepath = null;
        } else {
          _tmpSavepath = _cursor.getString(_cursorIndexOfSavepath);
        }
        _result.setSavepath(_tmpSavepath);
        _result.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        _result.setDownloadtype(_cursor.getInt(_cursorIndexOfDownloadtype));
        _result.setTotal(_cursor.getLong(_cursorIndexOfTotal));
        _result.setCurrent(_cursor.getLong(_cursorIndexOfCurrent));
        _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _result.setIscache(_cursor.getInt(_cursorIndexOfIscache));
      } else {
        // Callers must check for null, since a missing row is not reported by an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cleanup runs on both the found and the not-found paths.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a String, int or long, so Room
   * needs no type converters for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
