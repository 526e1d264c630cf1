/*
 * Stores and reads rows of the home_bottommenu table through a RoomDatabase. The constructor
 * builds four reusable pieces: an insert adapter, a delete-by-id adapter, and shared statements
 * for delete-all and for a bulk update. Each write method first asserts it is not inside a
 * suspending transaction. It then runs its statement inside a transaction that commits only if the
 * statement returns without throwing; an exception leaves the transaction unmarked, so
 * endTransaction rolls it back. getAll runs no SQL when called: the SELECT runs when the returned
 * Maybe is subscribed, and each cursor row becomes a new HomeViewBottomMenuModel.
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
public final class HomeViewBottomMenuDao_Impl implements HomeViewBottomMenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeViewBottomMenuModel> __insertionAdapterOfHomeViewBottomMenuModel;

  private final EntityDeletionOrUpdateAdapter<HomeViewBottomMenuModel> __deletionAdapterOfHomeViewBottomMenuModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomeBottomMenuData;

  public HomeViewBottomMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeViewBottomMenuModel = new EntityInsertionAdapter<HomeViewBottomMenuModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key; a model with id
        // 0 gets the next free id, while a model with id 5 is inserted as 5 and, under OR ABORT,
        // fails if row 5 already exists.
        return "INSERT OR ABORT INTO `home_bottommenu` (`id`,`Monthly_view`,`category`,`main_category`,`sub_todayraasi`,`sub_weeklyraasi`,`sub_monthlyraasi`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeViewBottomMenuModel value) {
        // Placeholder positions follow the column list in the INSERT text, so position 1 is id and
        // 2 to 7 are the six strings in that order; reordering either side silently writes values
        // into the wrong columns.
        stmt.bindLong(1, value.id);
        // Each string field is checked for null so that a missing value is stored as SQL NULL
        // rather than passed to bindString.
        if (value.Monthly_view == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Monthly_view);
        }
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.main_category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.main_category);
        }
        if (value.sub_todayraasi == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sub_todayraasi);
        }
        if (value.sub_weeklyraasi == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sub_weeklyraasi);
        }
        if (value.sub_monthlyraasi == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sub_monthlyraasi);
        }
      }
    };
    this.__deletionAdapterOfHomeViewBottomMenuModel = new EntityDeletionOrUpdateAdapter<HomeViewBottomMenuModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the model passed in play no part in
        // the delete.
        return "DELETE FROM `home_bottommenu` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeViewBottomMenuModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_bottommenu";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomeBottomMenuData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The UPDATE has no WHERE clause, so every row in the table receives the same six values;
        // id is not touched.
        final String _query = "UPDATE home_bottommenu SET Monthly_view = ?,category = ?,main_category = ?,sub_todayraasi = ?,sub_weeklyraasi = ?,sub_monthlyraasi = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertHomeBottomMenuData(HomeViewBottomMenuModel... homeViewBottomMenuModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs models are inserted inside one transaction, so if one insert throws, none of
      // them is kept; an empty array inserts nothing and commits.
      __insertionAdapterOfHomeViewBottomMenuModel.insert(homeViewBottomMenuModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HomeViewBottomMenuModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the DELETE; an id with no matching row deletes
      // nothing and throws no error.
      __deletionAdapterOfHomeViewBottomMenuModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block, after endTransaction, so it returns to the shared statement even when execution
    // throws.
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
  public void updateHomeBottomMenuData(String mMonthly_view, String mcategory, String mmain_category,
      String msub_todayraasi, String msub_weeklyraasi, String msub_monthlyraasi) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomeBottomMenuData.acquire();
    // The index numbers 1 to 6 must line up with the order of the ? marks in the UPDATE text:
    // Monthly_view, category, main_category, then the three sub columns.
    int _argIndex = 1;
    if (mMonthly_view == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mMonthly_view);
    }
    _argIndex = 2;
    if (mcategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mcategory);
    }
    _argIndex = 3;
    if (mmain_category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mmain_category);
    }
    _argIndex = 4;
    if (msub_todayraasi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msub_todayraasi);
    }
    _argIndex = 5;
    if (msub_weeklyraasi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msub_weeklyraasi);
    }
    _argIndex = 6;
    if (msub_monthlyraasi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msub_monthlyraasi);
    }
    // Binding happens before the transaction opens; only the execution itself sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomeBottomMenuData.release(_stmt);
    }
  }

  @Override
  public Maybe<List<HomeViewBottomMenuModel>> getAll() {
    final String _sql = "SELECT * FROM home_bottommenu";
    // The query has no arguments, hence the count of 0; the statement is not released after the
    // query but only in finalize below, so one subscription can run it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a non-null list, so the Maybe emits a list on success, an empty
    // one for an empty table, and does not complete empty.
    return Maybe.fromCallable(new Callable<List<HomeViewBottomMenuModel>>() {
      @Override
      public List<HomeViewBottomMenuModel> call() throws Exception {
        // The query runs on whatever thread subscribes to the Maybe.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // here instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthlyView = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthly_view");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category");
          final int _cursorIndexOfSubTodayraasi = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_todayraasi");
          final int _cursorIndexOfSubWeeklyraasi = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_weeklyraasi");
          final int _cursorIndexOfSubMonthlyraasi = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_monthlyraasi");
          // The list is sized to the cursor's row count up front, so adding rows never triggers a
          // resize.
          final List<HomeViewBottomMenuModel> _result = new ArrayList<HomeViewBottomMenuModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeViewBottomMenuModel _item = new HomeViewBottomMenuModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.Monthly_view = _cursor.getString(_cursorIndexOfMonthlyView);
            _item.category = _cursor.getString(_cursorIndexOfCategory);
            _item.main_category = _cursor.getString(_cursorIndexOfMainCategory);
            _item.sub_todayraasi = _cursor.getString(_cursorIndexOfSubTodayraasi);
            _item.sub_weeklyraasi = _cursor.getString(_cursorIndexOfSubWeeklyraasi);
            _item.sub_monthlyraasi = _cursor.getString(_cursorIndexOfSubMonthlyraasi);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
