/*
 * Implements AstamiNavamiViewDao against the astaminavami table using SQL built once in the
 * constructor. Inserts and single deletes go through entity adapters that bind a model's fields to
 * placeholders. deleteAll and the update use shared prepared statements, which each call acquires,
 * binds, runs and releases. Every write first asserts that no suspending transaction is active and
 * then runs in its own transaction. getAll defers its query until the returned Maybe is
 * subscribed.
 */
package com.fenvedex.calendar.RxJavaRoom;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AstamiNavamiViewDao_Impl implements AstamiNavamiViewDao {
  // The database that every adapter and statement is bound to; it also supplies the transaction
  // calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AstamiNavamiViewModel> __insertionAdapterOfAstamiNavamiViewModel;

  private final EntityDeletionOrUpdateAdapter<AstamiNavamiViewModel> __deletionAdapterOfAstamiNavamiViewModel;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again once it
  // is released, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAstamiNavamiData;

  public AstamiNavamiViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAstamiNavamiViewModel = new EntityInsertionAdapter<AstamiNavamiViewModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the value in a new model, into NULL, so SQLite assigns
        // the next rowid. A non-zero id is stored as given; if it clashes with an existing row, OR
        // ABORT fails the insert with a constraint error.
        return "INSERT OR ABORT INTO `astaminavami` (`id`,`MonthId`,`YearId`,`ItemId`,`Monthname`,`Muslimmonth`,`Tamilmonth`,`MonthDatesData`,`bottomicons_name`,`bottomicons_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstamiNavamiViewModel value) {
        // id is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.id);
        // Each String field binds SQL NULL when it is null, so placeholders 2 to 10 keep the
        // column order listed in the query.
        if (value.MonthId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.MonthId);
        }
        if (value.YearId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.YearId);
        }
        if (value.ItemId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ItemId);
        }
        if (value.Monthname == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Monthname);
        }
        if (value.Muslimmonth == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Muslimmonth);
        }
        if (value.Tamilmonth == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Tamilmonth);
        }
        if (value.MonthDatesData == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.MonthDatesData);
        }
        if (value.bottomicons_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bottomicons_name);
        }
        if (value.bottomicons_link == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bottomicons_link);
        }
      }
    };
    this.__deletionAdapterOfAstamiNavamiViewModel = new EntityDeletionOrUpdateAdapter<AstamiNavamiViewModel>(__db) {
      @Override
      public String createQuery() {
        // Only id picks the row to delete; other fields are ignored, and an id that matches no row
        // deletes nothing.
        return "DELETE FROM `astaminavami` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstamiNavamiViewModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM astaminavami";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAstamiNavamiData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: 1 to 8 are the new values, and 9 and 10 repeat the month and year for
        // the WHERE clause.
        final String _query = "UPDATE astaminavami SET MonthId = ?,YearId = ?,Monthname = ?,Muslimmonth = ?,Tamilmonth = ?,MonthDatesData = ?,bottomicons_name = ?,bottomicons_link = ? WHERE MonthId = ? AND YearId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAstamiNavamiData(AstamiNavamiViewModel... AstamiNavamiViewModels) {
    // beginTransaction below also throws on the main thread unless the database was built to allow
    // main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model in the array is inserted in turn. If one aborts, the exception skips
      // setTransactionSuccessful, so endTransaction rolls back the whole batch.
      __insertionAdapterOfAstamiNavamiViewModel.insert(AstamiNavamiViewModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AstamiNavamiViewModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAstamiNavamiViewModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<AstamiNavamiViewModel>> getAll() {
    final String _sql = "SELECT * FROM astaminavami";
    // The query has no arguments, so 0 bind slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs here; the query runs on each subscription, on the subscriber's thread. An empty
    // table gives a success with an empty list, not an empty Maybe.
    return Maybe.fromCallable(new Callable<List<AstamiNavamiViewModel>>() {
      @Override
      public List<AstamiNavamiViewModel> call() throws Exception {
        // false reads the cursor directly instead of copying it first, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so the
          // table's columns must match the entity fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfMonthname = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthname");
          final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslimmonth");
          final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Tamilmonth");
          final int _cursorIndexOfMonthDatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthDatesData");
          final int _cursorIndexOfBottomiconsName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
          final int _cursorIndexOfBottomiconsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
          // The list is pre-sized to the cursor's row count.
          final List<AstamiNavamiViewModel> _result = new ArrayList<AstamiNavamiViewModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AstamiNavamiViewModel _item;
            _item = new AstamiNavamiViewModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
            _item.YearId = _cursor.getString(_cursorIndexOfYearId);
            _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.Monthname = _cursor.getString(_cursorIndexOfMonthname);
            _item.Muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            _item.Tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            _item.MonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
            _item.bottomicons_name = _cursor.getString(_cursorIndexOfBottomiconsName);
            _item.bottomicons_link = _cursor.getString(_cursorIndexOfBottomiconsLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateAstamiNavamiData(String mMonthId, String mYearId, String mMonthname,
                                     String mMuslimmonth, String mTamilmonth, String mMonthDatesData, String mbottomicons_name, String mbottomicons_link) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAstamiNavamiData.acquire();
    // Values bind in placeholder order, and MonthId and YearId are bound twice: at 1 and 9, and at
    // 2 and 10.
    int _argIndex = 1;
    if (mMonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMonthId);
    }
    _argIndex = 2;
    if (mYearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mYearId);
    }
    _argIndex = 3;
    if (mMonthname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMonthname);
    }
    _argIndex = 4;
    if (mMuslimmonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMuslimmonth);
    }
    _argIndex = 5;
    if (mTamilmonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mTamilmonth);
    }
    _argIndex = 6;
    if (mMonthDatesData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMonthDatesData);
    }
    _argIndex = 7;
    if (mbottomicons_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mbottomicons_name);
    }
    _argIndex = 8;
    if (mbottomicons_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mbottomicons_link);
    }
    _argIndex = 9;
    // A null MonthId or YearId binds NULL into the WHERE clause, and "= NULL" matches no row in
    // SQL, so such a call updates nothing.
    if (mMonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMonthId);
    }
    _argIndex = 10;
    if (mYearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mYearId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded; matching zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAstamiNavamiData.release(_stmt);
    }
  }
}
