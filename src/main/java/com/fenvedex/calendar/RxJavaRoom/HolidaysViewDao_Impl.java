/*
 * Implements the holidays DAO on a RoomDatabase with prepared SQL. The constructor builds four
 * reusable statement holders. Each write method binds its values and runs in its own transaction,
 * which commits only once setTransactionSuccessful is reached and rolls back if an exception comes
 * first. Shared statements are acquired before use and released afterwards, so one compiled
 * statement serves many calls. getAll does not query at once; the query runs when a subscriber
 * runs the returned Maybe.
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
public final class HolidaysViewDao_Impl implements HolidaysViewDao {
  // Every statement below is compiled against this database, and every transaction is opened on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HolidaysViewModel> __insertionAdapterOfHolidaysViewModel;

  private final EntityDeletionOrUpdateAdapter<HolidaysViewModel> __deletionAdapterOfHolidaysViewModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHolidaysData;

  public HolidaysViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds all eleven columns in table order. A null String field is bound as
    // SQL NULL, not as text.
    this.__insertionAdapterOfHolidaysViewModel = new EntityInsertionAdapter<HolidaysViewModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. For example, a
        // model built with the field constructor keeps id 0 and gets a fresh key. A model with id
        // 7 is stored as 7, and if row 7 already exists, OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `holidays` (`id`,`MonthId`,`YearId`,`ItemId`,`Monthname`,`Muslimmonth`,`Tamilmonth`,`MonthDatesData`,`Holidays`,`bottomicons_name`,`bottomicons_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidaysViewModel value) {
        // Position 1 is the id, and positions 2 to 11 follow the column list in the INSERT text,
        // so reordering either side breaks the mapping.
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
        if (value.MonthDatesData == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.MonthDatesData);
        }
        if (value.Holidays == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Holidays);
        }
        if (value.bottomicons_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bottomicons_name);
        }
        if (value.bottomicons_link == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.bottomicons_link);
        }
      }
    };
    // The delete adapter matches rows by primary key only, so the other fields of the passed model
    // are ignored. An id with no matching row deletes nothing.
    this.__deletionAdapterOfHolidaysViewModel = new EntityDeletionOrUpdateAdapter<HolidaysViewModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `holidays` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidaysViewModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Removes every row but leaves the table and its schema in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM holidays";
        return _query;
      }
    };
    // Placeholders 10 and 11 repeat the month and year ids, so rows are found by that pair, and
    // those two columns are rewritten with the values they already hold.
    this.__preparedStmtOfUpdateHolidaysData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE holidays SET MonthId = ?,YearId = ?,Monthname = ?,Muslimmonth = ?,Tamilmonth = ?,MonthDatesData = ?,\n"
                + "    Holidays = ?,bottomicons_name = ?,\n"
                + "    bottomicons_link = ? WHERE MonthId = ? AND YearId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertHolidaysData(final HolidaysViewModel... Holidays) {
    // Stops this blocking call from running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given models are inserted in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls back the whole
      // batch. An empty argument array commits nothing.
      __insertionAdapterOfHolidaysViewModel.insert(Holidays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HolidaysViewModel Holidays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement for the single model, inside the same commit-or-rollback
      // pattern as insert.
      __deletionAdapterOfHolidaysViewModel.handle(Holidays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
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
  public Maybe<List<HolidaysViewModel>> getAll() {
    final String _sql = "SELECT * FROM holidays";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs at this point: the query executes each time the Maybe is subscribed, on the
    // subscriber's thread.
    return Maybe.fromCallable(new Callable<List<HolidaysViewModel>>() {
      @Override
      public List<HolidaysViewModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the result does not depend on
          // the column order of SELECT *. A missing column throws instead of reading the wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfMonthname = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthname");
          final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslimmonth");
          final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Tamilmonth");
          final int _cursorIndexOfMonthDatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthDatesData");
          final int _cursorIndexOfHolidays = CursorUtil.getColumnIndexOrThrow(_cursor, "Holidays");
          final int _cursorIndexOfBottomiconsName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
          final int _cursorIndexOfBottomiconsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
          // The list is sized to the row count. An empty table gives an empty list, which the
          // Maybe emits as a success value instead of completing empty.
          final List<HolidaysViewModel> _result = new ArrayList<HolidaysViewModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HolidaysViewModel _item;
            _item = new HolidaysViewModel();
            // Each row fills a fresh model made with the no-argument constructor, and NULL text
            // columns come back as null strings.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
            _item.YearId = _cursor.getString(_cursorIndexOfYearId);
            _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.Monthname = _cursor.getString(_cursorIndexOfMonthname);
            _item.Muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            _item.Tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            _item.MonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
            _item.Holidays = _cursor.getString(_cursorIndexOfHolidays);
            _item.bottomicons_name = _cursor.getString(_cursorIndexOfBottomiconsName);
            _item.bottomicons_link = _cursor.getString(_cursorIndexOfBottomiconsLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is released only when this callable is finalized, so it stays
        // held for as long as the returned Maybe is reachable.
        _statement.release();
      }
    });
  }

  @Override
  public void updateHolidaysData(final String mMonthId, final String mYearId,
      final String mMonthname, final String mMuslimmonth, final String mTamilmonth,
      final String mMonthDatesData, final String mHolidays, final String mbottomicons_name,
      final String mbottomicons_link) {
    __db.assertNotSuspendingTransaction();
    // Binds the nine SET values at positions 1 to 9, then binds the month and year ids again at 10
    // and 11 for the WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHolidaysData.acquire();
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
    if (mHolidays == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mHolidays);
    }
    _argIndex = 8;
    if (mbottomicons_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mbottomicons_name);
    }
    _argIndex = 9;
    if (mbottomicons_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mbottomicons_link);
    }
    _argIndex = 10;
    // mMonthId is bound again here for the WHERE clause. A null id binds NULL, and because MonthId
    // = NULL is never true in SQL, no row is updated.
    if (mMonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMonthId);
    }
    _argIndex = 11;
    if (mYearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mYearId);
    }
    // Runs in its own transaction; the shared statement goes back to its holder in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHolidaysData.release(_stmt);
    }
  }
}
