/*
 * Persists subamuhoortham rows through Room. Each write method wraps one statement in its own
 * database transaction. getAll maps every row of the table into SubamuhoorthamViewModel objects
 * inside an RxJava Maybe. Inserts and the by-id delete go through entity adapters that bind an
 * object's fields to statement parameters. deleteAll and the month-and-year update reuse pooled
 * shared statements, which must be acquired before binding and released after the transaction
 * ends. All methods work on the one RoomDatabase passed to the constructor.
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

public final class SubamuhoorthamViewDao_Impl implements SubamuhoorthamViewDao {
  /**
   * Every statement, adapter and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole SubamuhoorthamViewModel into the thirteen-column insert, so the parameter order
   * in bind must match the column list in createQuery.
   */
  private final EntityInsertionAdapter<SubamuhoorthamViewModel> __insertionAdapterOfSubamuhoorthamViewModel;

  /**
   * Deletes by primary key only; no other field of the object passed in plays any part.
   */
  private final EntityDeletionOrUpdateAdapter<SubamuhoorthamViewModel> __deletionAdapterOfSubamuhoorthamViewModel;

  /**
   * Compiled once and reused between calls, so each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Rewrites the rows of one month and year; its last two parameters repeat the first two for the
   * WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubamuhoorthamData;

  public SubamuhoorthamViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubamuhoorthamViewModel = new EntityInsertionAdapter<SubamuhoorthamViewModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0, which is what a fresh object holds, into NULL so SQLite assigns
        // the next key. Any other id is stored as given, and a clash with an existing row aborts
        // the statement with a constraint error.
        return "INSERT OR ABORT INTO `subamuhoortham` (`id`,`MonthId`,`YearId`,`ItemId`,`Monthname`,`Muslimmonth`,`Tamilmonth`,`SubamuhoorthamId`,`SubamuhoorthamName`,`SubamuhoorthamData`,`MonthDatesData`,`bottomicons_name`,`bottomicons_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubamuhoorthamViewModel value) {
        // id is a primitive int, so it is always bound as a number; the twelve string fields below
        // need bindNull when unset because a Java null cannot be passed to bindString.
        stmt.bindLong(1, value.id);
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
        if (value.SubamuhoorthamId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.SubamuhoorthamId);
        }
        if (value.SubamuhoorthamName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SubamuhoorthamName);
        }
        if (value.SubamuhoorthamData == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.SubamuhoorthamData);
        }
        if (value.MonthDatesData == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.MonthDatesData);
        }
        if (value.bottomicons_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.bottomicons_name);
        }
        if (value.bottomicons_link == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.bottomicons_link);
        }
      }
    };
    this.__deletionAdapterOfSubamuhoorthamViewModel = new EntityDeletionOrUpdateAdapter<SubamuhoorthamViewModel>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the id; an id that is not in the table deletes nothing and raises no
        // error.
        return "DELETE FROM `subamuhoortham` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubamuhoorthamViewModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed while the table itself stays.
        final String _query = "DELETE FROM subamuhoortham";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubamuhoorthamData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ItemId and id are not in the SET list, so they keep their stored values. MonthId and
        // YearId are set to the same values they are matched on, so a row's month-year pair never
        // changes here.
        final String _query = "UPDATE subamuhoortham SET MonthId = ?,YearId = ?,Monthname = ?,Muslimmonth = ?,Tamilmonth = ?,\n    SubamuhoorthamId = ?,SubamuhoorthamName = ?,SubamuhoorthamData = ?,MonthDatesData = ?,bottomicons_name = ?,\n    bottomicons_link = ? WHERE MonthId = ? AND YearId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSubamuhoorthamData(SubamuhoorthamViewModel... subamuhoortham) {
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction. A failure on any element, such as a duplicate id,
    // throws before setTransactionSuccessful, and endTransaction then rolls back the elements
    // already written. For example, inserting three objects where the second reuses an existing id
    // leaves the table as it was.
    __db.beginTransaction();
    try {
      // Elements are bound and executed in array order; an empty array executes nothing and
      // commits an empty transaction.
      __insertionAdapterOfSubamuhoorthamViewModel.insert(subamuhoortham);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SubamuhoorthamViewModel subamuhoortham) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the by-id delete for this object inside the same commit-or-rollback pattern as
      // insert.
      __deletionAdapterOfSubamuhoorthamViewModel.handle(subamuhoortham);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in the finally block, so the pooled
    // statement goes back even when the delete throws.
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
  public void updateSubamuhoorthamData(String MonthId, String YearId, String Monthname,
      String Muslimmonth, String Tamilmonth, String SubamuhoorthamId, String SubamuhoorthamName,
      String SubamuhoorthamData, String MonthDatesData, String bottomicons_name,
      String bottomicons_link) {
    __db.assertNotSuspendingTransaction();
    // Parameters follow the placeholder order of the UPDATE: 1 to 11 fill the SET list, and 12 and
    // 13 fill the WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubamuhoorthamData.acquire();
    int _argIndex = 1;
    if (MonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, MonthId);
    }
    _argIndex = 2;
    if (YearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, YearId);
    }
    _argIndex = 3;
    if (Monthname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Monthname);
    }
    _argIndex = 4;
    if (Muslimmonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Muslimmonth);
    }
    _argIndex = 5;
    if (Tamilmonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Tamilmonth);
    }
    _argIndex = 6;
    if (SubamuhoorthamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SubamuhoorthamId);
    }
    _argIndex = 7;
    if (SubamuhoorthamName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SubamuhoorthamName);
    }
    _argIndex = 8;
    if (SubamuhoorthamData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SubamuhoorthamData);
    }
    _argIndex = 9;
    if (MonthDatesData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, MonthDatesData);
    }
    _argIndex = 10;
    if (bottomicons_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bottomicons_name);
    }
    _argIndex = 11;
    if (bottomicons_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bottomicons_link);
    }
    // MonthId and YearId are bound a second time for the WHERE clause. A null here yields MonthId
    // = NULL, which SQL never treats as true, so a null month or year updates no rows.
    _argIndex = 12;
    if (MonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, MonthId);
    }
    _argIndex = 13;
    if (YearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, YearId);
    }
    // If no row matches the month and year, nothing is written and no row is inserted. If several
    // rows match, all of them are overwritten with the same values.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubamuhoorthamData.release(_stmt);
    }
  }

  @Override
  public Maybe<List<SubamuhoorthamViewModel>> getAll() {
    final String _sql = "SELECT * FROM subamuhoortham";
    // The query object is taken once, when getAll is called, and shared by every subscription to
    // the returned Maybe. It returns to Room's pool only in finalize, after the callable is
    // garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The SELECT runs anew on each subscription and on the subscribing thread, so callers must
    // choose the scheduler.
    return Maybe.fromCallable(new Callable<List<SubamuhoorthamViewModel>>() {
      @Override
      public List<SubamuhoorthamViewModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a column missing from
          // the result throws rather than filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfMonthname = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthname");
          final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslimmonth");
          final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Tamilmonth");
          final int _cursorIndexOfSubamuhoorthamId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubamuhoorthamId");
          final int _cursorIndexOfSubamuhoorthamName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubamuhoorthamName");
          final int _cursorIndexOfSubamuhoorthamData = CursorUtil.getColumnIndexOrThrow(_cursor, "SubamuhoorthamData");
          final int _cursorIndexOfMonthDatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthDatesData");
          final int _cursorIndexOfbottomiconsName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
          final int _cursorIndexOfbottomiconsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
          // The list is sized to the row count. An empty table yields an empty list, which the
          // Maybe emits as a success rather than completing empty.
          final List<SubamuhoorthamViewModel> _result = new ArrayList<SubamuhoorthamViewModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubamuhoorthamViewModel _item;
            // Each row gets a fresh object from the no-argument constructor, and its fields are
            // assigned directly rather than through setters.
            _item = new SubamuhoorthamViewModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
            _item.YearId = _cursor.getString(_cursorIndexOfYearId);
            _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.Monthname = _cursor.getString(_cursorIndexOfMonthname);
            _item.Muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            _item.Tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            _item.SubamuhoorthamId = _cursor.getString(_cursorIndexOfSubamuhoorthamId);
            _item.SubamuhoorthamName = _cursor.getString(_cursorIndexOfSubamuhoorthamName);
            _item.SubamuhoorthamData = _cursor.getString(_cursorIndexOfSubamuhoorthamData);
            _item.MonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
            _item.bottomicons_name = _cursor.getString(_cursorIndexOfbottomiconsName);
            _item.bottomicons_link = _cursor.getString(_cursorIndexOfbottomiconsLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
