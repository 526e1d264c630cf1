/*
 * Persists calendar rows of the pandigainatkal table through Room and returns reads as an RxJava
 * Maybe. The constructor builds an insertion adapter, a delete-by-id adapter and two shared
 * statements over the same RoomDatabase. Each of the four write methods runs inside its own
 * transaction, so a thrown exception ends the transaction without marking it successful and it
 * rolls back. Shared statements are acquired before use and released in a finally block, which
 * lets later calls reuse them. The read is deferred: getAll prepares its query at once but runs it
 * only when the returned Maybe is subscribed.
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
public final class PandigaiNatkalViewDao_Impl implements PandigaiNatkalViewDao {
  // Database that owns the connection and the transactions; every adapter and shared statement
  // below is bound to it.
  private final RoomDatabase __db;

  // Inserts whole entities with the statement from createQuery, binding the fields in column
  // order.
  private final EntityInsertionAdapter<PandigaiNatkalViewModel> __insertionAdapterOfPandigaiNatkalViewModel;

  // Deletes entities by id only; no other field takes part in the match.
  private final EntityDeletionOrUpdateAdapter<PandigaiNatkalViewModel> __deletionAdapterOfPandigaiNatkalViewModel;

  // Reusable statements: acquire hands one out and release returns it, so every caller must
  // release in a finally block or the statement is not reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePandigaiNatkalData;

  public PandigaiNatkalViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPandigaiNatkalViewModel = new EntityInsertionAdapter<PandigaiNatkalViewModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL so SQLite assigns the next rowid. For
        // example, a model built with the field constructor has id 0 and gets a fresh id, while a
        // model with id 7 is stored as 7. OR ABORT makes a clash with an existing id throw, which
        // rolls back the surrounding transaction.
        return "INSERT OR ABORT INTO `pandigainatkal` (`id`,`MonthId`,`YearId`,`ItemId`,`Monthname`,`Muslimmonth`,`Tamilmonth`,`MonthDatesData`,`Hindhu_tit`,`Hindhu_item`,`Cristhu_tit`,`Cristhu_item`,`Muslim_tit`,`Muslim_item`,`hindhu_link`,`Cristhu_link`,`Muslim_link`,`bottomicons_name`,`bottomicons_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PandigaiNatkalViewModel value) {
        // Placeholder order must match the column list in createQuery: position 1 is id, then
        // MonthId at 2 through bottomicons_link at 19.
        stmt.bindLong(1, value.id);
        // A null field is bound as SQL NULL, so a partly filled model still inserts with those
        // columns empty.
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
        if (value.Hindhu_tit == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Hindhu_tit);
        }
        if (value.Hindhu_item == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Hindhu_item);
        }
        if (value.Cristhu_tit == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.Cristhu_tit);
        }
        if (value.Cristhu_item == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Cristhu_item);
        }
        if (value.Muslim_tit == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.Muslim_tit);
        }
        if (value.Muslim_item == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.Muslim_item);
        }
        if (value.hindhu_link == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.hindhu_link);
        }
        if (value.Cristhu_link == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.Cristhu_link);
        }
        if (value.Muslim_link == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.Muslim_link);
        }
        if (value.bottomicons_name == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.bottomicons_name);
        }
        if (value.bottomicons_link == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.bottomicons_link);
        }
      }
    };
    this.__deletionAdapterOfPandigaiNatkalViewModel = new EntityDeletionOrUpdateAdapter<PandigaiNatkalViewModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `pandigainatkal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PandigaiNatkalViewModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pandigainatkal";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePandigaiNatkalData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // MonthId and YearId appear both in SET and in WHERE, so a call can only rewrite rows
        // whose month and year already equal the new values. ItemId and id are not in the
        // statement and keep their stored values. Every row sharing that month and year is
        // updated, not just one.
        final String _query = "UPDATE pandigainatkal SET MonthId = ?,YearId = ?,Monthname = ?,Muslimmonth = ?,Tamilmonth = ?,MonthDatesData = ?,    Hindhu_tit = ?,Hindhu_item = ?,Cristhu_tit = ?,Cristhu_item = ?,Muslim_tit = ?,Muslim_item = ?,hindhu_link = ?,Cristhu_link = ?,Muslim_link = ?,bottomicons_name = ?,    bottomicons_link = ? WHERE MonthId = ? AND YearId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPandigaiNatkalData(PandigaiNatkalViewModel... model) {
    // All given models go into one transaction, so if any single insert throws, none of the batch
    // is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPandigaiNatkalViewModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PandigaiNatkalViewModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the delete statement once.
      __deletionAdapterOfPandigaiNatkalViewModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so it is returned to the pool even when the delete throws.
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

  // The arguments fill the 17 SET placeholders in the order of the parameter list, and mMonthId
  // and mYearId are bound a second time for the WHERE clause.
  @Override
  public void updatePandigaiNatkalData(String mMonthId, String mYearId, String mMonthname,
      String mMuslimmonth, String mTamilmonth, String mMonthDatesData, String mhindhu_tit,
      String mhindhu_item, String mCristhu_tit, String mCristhu_item, String mMuslim_tit,
      String mMuslim_item, String mhindhu_link, String mCristhu_link, String mMuslim_link,
      String mbottomicons_name, String mbottomicons_link) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePandigaiNatkalData.acquire();
    // Each parameter goes to a fixed placeholder, and a null value binds SQL NULL. Because the
    // WHERE clause compares with =, a null mMonthId or mYearId matches no row and the update
    // changes nothing.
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
    if (mhindhu_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mhindhu_tit);
    }
    _argIndex = 8;
    if (mhindhu_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mhindhu_item);
    }
    _argIndex = 9;
    if (mCristhu_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mCristhu_tit);
    }
    _argIndex = 10;
    if (mCristhu_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mCristhu_item);
    }
    _argIndex = 11;
    if (mMuslim_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMuslim_tit);
    }
    _argIndex = 12;
    if (mMuslim_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMuslim_item);
    }
    _argIndex = 13;
    if (mhindhu_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mhindhu_link);
    }
    _argIndex = 14;
    if (mCristhu_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mCristhu_link);
    }
    _argIndex = 15;
    if (mMuslim_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMuslim_link);
    }
    _argIndex = 16;
    if (mbottomicons_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mbottomicons_name);
    }
    _argIndex = 17;
    if (mbottomicons_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mbottomicons_link);
    }
    // Positions 18 and 19 repeat mMonthId and mYearId for WHERE MonthId = ? AND YearId = ?. For
    // example, mMonthId "3" and mYearId "10" update only rows stored with exactly those two
    // strings.
    _argIndex = 18;
    if (mMonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMonthId);
    }
    _argIndex = 19;
    if (mYearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mYearId);
    }
    // The update runs in its own transaction, and the count returned by executeUpdateDelete is
    // discarded, so callers cannot tell whether any row matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePandigaiNatkalData.release(_stmt);
    }
  }

  @Override
  public Maybe<List<PandigaiNatkalViewModel>> getAll() {
    final String _sql = "SELECT * FROM pandigainatkal";
    // The query takes 0 arguments and is built once per getAll call, not once per subscription, so
    // each subscription of the same Maybe reuses this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<PandigaiNatkalViewModel>>() {
      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when this callable is garbage collected,
        // not when the cursor closes.
        _statement.release();
      }

      @Override
      public List<PandigaiNatkalViewModel> call() throws Exception {
        // Runs the SELECT on the subscribing thread, and runs it again each time the Maybe is
        // subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop, so a missing column throws here
          // rather than inside the row loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfMonthname = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthname");
          final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslimmonth");
          final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Tamilmonth");
          final int _cursorIndexOfMonthDatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthDatesData");
          final int _cursorIndexOfHindhuTit = CursorUtil.getColumnIndexOrThrow(_cursor, "Hindhu_tit");
          final int _cursorIndexOfHindhuItem = CursorUtil.getColumnIndexOrThrow(_cursor, "Hindhu_item");
          final int _cursorIndexOfCristhuTit = CursorUtil.getColumnIndexOrThrow(_cursor, "Cristhu_tit");
          final int _cursorIndexOfCristhuItem = CursorUtil.getColumnIndexOrThrow(_cursor, "Cristhu_item");
          final int _cursorIndexOfMuslimTit = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslim_tit");
          final int _cursorIndexOfMuslimItem = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslim_item");
          final int _cursorIndexOfHindhuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "hindhu_link");
          final int _cursorIndexOfCristhuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "Cristhu_link");
          final int _cursorIndexOfMuslimLink = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslim_link");
          final int _cursorIndexOfBottomiconsName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
          final int _cursorIndexOfBottomiconsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
          // The list is sized to the cursor's row count. An empty table yields an empty list, so
          // the Maybe emits an empty list instead of completing without a value.
          final List<PandigaiNatkalViewModel> _result = new ArrayList<PandigaiNatkalViewModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PandigaiNatkalViewModel _item;
            _item = new PandigaiNatkalViewModel();
            // getInt reads the key, and getString returns null for a NULL column, so a field
            // stored as NULL comes back as null.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
            _item.YearId = _cursor.getString(_cursorIndexOfYearId);
            _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.Monthname = _cursor.getString(_cursorIndexOfMonthname);
            _item.Muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            _item.Tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            _item.MonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
            _item.Hindhu_tit = _cursor.getString(_cursorIndexOfHindhuTit);
            _item.Hindhu_item = _cursor.getString(_cursorIndexOfHindhuItem);
            _item.Cristhu_tit = _cursor.getString(_cursorIndexOfCristhuTit);
            _item.Cristhu_item = _cursor.getString(_cursorIndexOfCristhuItem);
            _item.Muslim_tit = _cursor.getString(_cursorIndexOfMuslimTit);
            _item.Muslim_item = _cursor.getString(_cursorIndexOfMuslimItem);
            _item.hindhu_link = _cursor.getString(_cursorIndexOfHindhuLink);
            _item.Cristhu_link = _cursor.getString(_cursorIndexOfCristhuLink);
            _item.Muslim_link = _cursor.getString(_cursorIndexOfMuslimLink);
            _item.bottomicons_name = _cursor.getString(_cursorIndexOfBottomiconsName);
            _item.bottomicons_link = _cursor.getString(_cursorIndexOfBottomiconsLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws, and the exception then reaches the
          // subscriber as an error.
          _cursor.close();
        }
      }
    });
  }
}
