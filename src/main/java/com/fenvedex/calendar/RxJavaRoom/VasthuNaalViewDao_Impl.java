/*
 * Reads and writes rows of the vasthunaatkal table through a RoomDatabase. The constructor builds
 * one insert adapter, one delete-by-id adapter and two reusable SQL statements, and every write
 * method runs its statement inside its own begin/mark-successful/end transaction, so an exception
 * rolls that write back. Writes run on the calling thread. getAll instead wraps its query in an
 * RxJava Maybe that runs only when subscribed. Rows travel as VasthuNaalViewModel objects whose
 * public fields are bound to, and read from, columns by name. The update method takes each column
 * value as a separate string and matches rows by month and year.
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

/**
 * Every member works against the single db passed to the constructor, and the adapters and
 * statements are created once and reused for the life of this object.
 */
public final class VasthuNaalViewDao_Impl implements VasthuNaalViewDao {
  private final RoomDatabase db;

  /**
   * Inserts whole rows; the column order in its SQL must stay in step with the 1 to 19 indexes
   * used in its bind method, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<VasthuNaalViewModel> __insertionAdapterOfVasthuNaalViewModel;

  /**
   * Deletes by primary key only, so the other fields of the object passed to delete are never
   * read.
   */
  private final EntityDeletionOrUpdateAdapter<VasthuNaalViewModel> __deletionAdapterOfVasthuNaalViewModel;

