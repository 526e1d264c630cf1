/*
 * Stores and reads rows of the `monthview` table for month records, exposing blocking writes and
 * RxJava `Maybe` reads over a shared `RoomDatabase`. The constructor builds four reusable
 * statement holders (insert, delete-by-id, delete-all, update-by-month-and-year), and each write
 * method borrows one, runs it inside a database transaction, and commits only if no exception
 * escaped. The two read methods bind their arguments immediately but defer the SQL until the
 * returned `Maybe` is subscribed, then map each cursor row field by field into a `MonthViewModel`.
 * Column names and bind positions are spelled out separately in the SQL strings, the binders and
 * the cursor readers, so all three must be kept in step when a column is added or renamed.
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
 * Implements the `MonthViewDao` contract by delegating every operation to the single
 * `RoomDatabase` passed in, so all methods share its connection, its transaction state and its
 * statement pools.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthViewDao_Impl implements MonthViewDao {
    // The database every statement is compiled against and every transaction is opened on; writes
    // and deferred reads all run through it.
    private final RoomDatabase __db;

    // Reusable insert statement whose binder maps one model's 23 fields to the 23 placeholders in
    // declaration order.
    private final EntityInsertionAdapter<MonthViewModel> __insertionAdapterOfMonthViewModel;

    // Deletes one row by matching only the model's `id`; no other field of the passed model is
    // consulted.
    private final EntityDeletionOrUpdateAdapter<MonthViewModel> __deletionAdapterOfMonthViewModel;

    // Shared statement that empties the whole table; it is borrowed per call and returned after
    // the transaction ends.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Shared statement that rewrites every column except `id` and `ItemId` for rows matching a
    // month and year pair.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMonthData;

    // Only builds the statement holders; no SQL runs here, so construction is cheap and the table
    // need not exist until a method is first called.
    public MonthViewDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMonthViewModel = new EntityInsertionAdapter<MonthViewModel>(__db) {
            @Override
            public String createQuery() {
                // `nullif(?, 0)` turns an id of 0 into NULL, so a model left at id 0 is stored
                // with a NULL id, which SQLite replaces with a fresh rowid when `id` is an INTEGER
                // PRIMARY KEY; any other id is stored as given. `OR ABORT` makes a constraint
                // violation, such as a repeated key, throw instead of overwriting.
                return "INSERT OR ABORT INTO `monthview` (`id`,`MonthId`,`YearId`,`ItemId`,`Monthname`,`Muslimmonth`,`Tamilmonth`,`MonthDatesData`,`viratham_tit`,`viratham_item`,`viratham_icon`,`subamuhoortham_tit`,`subamuhoortham_item`,`upcomingfunctions_tit`,`upcomingfunctions_item`,`viratham_link`,`subamuhoortham_link`,`upcomingfunctions_link`,`bottomicons_name`,`bottomicons_link`,`holidays_tit`,`holidays_item`,`holidays_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MonthViewModel value) {
                // `id` is a primitive and is always bound as a number; for example a new model
                // with id 0 reaches the SQL as 0 and is then nulled by `nullif`.
                stmt.bindLong(1, value.id);
                // Each nullable string is bound as SQL NULL rather than passed through, because
                // binding a null string directly is not allowed; positions 2 to 23 follow the
                // column list of the INSERT exactly.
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
                if (value.viratham_tit == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.viratham_tit);
                }
                if (value.viratham_item == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.viratham_item);
                }
                if (value.viratham_icon == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.viratham_icon);
                }
                if (value.subamuhoortham_tit == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.subamuhoortham_tit);
                }
                if (value.subamuhoortham_item == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.subamuhoortham_item);
                }
                if (value.upcomingfunctions_tit == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.upcomingfunctions_tit);
                }
                if (value.upcomingfunctions_item == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.upcomingfunctions_item);
                }
                if (value.viratham_link == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.viratham_link);
                }
                if (value.subamuhoortham_link == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.subamuhoortham_link);
                }
                if (value.upcomingfunctions_link == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.upcomingfunctions_link);
                }
                if (value.bottomicons_name == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.bottomicons_name);
                }
                if (value.bottomicons_link == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.bottomicons_link);
                }
                if (value.holidays_tit == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.holidays_tit);
                }
                if (value.holidays_item == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.holidays_item);
                }
                if (value.holidays_link == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.holidays_link);
                }
            }
        };
        this.__deletionAdapterOfMonthViewModel = new EntityDeletionOrUpdateAdapter<MonthViewModel>(__db) {
            @Override
            public String createQuery() {
                // A model whose `id` matches no row deletes nothing and raises no error.
                return "DELETE FROM `monthview` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MonthViewModel value) {
                // Only the key is bound, so a model with stale or partial fields still deletes the
                // right row as long as its `id` is correct.
                stmt.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM monthview";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMonthData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The SET list orders `bottomicons_name` and `bottomicons_link` before the three
                // `_link` columns, unlike the INSERT, and the WHERE clause reuses the month and
                // year values, so rows are matched on the same keys they are written with;
                // `ItemId` and `id` are never changed.
                final String _query = "UPDATE monthview SET MonthId = ?,YearId = ?,Monthname = ?,Muslimmonth = ?,Tamilmonth = ?,\n" +
                        "    MonthDatesData = ?,viratham_tit = ?,viratham_item = ?,viratham_icon = ?,subamuhoortham_tit = ?,\n" +
                        "    subamuhoortham_item = ?,upcomingfunctions_tit = ?,upcomingfunctions_item = ?,\n" +
                        "    bottomicons_name = ?,bottomicons_link = ?,viratham_link = ?,subamuhoortham_link = ?,\n" +
                        "    upcomingfunctions_link = ?,holidays_tit = ?, holidays_item = ?,holidays_link = ?  WHERE MonthId = ? AND YearId = ?";
                return _query;
            }
        };
    }

    // Inserts all given models in one transaction, so either every row is written or, if any
    // insert throws, none are; an empty call opens and commits a transaction that writes nothing.
    @Override
    public void insertMonthData(MonthViewModel... monthViewModels) {
        // Room's guard against running this blocking write from inside a suspending transaction,
        // where it could deadlock; it throws instead of proceeding.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMonthViewModel.insert(monthViewModels);
            // Marking success before `endTransaction` is what commits; if `insert` throws, this
            // line is skipped and the finally block rolls the batch back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row whose `id` equals the model's `id`, inside its own transaction so a failure
    // leaves the table unchanged.
    @Override
    public void delete(MonthViewModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMonthViewModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction starts and handed back in the finally
        // block, so it is returned even when the delete throws and can be reused by the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Runs `DELETE FROM monthview` with no WHERE clause, removing every row; on an empty
            // table it simply affects zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after `endTransaction`, so the statement is never put back while its
            // transaction is still open.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Overwrites the month's fields for rows whose `MonthId` and `YearId` equal the first two
    // arguments, binding 23 values: 21 for SET and the same month and year again for WHERE. A NULL
    // month or year never equals anything in SQL, so passing null for either updates no row.
    @Override
    public void updateMonthData(final String MonthId, final String YearId, final String Monthname,
            final String Muslimmonth, final String Tamilmonth, final String MonthDatesData,
            final String viratham_tit, final String viratham_item, final String viratham_icon,
            final String subamuhoortham_tit, final String subamuhoortham_item,
            final String upcomingfunctions_tit, final String upcomingfunctions_item,
            final String bottomicons_name, final String bottomicons_link, final String viratham_link,
            final String subamuhoortham_link, final String upcomingfunctions_link,
            final String holidays_tit, final String holidays_item, final String holidays_link) {
        __db.assertNotSuspendingTransaction();
        // All binding happens on the borrowed statement before the transaction opens; the
        // statement is reused across calls, so every position is rebound each time rather than
        // cleared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMonthData.acquire();
        // Positions follow the SET list, not the method's parameter order or the INSERT order; for
        // example `bottomicons_name` is bound at 14 and `viratham_link` at 16, and swapping either
        // would write values into the wrong column.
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
        if (MonthDatesData == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, MonthDatesData);
        }
        _argIndex = 7;
        if (viratham_tit == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, viratham_tit);
        }
        _argIndex = 8;
        if (viratham_item == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, viratham_item);
        }
        _argIndex = 9;
        if (viratham_icon == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, viratham_icon);
        }
        _argIndex = 10;
        if (subamuhoortham_tit == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, subamuhoortham_tit);
        }
        _argIndex = 11;
        if (subamuhoortham_item == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, subamuhoortham_item);
        }
        _argIndex = 12;
        if (upcomingfunctions_tit == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, upcomingfunctions_tit);
        }
        _argIndex = 13;
        if (upcomingfunctions_item == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, upcomingfunctions_item);
        }
        _argIndex = 14;
        if (bottomicons_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bottomicons_name);
        }
        _argIndex = 15;
        if (bottomicons_link == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bottomicons_link);
        }
        _argIndex = 16;
        if (viratham_link == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, viratham_link);
        }
        _argIndex = 17;
        if (subamuhoortham_link == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, subamuhoortham_link);
        }
        _argIndex = 18;
        if (upcomingfunctions_link == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, upcomingfunctions_link);
        }
        _argIndex = 19;
        if (holidays_tit == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, holidays_tit);
        }
        _argIndex = 20;
        if (holidays_item == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, holidays_item);
        }
        _argIndex = 21;
        if (holidays_link == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, holidays_link);
        }
        // Positions 22 and 23 bind `MonthId` and `YearId` a second time for the WHERE clause; for
        // example month "5" and year "A" set those columns to "5" and "A" and match only rows
        // already holding "5" and "A".
        _argIndex = 22;
        if (MonthId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, MonthId);
        }
        _argIndex = 23;
        if (YearId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, YearId);
        }
        // The update runs in its own transaction, so if it throws no row is partly changed and the
        // finally block still returns the statement.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMonthData.release(_stmt);
        }
    }

    // Looks up a single row by month and year, emitting it if found and completing empty
    // otherwise. Because the query runs inside `fromCallable`, nothing touches the database until
    // subscription, and each new subscription runs the query again on whichever thread subscribes.
    @Override
    public Maybe<MonthViewModel> getMonthById(String month, String year) {
        // `LIKE` lets `%` and `_` in the arguments act as wildcards and, for ASCII text, ignores
        // case; for example month "1%" matches "1", "10", "11" and "12", while "1_" matches only
        // the two-character ones. `LIMIT 1` keeps just the first match when several rows qualify.
        final String _sql = "SELECT * FROM monthview WHERE MonthId LIKE ? AND YearId LIKE ? LIMIT 1";
        // The query object is taken from Room's pool sized for two arguments, which are bound here
        // when the method is called, not when the `Maybe` is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and `LIKE NULL` is never true, so a null month or
        // year always gives an empty `Maybe`.
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 2;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return Maybe.fromCallable(new Callable<MonthViewModel>() {
            @Override
            public MonthViewModel call() throws Exception {
                // Runs the SELECT against the shared database on the subscribing thread; the
                // cursor is closed in the finally block whether mapping succeeds or throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, so the mapping does not depend
                    // on the table's column order; a column absent from the result makes the call
                    // throw, which the `Maybe` delivers as an error.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
                    final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
                    final int _cursorIndexOfMonthname = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthname");
                    final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslimmonth");
                    final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Tamilmonth");
                    final int _cursorIndexOfMonthDatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthDatesData");
                    final int _cursorIndexOfViratham_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_tit");
                    final int _cursorIndexOfViratham_item = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_item");
                    final int _cursorIndexOfViratham_icon = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_icon");
                    final int _cursorIndexOfSubamuhoortham_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "subamuhoortham_tit");
                    final int _cursorIndexOfSubamuhoortham_item = CursorUtil.getColumnIndexOrThrow(_cursor, "subamuhoortham_item");
                    final int _cursorIndexOfUpcomingfunctions_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_tit");
                    final int _cursorIndexOfUpcomingfunctions_item = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_item");
                    final int _cursorIndexOfViratham_link = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_link");
                    final int _cursorIndexOfSubamuhoortham_link = CursorUtil.getColumnIndexOrThrow(_cursor, "subamuhoortham_link");
                    final int _cursorIndexOfUpcomingfunctions_link = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_link");
                    final int _cursorIndexOfBottomicons_name = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
                    final int _cursorIndexOfBottomicons_link = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
                    final int _cursorIndexOfHolidays_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays_tit");
                    final int _cursorIndexOfHolidays_item = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays_item");
                    final int _cursorIndexOfHolidays_link = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays_link");
                    final MonthViewModel _result;
                    // `moveToFirst` is false when no row matched; the resulting null is how
                    // `Maybe.fromCallable` completes without emitting a value.
                    if(_cursor.moveToFirst()) {
                        _result = new MonthViewModel();
                        // `id` is read with `getInt`, so a value stored beyond the int range would
                        // not come back intact; every other field is read as a string and a stored
                        // NULL comes back as null.
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        _result.MonthId = _cursor.getString(_cursorIndexOfMonthId);
                        _result.YearId = _cursor.getString(_cursorIndexOfYearId);
                        _result.ItemId = _cursor.getString(_cursorIndexOfItemId);
                        _result.Monthname = _cursor.getString(_cursorIndexOfMonthname);
                        _result.Muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
                        _result.Tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
                        _result.MonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
                        _result.viratham_tit = _cursor.getString(_cursorIndexOfViratham_tit);
                        _result.viratham_item = _cursor.getString(_cursorIndexOfViratham_item);
                        _result.viratham_icon = _cursor.getString(_cursorIndexOfViratham_icon);
                        _result.subamuhoortham_tit = _cursor.getString(_cursorIndexOfSubamuhoortham_tit);
                        _result.subamuhoortham_item = _cursor.getString(_cursorIndexOfSubamuhoortham_item);
                        _result.upcomingfunctions_tit = _cursor.getString(_cursorIndexOfUpcomingfunctions_tit);
                        _result.upcomingfunctions_item = _cursor.getString(_cursorIndexOfUpcomingfunctions_item);
                        _result.viratham_link = _cursor.getString(_cursorIndexOfViratham_link);
                        _result.subamuhoortham_link = _cursor.getString(_cursorIndexOfSubamuhoortham_link);
                        _result.upcomingfunctions_link = _cursor.getString(_cursorIndexOfUpcomingfunctions_link);
                        _result.bottomicons_name = _cursor.getString(_cursorIndexOfBottomicons_name);
                        _result.bottomicons_link = _cursor.getString(_cursorIndexOfBottomicons_link);
                        _result.holidays_tit = _cursor.getString(_cursorIndexOfHolidays_tit);
                        _result.holidays_item = _cursor.getString(_cursorIndexOfHolidays_item);
                        _result.holidays_link = _cursor.getString(_cursorIndexOfHolidays_link);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this callable is garbage collected, because
            // it must stay usable for every re-subscription of the same `Maybe`.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Loads every row of the table as a list, deferring the query until subscription and
    // re-running it on each new subscription.
    @Override
    public Maybe<List<MonthViewModel>> getAll() {
        final String _sql = "SELECT * FROM monthview";
        // Acquired with zero arguments because the SELECT has no placeholders; it is held by the
        // callable for the life of the returned `Maybe`.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<MonthViewModel>>() {
            @Override
            public List<MonthViewModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
                    final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
                    final int _cursorIndexOfMonthname = CursorUtil.getColumnIndexOrThrow(_cursor, "Monthname");
                    final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Muslimmonth");
                    final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Tamilmonth");
                    final int _cursorIndexOfMonthDatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthDatesData");
                    final int _cursorIndexOfViratham_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_tit");
                    final int _cursorIndexOfViratham_item = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_item");
                    final int _cursorIndexOfViratham_icon = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_icon");
                    final int _cursorIndexOfSubamuhoortham_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "subamuhoortham_tit");
                    final int _cursorIndexOfSubamuhoortham_item = CursorUtil.getColumnIndexOrThrow(_cursor, "subamuhoortham_item");
                    final int _cursorIndexOfUpcomingfunctions_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_tit");
                    final int _cursorIndexOfUpcomingfunctions_item = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_item");
                    final int _cursorIndexOfViratham_link = CursorUtil.getColumnIndexOrThrow(_cursor, "viratham_link");
                    final int _cursorIndexOfSubamuhoortham_link = CursorUtil.getColumnIndexOrThrow(_cursor, "subamuhoortham_link");
                    final int _cursorIndexOfUpcomingfunctions_link = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_link");
                    final int _cursorIndexOfBottomicons_name = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_name");
                    final int _cursorIndexOfBottomicons_link = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomicons_link");
                    final int _cursorIndexOfHolidays_tit = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays_tit");
                    final int _cursorIndexOfHolidays_item = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays_item");
                    final int _cursorIndexOfHolidays_link = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays_link");
                    // Pre-sized to the cursor's row count; an empty table yields an empty list,
                    // which the `Maybe` emits as a value rather than completing empty.
                    final List<MonthViewModel> _result = new ArrayList<MonthViewModel>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so `moveToNext` visits every row
                    // from the first, in the order SQLite returns them, since the query has no
                    // ORDER BY.
                    while(_cursor.moveToNext()) {
                        final MonthViewModel _item;
                        _item = new MonthViewModel();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
                        _item.YearId = _cursor.getString(_cursorIndexOfYearId);
                        _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
                        _item.Monthname = _cursor.getString(_cursorIndexOfMonthname);
                        _item.Muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
                        _item.Tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
                        _item.MonthDatesData = _cursor.getString(_cursorIndexOfMonthDatesData);
                        _item.viratham_tit = _cursor.getString(_cursorIndexOfViratham_tit);
                        _item.viratham_item = _cursor.getString(_cursorIndexOfViratham_item);
                        _item.viratham_icon = _cursor.getString(_cursorIndexOfViratham_icon);
                        _item.subamuhoortham_tit = _cursor.getString(_cursorIndexOfSubamuhoortham_tit);
                        _item.subamuhoortham_item = _cursor.getString(_cursorIndexOfSubamuhoortham_item);
                        _item.upcomingfunctions_tit = _cursor.getString(_cursorIndexOfUpcomingfunctions_tit);
                        _item.upcomingfunctions_item = _cursor.getString(_cursorIndexOfUpcomingfunctions_item);
                        _item.viratham_link = _cursor.getString(_cursorIndexOfViratham_link);
                        _item.subamuhoortham_link = _cursor.getString(_cursorIndexOfSubamuhoortham_link);
                        _item.upcomingfunctions_link = _cursor.getString(_cursorIndexOfUpcomingfunctions_link);
                        _item.bottomicons_name = _cursor.getString(_cursorIndexOfBottomicons_name);
                        _item.bottomicons_link = _cursor.getString(_cursorIndexOfBottomicons_link);
                        _item.holidays_tit = _cursor.getString(_cursorIndexOfHolidays_tit);
                        _item.holidays_item = _cursor.getString(_cursorIndexOfHolidays_item);
                        _item.holidays_link = _cursor.getString(_cursorIndexOfHolidays_link);
                        // Each row becomes a new model object, so the returned list shares no
                        // instances between rows or with earlier calls.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with the single-row lookup, the query goes back to Room's pool only when the
            // callable is collected, keeping it available for repeat subscriptions.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
