/*
 * Implements OfflineIconsDao over one RoomDatabase. The constructor builds three statement
 * adapters, for insert, delete and update, that bind an OfflineIconsModel's id and OfflineIcons
 * into SQL, and each write method wraps its adapter call in its own transaction. getAll builds a
 * query that runs only when the returned Maybe is subscribed and maps each cursor row into a new
 * OfflineIconsModel.
 */
package com.fenvedex.calendar.RxJavaRoom;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OfflineIconsDao_Impl implements OfflineIconsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineIconsModel> __insertionAdapterOfOfflineIconsModel;

  private final EntityDeletionOrUpdateAdapter<OfflineIconsModel> __deletionAdapterOfOfflineIconsModel;

  private final EntityDeletionOrUpdateAdapter<OfflineIconsModel> __updateAdapterOfOfflineIconsModel;

  public OfflineIconsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineIconsModel = new EntityInsertionAdapter<OfflineIconsModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. An id of 5 is
        // inserted as 5, and if row 5 already exists, OR ABORT throws.
        return "INSERT OR ABORT INTO `offline_icons` (`id`,`OfflineIcons`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineIconsModel value) {
        stmt.bindLong(1, value.id);
        if (value.OfflineIcons == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.OfflineIcons);
        }
      }
    };
    this.__deletionAdapterOfOfflineIconsModel = new EntityDeletionOrUpdateAdapter<OfflineIconsModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offline_icons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineIconsModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOfflineIconsModel = new EntityDeletionOrUpdateAdapter<OfflineIconsModel>(__db) {
      @Override
      public String createQuery() {
        // id is bound twice, as the new value (1) and as the match key (3), so the row keeps its
        // id. A model whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `offline_icons` SET `id` = ?,`OfflineIcons` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineIconsModel value) {
        stmt.bindLong(1, value.id);
        if (value.OfflineIcons == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.OfflineIcons);
        }
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public void insertOfflineIconsData(OfflineIconsModel... offlineIconsModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineIconsModel.insert(offlineIconsModels);
      // Marked successful only after every model is inserted. If any insert throws, endTransaction
      // in the finally block rolls back the whole batch, so inserting three models where the
      // second clashes stores none.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OfflineIconsModel offlineIconsModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id alone; the other fields of the passed model are ignored.
      __deletionAdapterOfOfflineIconsModel.handle(offlineIconsModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOfflineIconsData(OfflineIconsModel... offlineIconsModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOfflineIconsModel.handleMultiple(offlineIconsModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<OfflineIconsModel>> getAll() {
    final String _sql = "SELECT * FROM offline_icons";
    // Acquired once per getAll call with zero bound arguments, and released only in finalize
    // below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the subscriber's thread each time the Maybe is subscribed. A list,
    // possibly empty, is always returned, so the Maybe emits success rather than completing empty.
    // Errors such as a missing column arrive as onError.
    return Maybe.fromCallable(new Callable<List<OfflineIconsModel>>() {
      @Override
      public List<OfflineIconsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOfflineIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineIcons");
          final List<OfflineIconsModel> _result = new ArrayList<OfflineIconsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineIconsModel _item;
            _item = new OfflineIconsModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.OfflineIcons = _cursor.getString(_cursorIndexOfOfflineIcons);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement to Room only when this callable is garbage collected.
        _statement.release();
      }
    });
  }
}
