/*
 * Implements the DAO for the virathanatkal table on top of a RoomDatabase. One insertion adapter,
 * one delete-by-id adapter and two shared SQL statements are built once in the constructor and
 * reused by every call. Each write method first checks that it is not inside a suspending
 * transaction. It then runs its statement inside a database transaction that commits only if no
 * exception is thrown. Reads go through getAll, whose Maybe runs the SELECT only when subscribed
 * and maps each cursor row onto a VirathaNatkalViewModel.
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

public final class VirathaNatkalViewDao_Impl implements VirathaNatkalViewDao {
  /**
   * Database that every adapter and shared statement below is bound to; all transactions in this
   * class begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 19 columns of one model into the INSERT; it is built once and reused for every
   * insert call.
   */
  private final EntityInsertionAdapter<VirathaNatkalViewModel> __insertionAdapterOfVirathaNatkalViewModel;

  private final EntityDeletionOrUpdateAdapter<VirathaNatkalViewModel> __deletionAdapterOfVirathaNatkalViewModel;

  /**
   * Shared statements are compiled on first use and reused, so each acquire must be paired with a
   * release, as deleteAll and updateVirathaNatkalData do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVirathaNatkalData;

  public VirathaNatkalViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVirathaNatkalViewModel = new EntityInsertionAdapter<VirathaNatkalViewModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id: a new model
        // with id 0 gets the next id, while one with id 5 is stored as 5. OR ABORT means a row
        // whose id already exists makes the statement fail with a constraint error instead of
        // replacing the old row.
        return "INSERT OR ABORT INTO `virathanatkal` (`id`,`MonthId`,`YearId`,`ItemId`,`Monthname`,`Muslimmonth`,`Tamilmonth`,`MonthDatesData`,`vasthu_tit`,`vasthu_item`,`viratham_tit`,`viratham_item`,`girivalam_tit`,`girivalam_item`,`vasthu_link`,`viratham_link`,`girivalam_link`,`bottomicons_name`,`bottomicons_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirathaNatkalViewModel value) {
        // Placeholder positions follow the column list in the INSERT text, so adding or reordering
        // a column means changing both together. The id is a primitive int and is bound directly,
        // and the SQL maps 0 to NULL.
        stmt.bindLong(1, value.id);
        // Each String field may be null and is sent as SQL NULL through bindNull instead of being
        // passed to bindString.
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
    this.__deletionAdapterOfVirathaNatkalViewModel = new EntityDeletionOrUpdateAdapter<VirathaNatkalViewModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id; the other fields of the passed model are ignored, and a
        // model whose id matches no row deletes nothing.
        return "DELETE FROM `virathanatkal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirathaNatkalViewModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM virathanatkal";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVirathaNatkalData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 17 are the new values, and 18 and 19 select rows by MonthId and
        // YearId. ItemId and id are not in the SET list, so matched rows keep their stored values
        // for both. The pair is not a key here, so it can match several rows or none.
        final String _query = "UPDATE virathanatkal SET MonthId = ?,YearId = ?,Monthname = ?,Muslimmonth = ?,Tamilmonth = ?,MonthDatesData = ?,\n" +  "    vasthu_tit = ?,vasthu_item = ?,viratham_tit = ?,viratham_item = ?,girivalam_tit = ?,\n" +  "    girivalam_item = ?,vasthu_link = ?,viratham_link = ?,girivalam_link = ?,bottomicons_name = ?,\n" +  "    bottomicons_link = ? WHERE MonthId = ? AND YearId = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final VirathaNatkalViewModel reminder) {
    // Room check that throws if this blocking call is made from inside a suspending transaction;
    // the other write methods start with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the DELETE. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the work back.
      __deletionAdapterOfVirathaNatkalViewModel.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back to the pool even when the delete throws.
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
  public Maybe<List<VirathaNatkalViewModel>> getAll() {
    final String _sql = "SELECT * FROM virathanatkal";
    // The query takes no arguments, hence 0. It is acquired when getAll is called, not when the
    // Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription, and each subscription runs the query again
    // on the subscribing thread. The list is never null, so the Maybe succeeds with a list that is
    // empty when the table has no rows, or errors if the query throws.
    return Maybe.fromCallable(new Callable<List<VirathaNatkalViewModel>>() {
      @Override
      public List<VirathaNatkalViewModel> call() throws Exception {
        // false means the cursor is used as returned rather than copied first; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop. A missing column, for example
          // after a schema change, throws here instead of returning misplaced data.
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
          final int _cursorIndexOfViraathamTit = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_tit");
          final int _cursorIndexOfViraathamItem = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_item");
          final int _cursorIndexOfGirivalamTit = CursorUtil.getColumnIndexOrThrow(_cursor, "girivalam_tit");
          final int _cursorIndexOfGirivalamItem = CursorUtil.getColumnIndexOrThrow(_cursor, "girivalam_item");
          final int _cursorIndexOfVasthuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "vasthu_link");
          final int _cursorIndexOfViraathamLink = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_link");
          final int _cursorIndexOfGirivalamLink = CursorUtil.getColumnIndexOrThrow(_cursor, "girivalam_link");
          // _cursorIndexOfNatkalLink holds the bottomicons_name position and
          // _cursorIndexOfBottomNatkal the bottomicons_link position. They feed the last two
          // constructor arguments in that order.
          final int _cursorIndexOfNatkalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
          final int _cursorIndexOfBottomNatkal = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
          // Sized from the row count so the list does not have to grow while it is filled.
          final List<VirathaNatkalViewModel> _result = new ArrayList<VirathaNatkalViewModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VirathaNatkalViewModel _item;
            final String _tmpMonthId;
            // getString returns null for a NULL column, so fields stored as NULL by the insert
            // come back as null.
            _tmpMonthId = _cursor.getString(_cursorIndexOfMonthId);
            final String _tmpYearId;
            _tmpYearId = _cursor.getString(_cursorIndexOfYearId);
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            final String _tmpMonthname;
            _tmpMonthname = _cursor.getString(_cursorIndexOfMonthname);
            final String _tmpMuslimmonth;
            _tmpMuslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            final String _tmpTamilmonth;
            _tmpTamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            final String _tmpMonthDatesData;
            _tmpMonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
            final String _tmpVasthu_tit;
            _tmpVasthu_tit = _cursor.getString(_cursorIndexOfVasthuTit);
            final String _tmpVasthu_item;
            _tmpVasthu_item = _cursor.getString(_cursorIndexOfVasthuItem);
            final String _tmpViratham_tit;
            _tmpViratham_tit = _cursor.getString(_cursorIndexOfViraathamTit);
            final String _tmpViratham_item;
            _tmpViratham_item = _cursor.getString(_cursorIndexOfViraathamItem);
            final String _tmpGirivalam_tit;
            _tmpGirivalam_tit = _cursor.getString(_cursorIndexOfGirivalamTit);
            final String _tmpGirivalam_item;
            _tmpGirivalam_item = _cursor.getString(_cursorIndexOfGirivalamItem);
            final String _tmpVasthu_link;
            _tmpVasthu_link = _cursor.getString(_cursorIndexOfVasthuLink);
            final String _tmpViratham_link;
            _tmpViratham_link = _cursor.getString(_cursorIndexOfViraathamLink);
            final String _tmpGirivalam_link;
            _tmpGirivalam_link = _cursor.getString(_cursorIndexOfGirivalamLink);
            final String _tmpBottomicons_name;
            _tmpBottomicons_name = _cursor.getString(_cursorIndexOfNatkalLink);
            final String _tmpBottomicons_link;
            _tmpBottomicons_link = _cursor.getString(_cursorIndexOfBottomNatkal);
            // Argument order must match the 18-parameter constructor. Because every argument is a
            // String, swapping two would compile and silently put values into the wrong fields.
            _item = new VirathaNatkalViewModel(_tmpMonthId,_tmpYearId,_tmpItemId,_tmpMonthname,_tmpMuslimmonth,_tmpTamilmonth,_tmpMonthDatesData,_tmpVasthu_tit,_tmpVasthu_item,_tmpViratham_tit,_tmpViratham_item,_tmpGirivalam_tit,_tmpGirivalam_item,_tmpVasthu_link,_tmpViratham_link,_tmpGirivalam_link,_tmpBottomicons_name,_tmpBottomicons_link);
            // The constructor takes no id, so it is set afterwards from the id column.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column read throws partway through
          // the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable itself is collected, because the
        // same Maybe may be subscribed again and reuse it until then.
        _statement.release();
      }
    });
  }

  @Override
  public void insertVirathaNatkalData(final VirathaNatkalViewModel... reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every model in the array is inserted in one transaction, so if any row fails, for example
      // on a duplicate id, none of them is kept. An empty array inserts nothing and commits an
      // empty transaction.
      __insertionAdapterOfVirathaNatkalViewModel.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored fields of every row whose MonthId and YearId equal standardmonthId and
   * standardyearId.
   */
  @Override
  public void updateVirathaNatkalData(final String standardmonthId, final String standardyearId,
      final String namemonth, final String Muslimmonth, final String Tamilmonth,
      final String MonthDate, final String vasthu_tit, final String vasthu_item,
      final String viratham_tit, final String viratham_item, final String girivalam_tit,
      final String girivalam_item, final String vasthu_link, final String viratham_link,
      final String girivalam_link, final String bottomicons_name, final String bottomicons_link) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVirathaNatkalData.acquire();
    int _argIndex = 1;
    // Binding order follows the placeholders in the UPDATE text. Parameters 1 to 17 fill the SET
    // list, so MonthId and YearId are written back with the same values they are matched on.
    if (standardmonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, standardmonthId);
    }
    _argIndex = 2;
    if (standardyearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, standardyearId);
    }
    _argIndex = 3;
    if (namemonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, namemonth);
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
    if (MonthDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, MonthDate);
    }
    _argIndex = 7;
    if (vasthu_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vasthu_tit);
    }
    _argIndex = 8;
    if (vasthu_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vasthu_item);
    }
    _argIndex = 9;
    if (viratham_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, viratham_tit);
    }
    _argIndex = 10;
    if (viratham_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, viratham_item);
    }
    _argIndex = 11;
    if (girivalam_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, girivalam_tit);
    }
    _argIndex = 12;
    if (girivalam_item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, girivalam_item);
    }
    _argIndex = 13;
    if (vasthu_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vasthu_link);
    }
    _argIndex = 14;
    if (viratham_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, viratham_link);
    }
    _argIndex = 15;
    if (girivalam_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, girivalam_link);
    }
    _argIndex = 16;
    if (bottomicons_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bottomicons_name);
    }
    _argIndex = 17;
    if (bottomicons_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bottomicons_link);
    }
    // The key pair is bound a second time for the WHERE clause. Example: standardmonthId "3" and
    // standardyearId "7" update every row with MonthId '3' and YearId '7'. A null for either binds
    // NULL, and MonthId = NULL is never true in SQL, so nothing is updated.
    _argIndex = 18;
    if (standardmonthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, standardmonthId);
    }
    _argIndex = 19;
    if (standardyearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, standardyearId);
    }
    // All arguments are bound before the transaction starts. The count of changed rows from
    // executeUpdateDelete is not passed back to the caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next update can acquire the shared statement even
      // when this one throws.
      __preparedStmtOfUpdateVirathaNatkalData.release(_stmt);
    }
  }
}