  /**
   * Pooled statement that deleteAll acquires and must release, so repeated calls reuse one
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled statement for updateVasthunaalData; its nineteen placeholders are filled fresh on every
   * call before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVasthunaalData;

  public VasthuNaalViewDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfVasthuNaalViewModel = new EntityInsertionAdapter<VasthuNaalViewModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id. For example,
        // an object built with either constructor has id 0 and gets a new key, while id 7 is
        // stored as 7 and aborts the statement if row 7 already exists.
        return "INSERT OR ABORT INTO `vasthunaatkal` (`id`,`MonthId`,`YearId`,`ItemId`,`Monthname`,`Muslimmonth`,`Tamilmonth`,`MonthDatesData`,`vasthu_tit`,`vasthu_item`,`viratham_tit`,`viratham_item`,`girivalam_tit`,`girivalam_item`,`vasthu_link`,`viratham_link`,`girivalam_link`,`bottomicons_name`,`bottomicons_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VasthuNaalViewModel value) {
        // id is a primitive int, so it is never null and is bound as a long; the value 0 is
        // handled by nullif in the SQL above.
        stmt.bindLong(1, value.id);
        // Each string field binds SQL NULL when it is null, because bindString does not accept a
        // null value, and positions 2 to 19 follow the column list order.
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
        if (value.vasthu_tit == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.vasthu_tit);
        }
        if (value.vasthu_item == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.vasthu_item);
        }
        if (value.viratham_tit == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.viratham_tit);
        }
        if (value.viratham_item == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.viratham_item);
        }
        if (value.girivalam_tit == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.girivalam_tit);
        }
        if (value.girivalam_item == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.girivalam_item);
        }
        if (value.vasthu_link == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.vasthu_link);
        }
        if (value.viratham_link == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.viratham_link);
        }
        if (value.girivalam_link == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.girivalam_link);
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
    this.__deletionAdapterOfVasthuNaalViewModel = new EntityDeletionOrUpdateAdapter<VasthuNaalViewModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder exists, so a row is removed only if its id equals the object's
        // id.
        return "DELETE FROM `vasthunaatkal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VasthuNaalViewModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vasthunaatkal";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVasthunaalData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seventeen SET placeholders come first and the two WHERE placeholders come last, which is
        // why the update method binds MonthId and YearId twice, at 1 and 2 and again at 18 and 19.
        // ItemId and id are not in the SET list and keep their stored values.
        final String _query = "UPDATE vasthunaatkal SET MonthId = ?,YearId = ?,Monthname = ?,Muslimmonth = ?,Tamilmonth = ?,MonthDatesData = ?,\n"
                + "    vasthu_tit = ?,vasthu_item = ?,viratham_tit = ?,viratham_item = ?,girivalam_tit = ?,\n"
                + "    girivalam_item = ?,vasthu_link = ?,viratham_link = ?,girivalam_link = ?,bottomicons_name = ?,\n"
                + "    bottomicons_link = ? WHERE MonthId = ? AND YearId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertVasthuNaalData(VasthuNaalViewModel... vasthunaatkal) {
    // Room refuses to run this blocking call inside a suspending transaction and fails here before
    // any SQL runs.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All rows passed in go through one transaction: if any row throws, for example on a
      // duplicate explicit id under OR ABORT, setTransactionSuccessful is skipped and
      // endTransaction rolls back the rows already inserted. An empty array inserts nothing and
      // still commits.
      this.__insertionAdapterOfVasthuNaalViewModel.insert(vasthunaatkal);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(VasthuNaalViewModel vasthunaatkal) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      this.__deletionAdapterOfVasthuNaalViewModel.handle(vasthunaatkal);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      // The statement has no WHERE clause, so it removes every row; on an empty table it deletes
      // zero rows without error.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateVasthunaalData(final String mMonthId, final String mYearId,
      final String mMonthname, final String mMuslimmonth, final String mTamilmonth,
      final String mMonthDatesData, final String mvasthu_tit, final String mvasthu_item,
      final String mviratham_tit, final String mviratham_item, final String mgirivalam_tit,
      final String mgirivalam_item, final String mvasthu_link, final String mviratham_link,
      final String mgirivalam_link, final String mbottomicons_name, final String mbottomicons_link) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateVasthunaalData.acquire();
    // Indexes 1 to 17 follow the SET order of the query, and a null argument binds SQL NULL for
    // that column.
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
    if (mvasthu_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mvasthu_tit);
    }
    _argIndex = 8;
    if (mvasthu_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mvasthu_item);
    }
    _argIndex = 9;
    if (mviratham_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mviratham_tit);
    }
    _argIndex = 10;
    if (mviratham_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mviratham_item);
    }
    _argIndex = 11;
    if (mgirivalam_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mgirivalam_tit);
    }
    _argIndex = 12;
    if (mgirivalam_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mgirivalam_item);
    }
    _argIndex = 13;
    if (mvasthu_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mvasthu_link);
    }
    _argIndex = 14;
    if (mviratham_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mviratham_link);
    }
    _argIndex = 15;
    if (mgirivalam_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mgirivalam_link);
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
    // The same month and year strings bind again for the WHERE clause, so matching rows keep those
    // keys. For example, MonthId "3" and YearId "2" rewrite every row whose MonthId is "3" and
    // whose YearId is "2". A null month or year makes WHERE compare against NULL, which matches no
    // row in SQL, so nothing is updated.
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
    // Binding happens before the transaction opens; the finally block ends the transaction first
    // and then returns the statement to the pool.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfUpdateVasthunaalData.release(_stmt);
    }
  }

  @Override
  public Maybe<List<VasthuNaalViewModel>> getAll() {
    final String _sql = "SELECT * FROM vasthunaatkal";
    // The query object with zero arguments is taken from Room's pool once, when getAll is called,
    // not on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing reads the database until the Maybe is subscribed, and each subscription runs the
    // query again on the subscriber's thread.
    return Maybe.fromCallable(new Callable<List<VasthuNaalViewModel>>() {
      @Override
      public List<VasthuNaalViewModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns in the table does not matter, but a
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfMonthname = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthname");
          final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslimmonth");
          final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Tamilmonth");
          final int _cursorIndexOfMonthDatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthDatesData");
          final int _cursorIndexOfVasthuTit = CursorUtil.getColumnIndexOrThrow(_cursor, "vasthu_tit");
          final int _cursorIndexOfVasthuItem = CursorUtil.getColumnIndexOrThrow(_cursor, "vasthu_item");
          final int _cursorIndexOfVirathamTit = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_tit");
          final int _cursorIndexOfVirathamItem = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_item");
          final int _cursorIndexOfGirivalamTit = CursorUtil.getColumnIndexOrThrow(_cursor, "girivalam_tit");
          final int _cursorIndexOfGirivalamItem = CursorUtil.getColumnIndexOrThrow(_cursor, "girivalam_item");
          final int _cursorIndexOfVasthuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "vasthu_link");
          final int _cursorIndexOfVirathamLink = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_link");
          final int _cursorIndexOfGirivalamLink = CursorUtil.getColumnIndexOrThrow(_cursor, "girivalam_link");
          final int _cursorIndexOfBottomiconsName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
          final int _cursorIndexOfBottomiconsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
          // The list is sized to the cursor's row count to avoid growing the array.
          final List<VasthuNaalViewModel> _result = new ArrayList<VasthuNaalViewModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VasthuNaalViewModel _item;
            _item = new VasthuNaalViewModel();
            // id is read as an int to match the entity field, and the remaining columns are copied
            // as strings into the public fields.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
            _item.YearId = _cursor.getString(_cursorIndexOfYearId);
            _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.Monthname = _cursor.getString(_cursorIndexOfMonthname);
            _item.Muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            _item.Tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            _item.MonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
            _item.vasthu_tit = _cursor.getString(_cursorIndexOfVasthuTit);
            _item.vasthu_item = _cursor.getString(_cursorIndexOfVasthuItem);
            _item.viratham_tit = _cursor.getString(_cursorIndexOfVirathamTit);
            _item.viratham_item = _cursor.getString(_cursorIndexOfVirathamItem);
            _item.girivalam_tit = _cursor.getString(_cursorIndexOfGirivalamTit);
            _item.girivalam_item = _cursor.getString(_cursorIndexOfGirivalamItem);
            _item.vasthu_link = _cursor.getString(_cursorIndexOfVasthuLink);
            _item.viratham_link = _cursor.getString(_cursorIndexOfVirathamLink);
            _item.girivalam_link = _cursor.getString(_cursorIndexOfGirivalamLink);
            _item.bottomicons_name = _cursor.getString(_cursorIndexOfBottomiconsName);
            _item.bottomicons_link = _cursor.getString(_cursorIndexOfBottomiconsLink);
            _result.add(_item);
          }
          // The list is never null, so an empty table still ends in a success carrying an empty
          // list rather than an empty completion.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable object is finalized, not after
        // each run, so repeated subscriptions reuse it.
        _statement.release();
      }
    });
  }
}
