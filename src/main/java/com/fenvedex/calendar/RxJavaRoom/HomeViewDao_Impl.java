/*
 * Stores and reads HomeViewModel rows in the homeview table of a Room database, offering inserts,
 * deletes, a full-row update and two list queries. The constructor builds every statement holder
 * once: an insertion adapter and a deletion adapter that bind model fields, and three shared
 * statements for delete-all, delete-by-date and update-by-date. Each write method first checks
 * that it is not inside a suspending transaction, then binds its arguments and runs the statement
 * between beginTransaction and endTransaction. It marks success only after the statement returns,
 * so an exception rolls the write back. The two queries return a Maybe whose callable runs the
 * SELECT when subscribed and maps each cursor row into a new HomeViewModel by column name. The
 * column order in the insert and update SQL must stay in step with the numbered binds that follow
 * it.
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
 * Implements HomeViewDao over the single RoomDatabase passed to the constructor; all statement
 * holders live in final fields, so one instance serves every call made against that database.
 */
@SuppressWarnings("unchecked")
public final class HomeViewDao_Impl implements HomeViewDao {
  /**
   * Database that every adapter and statement below is bound to, and whose transaction calls wrap
   * each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole HomeViewModel rows; its createQuery text and its bind method must agree on all 57
   * columns and their positions.
   */
  private final EntityInsertionAdapter<HomeViewModel> __insertionAdapterOfHomeViewModel;

  /**
   * Deletes one row matched only on its id; no other field of the passed model is read.
   */
  private final EntityDeletionOrUpdateAdapter<HomeViewModel> __deletionAdapterOfHomeViewModel;

  /**
   * Parameterless statement that empties the table; acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement that deletes rows whose EnglishDate equals one bound string.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePerticularRow;

  /**
   * Statement that rewrites 56 columns of the rows whose EnglishDate matches a LIKE operand; it
   * takes 57 parameters in total.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHomeData;

  /**
   * Only builds the five statement holders; the SQL text of each is handed to the database when
   * that statement is first acquired, not here.
   */
  public HomeViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict, such as an id that already exists, stop the
    // statement with an exception instead of replacing or skipping the row.
    this.__insertionAdapterOfHomeViewModel = new EntityInsertionAdapter<HomeViewModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, and any other id is written as given;
        // for an integer primary key, NULL lets SQLite pick the next rowid. Placeholder n is
        // filled by bind index n below, so a column added to this list needs a bind at the same
        // position.
        return "INSERT OR ABORT INTO `homeview` (`id`,`MonthId`,`YearId`,`ItemId`,`EnglishDate`,`holiday`,`todayspecial`,`todayspecial_simage`,`thithispecial`,`todayspecial_bimage`,`todayspecial_link`,`tamilyear`,`tamilmonth`,`tamildate`,`engmonth`,`daytamil`,`thithi_icon`,`muhoortham_icon`,`moon_icon`,`muslimmonth`,`muslimdate`,`nokkunaal`,`nokkuimage`,`todaythought`,`kuralvilakkam`,`rasiname`,`rasipalan`,`nallaneram`,`raagu`,`kuligai`,`yemakandam`,`thithi`,`thithitime`,`thithi2time`,`yogam`,`santhirashtramam`,`santhirashtramam1`,`natchathiram`,`natchathiram2`,`sulam`,`parikaram`,`sunrise`,`sunset`,`todayhistory_tit`,`todayhistory`,`upcomingfunctions_tit`,`upcomingfunctions`,`thithi_icon1`,`thithi_icon2`,`special_image`,`thithiname`,`thithidate`,`thithi2name`,`thithi2date`,`natchathiramdate`,`natchathiramtime`,`natchathiram2date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 57 placeholders from one model in column order. For example, a model with id 0
      // and MonthId "3" binds 0 at index 1, which nullif turns into NULL, and "3" at index 2.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomeViewModel value) {
        // id is a primitive, so it is bound as a long with no null check.
        stmt.bindLong(1, value.id);
        // Each String field gets this null check because bindString does not accept null; a null
        // field is stored as SQL NULL instead.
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
        if (value.EnglishDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.EnglishDate);
        }
        if (value.holiday == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.holiday);
        }
        if (value.todayspecial == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.todayspecial);
        }
        if (value.todayspecial_simage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.todayspecial_simage);
        }
        if (value.thithispecial == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.thithispecial);
        }
        if (value.todayspecial_bimage == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.todayspecial_bimage);
        }
        if (value.todayspecial_link == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.todayspecial_link);
        }
        // From here on the same pattern continues, one column per index, in exactly the order of
        // the column list in createQuery; moving a line shifts values into the wrong column
        // without any error.
        if (value.tamilyear == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tamilyear);
        }
        if (value.tamilmonth == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tamilmonth);
        }
        if (value.tamildate == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.tamildate);
        }
        if (value.engmonth == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.engmonth);
        }
        if (value.daytamil == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.daytamil);
        }
        if (value.thithi_icon == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.thithi_icon);
        }
        if (value.muhoortham_icon == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.muhoortham_icon);
        }
        if (value.moon_icon == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.moon_icon);
        }
        if (value.muslimmonth == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.muslimmonth);
        }
        if (value.muslimdate == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.muslimdate);
        }
        if (value.nokkunaal == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.nokkunaal);
        }
        if (value.nokkuimage == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.nokkuimage);
        }
        if (value.todaythought == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.todaythought);
        }
        if (value.kuralvilakkam == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.kuralvilakkam);
        }
        if (value.rasiname == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.rasiname);
        }
        if (value.rasipalan == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.rasipalan);
        }
        if (value.nallaneram == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.nallaneram);
        }
        if (value.raagu == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.raagu);
        }
        if (value.kuligai == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.kuligai);
        }
        if (value.yemakandam == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.yemakandam);
        }
        if (value.thithi == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.thithi);
        }
        if (value.thithitime == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.thithitime);
        }
        if (value.thithi2time == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.thithi2time);
        }
        if (value.yogam == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.yogam);
        }
        if (value.santhirashtramam == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.santhirashtramam);
        }
        if (value.santhirashtramam1 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.santhirashtramam1);
        }
        if (value.natchathiram == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.natchathiram);
        }
        if (value.natchathiram2 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.natchathiram2);
        }
        if (value.sulam == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.sulam);
        }
        if (value.parikaram == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.parikaram);
        }
        if (value.sunrise == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.sunrise);
        }
        if (value.sunset == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.sunset);
        }
        if (value.todayhistory_tit == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.todayhistory_tit);
        }
        if (value.todayhistory == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.todayhistory);
        }
        if (value.upcomingfunctions_tit == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.upcomingfunctions_tit);
        }
        if (value.upcomingfunctions == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.upcomingfunctions);
        }
        if (value.thithi_icon1 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.thithi_icon1);
        }
        if (value.thithi_icon2 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.thithi_icon2);
        }
        if (value.special_image == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.special_image);
        }
        if (value.thithiname == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.thithiname);
        }
        if (value.thithidate == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.thithidate);
        }
        if (value.thithi2name == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.thithi2name);
        }
        if (value.thithi2date == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.thithi2date);
        }
        if (value.natchathiramdate == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.natchathiramdate);
        }
        if (value.natchathiramtime == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.natchathiramtime);
        }
        // Index 57 is the last placeholder in the INSERT text, matching natchathiram2date, the
        // final column listed.
        if (value.natchathiram2date == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.natchathiram2date);
        }
      }
    };
    // Deletion adapter keyed on the primary key alone.
    this.__deletionAdapterOfHomeViewModel = new EntityDeletionOrUpdateAdapter<HomeViewModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `homeview` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeViewModel value) {
        // No row inserted through insertHomeData holds id 0, because nullif stores NULL there
        // instead, so deleting a model whose id is still 0 removes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so a single execution removes every row of homeview.
        final String _query = "DELETE FROM homeview";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePerticularRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality on EnglishDate: only rows holding exactly the same string are removed,
        // and a differently formatted spelling of the same date matches nothing.
        final String _query = "DELETE FROM homeview WHERE EnglishDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first 56 placeholders set the columns in the order written here, and the 57th is the
        // LIKE operand of the WHERE clause. id is not in the SET list, so updated rows keep their
        // ids.
        final String _query = "UPDATE homeview SET MonthId = ?,YearId = ?,ItemId = ?,EnglishDate = ?,holiday = ?,todayspecial = ?,todayspecial_simage = ?,thithispecial = ?,todayspecial_bimage = ?,todayspecial_link = ?,tamilyear = ?,tamilmonth = ?,tamildate = ?,engmonth = ?,daytamil = ?,thithi_icon = ?,muhoortham_icon = ?,moon_icon = ?,muslimmonth = ?,muslimdate = ?,nokkunaal = ?,nokkuimage = ?,todaythought = ?,kuralvilakkam = ?,rasiname = ?,rasipalan = ?,nallaneram = ?,raagu = ?,kuligai = ?,yemakandam = ?,thithi = ?,thithitime = ?,thithi2time = ?,yogam = ?,santhirashtramam = ?,santhirashtramam1 = ?,natchathiram = ?,natchathiram2 = ?,sulam = ?,parikaram = ?,sunrise = ?,sunset = ?,todayhistory_tit = ?,todayhistory = ?,upcomingfunctions_tit = ?,upcomingfunctions = ?,thithi_icon1 = ?,thithi_icon2 = ?,special_image = ?,thithiname = ?,thithidate = ?,thithi2name = ?,thithi2date = ?,natchathiramdate = ?,natchathiramtime = ?,natchathiram2date = ? WHERE EnglishDate LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given models in one transaction. Say the second of three models hits a conflict:
   * the exception skips setTransactionSuccessful, and endTransaction rolls back the first insert
   * too, so none of the three is stored. An empty array commits a transaction that writes nothing.
   */
  @Override
  public void insertHomeData(final HomeViewModel... homeview) {
    // Throws if this blocking call is made while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the INSERT once per element, in array order.
      __insertionAdapterOfHomeViewModel.insert(homeview);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed; it commits only when
      // setTransactionSuccessful ran before.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals user.id inside a transaction. handle returns the number of
   * affected rows, but that count is dropped here, so callers cannot tell whether a row was found.
   */
  @Override
  public void delete(final HomeViewModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomeViewModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table. The statement is acquired before the transaction and released in finally
   * after endTransaction, so the shared statement returns for reuse even when execution throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed, and the count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose EnglishDate equals the argument; the value is compared with the date
   * column, not with the id column. A null argument binds NULL, and EnglishDate = NULL is never
   * true in SQL, so null deletes nothing.
   */
  @Override
  public void deletePerticularRow(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePerticularRow.acquire();
    // The value is bound before beginTransaction and stays on the statement until it is executed
    // inside the transaction.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Closing the transaction before release keeps the statement out of reuse until this delete
      // has fully finished.
      __db.endTransaction();
      __preparedStmtOfDeletePerticularRow.release(_stmt);
    }
  }

  /**
   * Returns a Maybe that reads the whole table each time it is subscribed. The query object is
   * prepared here, but the database is only touched on subscription, on whichever thread
   * subscribes.
   */
  @Override
  public Maybe<List<HomeViewModel>> getAll() {
    final String _sql = "SELECT * FROM homeview";
    // Zero arguments are declared because the SELECT has no placeholders; every run of the
    // callable below shares this one query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable emits the returned list as its success value, and a thrown exception becomes an
    // error signal. The callable always returns a list, so an empty table yields an empty list
    // rather than an empty Maybe.
    return Maybe.fromCallable(new Callable<List<HomeViewModel>>() {
      @Override
      public List<HomeViewModel> call() throws Exception {
        // Runs the SELECT directly on __db, outside any transaction; false asks for the cursor not
        // to be copied first, and null attaches no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, so the mapping does not depend on
          // the column order that SELECT * returns. A missing column makes getColumnIndexOrThrow
          // throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfEnglishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EnglishDate");
          final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
          final int _cursorIndexOfTodayspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial");
          final int _cursorIndexOfTodayspecialSimage = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial_simage");
          final int _cursorIndexOfThithispecial = CursorUtil.getColumnIndexOrThrow(_cursor, "thithispecial");
          final int _cursorIndexOfTodayspecialBimage = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial_bimage");
          final int _cursorIndexOfTodayspecialLink = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial_link");
          final int _cursorIndexOfTamilyear = CursorUtil.getColumnIndexOrThrow(_cursor, "tamilyear");
          final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tamilmonth");
          final int _cursorIndexOfTamildate = CursorUtil.getColumnIndexOrThrow(_cursor, "tamildate");
          final int _cursorIndexOfEngmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "engmonth");
          final int _cursorIndexOfDaytamil = CursorUtil.getColumnIndexOrThrow(_cursor, "daytamil");
          final int _cursorIndexOfThithiIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi_icon");
          final int _cursorIndexOfMuhoorthamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "muhoortham_icon");
          final int _cursorIndexOfMoonIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon_icon");
          final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "muslimmonth");
          final int _cursorIndexOfMuslimdate = CursorUtil.getColumnIndexOrThrow(_cursor, "muslimdate");
          final int _cursorIndexOfNokkunaal = CursorUtil.getColumnIndexOrThrow(_cursor, "nokkunaal");
          final int _cursorIndexOfNokkuimage = CursorUtil.getColumnIndexOrThrow(_cursor, "nokkuimage");
          final int _cursorIndexOfTodaythought = CursorUtil.getColumnIndexOrThrow(_cursor, "todaythought");
          final int _cursorIndexOfKuralvilakkam = CursorUtil.getColumnIndexOrThrow(_cursor, "kuralvilakkam");
          final int _cursorIndexOfRasiname = CursorUtil.getColumnIndexOrThrow(_cursor, "rasiname");
          final int _cursorIndexOfRasipalan = CursorUtil.getColumnIndexOrThrow(_cursor, "rasipalan");
          final int _cursorIndexOfNallaneram = CursorUtil.getColumnIndexOrThrow(_cursor, "nallaneram");
          final int _cursorIndexOfRaagu = CursorUtil.getColumnIndexOrThrow(_cursor, "raagu");
          final int _cursorIndexOfKuligai = CursorUtil.getColumnIndexOrThrow(_cursor, "kuligai");
          final int _cursorIndexOfYemakandam = CursorUtil.getColumnIndexOrThrow(_cursor, "yemakandam");
          final int _cursorIndexOfThithi = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi");
          final int _cursorIndexOfThithitime = CursorUtil.getColumnIndexOrThrow(_cursor, "thithitime");
          final int _cursorIndexOfThithi2time = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi2time");
          final int _cursorIndexOfYogam = CursorUtil.getColumnIndexOrThrow(_cursor, "yogam");
          final int _cursorIndexOfSanthirashtramam = CursorUtil.getColumnIndexOrThrow(_cursor, "santhirashtramam");
          final int _cursorIndexOfSanthirashtramam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "santhirashtramam1");
          final int _cursorIndexOfNatchathiram = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiram");
          final int _cursorIndexOfNatchathiram2 = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiram2");
          final int _cursorIndexOfSulam = CursorUtil.getColumnIndexOrThrow(_cursor, "sulam");
          final int _cursorIndexOfParikaram = CursorUtil.getColumnIndexOrThrow(_cursor, "parikaram");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
          final int _cursorIndexOfTodayhistoryTit = CursorUtil.getColumnIndexOrThrow(_cursor, "todayhistory_tit");
          final int _cursorIndexOfTodayhistory = CursorUtil.getColumnIndexOrThrow(_cursor, "todayhistory");
          final int _cursorIndexOfUpcomingfunctionsTit = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_tit");
          final int _cursorIndexOfUpcomingfunctions = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions");
          final int _cursorIndexOfThithiIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi_icon1");
          final int _cursorIndexOfThithiIcon2 = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi_icon2");
          final int _cursorIndexOfSpecialImage = CursorUtil.getColumnIndexOrThrow(_cursor, "special_image");
          final int _cursorIndexOfThithiname = CursorUtil.getColumnIndexOrThrow(_cursor, "thithiname");
          final int _cursorIndexOfThithidate = CursorUtil.getColumnIndexOrThrow(_cursor, "thithidate");
          final int _cursorIndexOfThithi2name = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi2name");
          final int _cursorIndexOfThithi2date = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi2date");
          final int _cursorIndexOfNatchathiramdate = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiramdate");
          final int _cursorIndexOfNatchathiramtime = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiramtime");
          final int _cursorIndexOfNatchathiram2date = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiram2date");
          // The list is presized to the row count reported by the cursor.
          final List<HomeViewModel> _result = new ArrayList<HomeViewModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeViewModel _item;
            // Each row gets a fresh model. id is read with getInt and each other column with
            // getString, which gives null for a NULL cell.
            _item = new HomeViewModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
            _item.YearId = _cursor.getString(_cursorIndexOfYearId);
            _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.EnglishDate = _cursor.getString(_cursorIndexOfEnglishDate);
            _item.holiday = _cursor.getString(_cursorIndexOfHoliday);
            _item.todayspecial = _cursor.getString(_cursorIndexOfTodayspecial);
            _item.todayspecial_simage = _cursor.getString(_cursorIndexOfTodayspecialSimage);
            _item.thithispecial = _cursor.getString(_cursorIndexOfThithispecial);
            _item.todayspecial_bimage = _cursor.getString(_cursorIndexOfTodayspecialBimage);
            _item.todayspecial_link = _cursor.getString(_cursorIndexOfTodayspecialLink);
            _item.tamilyear = _cursor.getString(_cursorIndexOfTamilyear);
            _item.tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            _item.tamildate = _cursor.getString(_cursorIndexOfTamildate);
            _item.engmonth = _cursor.getString(_cursorIndexOfEngmonth);
            _item.daytamil = _cursor.getString(_cursorIndexOfDaytamil);
            _item.thithi_icon = _cursor.getString(_cursorIndexOfThithiIcon);
            _item.muhoortham_icon = _cursor.getString(_cursorIndexOfMuhoorthamIcon);
            _item.moon_icon = _cursor.getString(_cursorIndexOfMoonIcon);
            _item.muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            _item.muslimdate = _cursor.getString(_cursorIndexOfMuslimdate);
            _item.nokkunaal = _cursor.getString(_cursorIndexOfNokkunaal);
            _item.nokkuimage = _cursor.getString(_cursorIndexOfNokkuimage);
            _item.todaythought = _cursor.getString(_cursorIndexOfTodaythought);
            _item.kuralvilakkam = _cursor.getString(_cursorIndexOfKuralvilakkam);
            _item.rasiname = _cursor.getString(_cursorIndexOfRasiname);
            _item.rasipalan = _cursor.getString(_cursorIndexOfRasipalan);
            _item.nallaneram = _cursor.getString(_cursorIndexOfNallaneram);
            _item.raagu = _cursor.getString(_cursorIndexOfRaagu);
            _item.kuligai = _cursor.getString(_cursorIndexOfKuligai);
            _item.yemakandam = _cursor.getString(_cursorIndexOfYemakandam);
            _item.thithi = _cursor.getString(_cursorIndexOfThithi);
            _item.thithitime = _cursor.getString(_cursorIndexOfThithitime);
            _item.thithi2time = _cursor.getString(_cursorIndexOfThithi2time);
            _item.yogam = _cursor.getString(_cursorIndexOfYogam);
            _item.santhirashtramam = _cursor.getString(_cursorIndexOfSanthirashtramam);
            _item.santhirashtramam1 = _cursor.getString(_cursorIndexOfSanthirashtramam1);
            _item.natchathiram = _cursor.getString(_cursorIndexOfNatchathiram);
            _item.natchathiram2 = _cursor.getString(_cursorIndexOfNatchathiram2);
            _item.sulam = _cursor.getString(_cursorIndexOfSulam);
            _item.parikaram = _cursor.getString(_cursorIndexOfParikaram);
            _item.sunrise = _cursor.getString(_cursorIndexOfSunrise);
            _item.sunset = _cursor.getString(_cursorIndexOfSunset);
            _item.todayhistory_tit = _cursor.getString(_cursorIndexOfTodayhistoryTit);
            _item.todayhistory = _cursor.getString(_cursorIndexOfTodayhistory);
            _item.upcomingfunctions_tit = _cursor.getString(_cursorIndexOfUpcomingfunctionsTit);
            _item.upcomingfunctions = _cursor.getString(_cursorIndexOfUpcomingfunctions);
            _item.thithi_icon1 = _cursor.getString(_cursorIndexOfThithiIcon1);
            _item.thithi_icon2 = _cursor.getString(_cursorIndexOfThithiIcon2);
            _item.special_image = _cursor.getString(_cursorIndexOfSpecialImage);
            _item.thithiname = _cursor.getString(_cursorIndexOfThithiname);
            _item.thithidate = _cursor.getString(_cursorIndexOfThithidate);
            _item.thithi2name = _cursor.getString(_cursorIndexOfThithi2name);
            _item.thithi2date = _cursor.getString(_cursorIndexOfThithi2date);
            _item.natchathiramdate = _cursor.getString(_cursorIndexOfNatchathiramdate);
            _item.natchathiramtime = _cursor.getString(_cursorIndexOfNatchathiramtime);
            _item.natchathiram2date = _cursor.getString(_cursorIndexOfNatchathiram2date);
            _result.add(_item);
          }
          // A plain ArrayList is returned, and no later query shares it.
          return _result;
        } finally {
          // The cursor is closed whether mapping finishes or throws. The query object is not
          // released here because later subscriptions to the same Maybe run it again.
          _cursor.close();
        }
      }

      // The query object goes back to Room only when this callable is garbage-collected and
      // finalized, which keeps it usable for every subscription before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Maybe listing the rows whose MonthId and YearId equal the given numbers. Both values
   * are bound now, not on subscription, so each subscription to the returned Maybe repeats the
   * query with the same pair.
   */
  @Override
  public Maybe<List<HomeViewModel>> getByMonthId(final int MonthId, final int YearId) {
    final String _sql = "SELECT * FROM homeview where MonthId = ? and YearId = ?";
    // Two arguments are declared for the two placeholders: index 1 receives MonthId and index 2
    // receives YearId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, MonthId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, YearId);
    return Maybe.fromCallable(new Callable<List<HomeViewModel>>() {
      @Override
      public List<HomeViewModel> call() throws Exception {
        // Each subscription opens a new cursor over the matching rows. When nothing matches, the
        // loop body never runs and the Maybe succeeds with an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name here as well, so this mapping stays correct whatever
          // column order the table has.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthId");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "YearId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfEnglishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EnglishDate");
          final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
          final int _cursorIndexOfTodayspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial");
          final int _cursorIndexOfTodayspecialSimage = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial_simage");
          final int _cursorIndexOfThithispecial = CursorUtil.getColumnIndexOrThrow(_cursor, "thithispecial");
          final int _cursorIndexOfTodayspecialBimage = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial_bimage");
          final int _cursorIndexOfTodayspecialLink = CursorUtil.getColumnIndexOrThrow(_cursor, "todayspecial_link");
          final int _cursorIndexOfTamilyear = CursorUtil.getColumnIndexOrThrow(_cursor, "tamilyear");
          final int _cursorIndexOfTamilmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tamilmonth");
          final int _cursorIndexOfTamildate = CursorUtil.getColumnIndexOrThrow(_cursor, "tamildate");
          final int _cursorIndexOfEngmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "engmonth");
          final int _cursorIndexOfDaytamil = CursorUtil.getColumnIndexOrThrow(_cursor, "daytamil");
          final int _cursorIndexOfThithiIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi_icon");
          final int _cursorIndexOfMuhoorthamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "muhoortham_icon");
          final int _cursorIndexOfMoonIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon_icon");
          final int _cursorIndexOfMuslimmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "muslimmonth");
          final int _cursorIndexOfMuslimdate = CursorUtil.getColumnIndexOrThrow(_cursor, "muslimdate");
          final int _cursorIndexOfNokkunaal = CursorUtil.getColumnIndexOrThrow(_cursor, "nokkunaal");
          final int _cursorIndexOfNokkuimage = CursorUtil.getColumnIndexOrThrow(_cursor, "nokkuimage");
          final int _cursorIndexOfTodaythought = CursorUtil.getColumnIndexOrThrow(_cursor, "todaythought");
          final int _cursorIndexOfKuralvilakkam = CursorUtil.getColumnIndexOrThrow(_cursor, "kuralvilakkam");
          final int _cursorIndexOfRasiname = CursorUtil.getColumnIndexOrThrow(_cursor, "rasiname");
          final int _cursorIndexOfRasipalan = CursorUtil.getColumnIndexOrThrow(_cursor, "rasipalan");
          final int _cursorIndexOfNallaneram = CursorUtil.getColumnIndexOrThrow(_cursor, "nallaneram");
          final int _cursorIndexOfRaagu = CursorUtil.getColumnIndexOrThrow(_cursor, "raagu");
          final int _cursorIndexOfKuligai = CursorUtil.getColumnIndexOrThrow(_cursor, "kuligai");
          final int _cursorIndexOfYemakandam = CursorUtil.getColumnIndexOrThrow(_cursor, "yemakandam");
          final int _cursorIndexOfThithi = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi");
          final int _cursorIndexOfThithitime = CursorUtil.getColumnIndexOrThrow(_cursor, "thithitime");
          final int _cursorIndexOfThithi2time = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi2time");
          final int _cursorIndexOfYogam = CursorUtil.getColumnIndexOrThrow(_cursor, "yogam");
          final int _cursorIndexOfSanthirashtramam = CursorUtil.getColumnIndexOrThrow(_cursor, "santhirashtramam");
          final int _cursorIndexOfSanthirashtramam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "santhirashtramam1");
          final int _cursorIndexOfNatchathiram = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiram");
          final int _cursorIndexOfNatchathiram2 = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiram2");
          final int _cursorIndexOfSulam = CursorUtil.getColumnIndexOrThrow(_cursor, "sulam");
          final int _cursorIndexOfParikaram = CursorUtil.getColumnIndexOrThrow(_cursor, "parikaram");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
          final int _cursorIndexOfTodayhistoryTit = CursorUtil.getColumnIndexOrThrow(_cursor, "todayhistory_tit");
          final int _cursorIndexOfTodayhistory = CursorUtil.getColumnIndexOrThrow(_cursor, "todayhistory");
          final int _cursorIndexOfUpcomingfunctionsTit = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions_tit");
          final int _cursorIndexOfUpcomingfunctions = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingfunctions");
          final int _cursorIndexOfThithiIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi_icon1");
          final int _cursorIndexOfThithiIcon2 = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi_icon2");
          final int _cursorIndexOfSpecialImage = CursorUtil.getColumnIndexOrThrow(_cursor, "special_image");
          final int _cursorIndexOfThithiname = CursorUtil.getColumnIndexOrThrow(_cursor, "thithiname");
          final int _cursorIndexOfThithidate = CursorUtil.getColumnIndexOrThrow(_cursor, "thithidate");
          final int _cursorIndexOfThithi2name = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi2name");
          final int _cursorIndexOfThithi2date = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi2date");
          final int _cursorIndexOfNatchathiramdate = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiramdate");
          final int _cursorIndexOfNatchathiramtime = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiramtime");
          final int _cursorIndexOfNatchathiram2date = CursorUtil.getColumnIndexOrThrow(_cursor, "natchathiram2date");
          // Capacity comes from the cursor's count of matching rows.
          final List<HomeViewModel> _result = new ArrayList<HomeViewModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeViewModel _item;
            _item = new HomeViewModel();
            // Fields are copied one to one by column name. A column change in homeview needs the
            // same change here, in getAll's mapping, in the insert binds and in the update SQL.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.MonthId = _cursor.getString(_cursorIndexOfMonthId);
            _item.YearId = _cursor.getString(_cursorIndexOfYearId);
            _item.ItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.EnglishDate = _cursor.getString(_cursorIndexOfEnglishDate);
            _item.holiday = _cursor.getString(_cursorIndexOfHoliday);
            _item.todayspecial = _cursor.getString(_cursorIndexOfTodayspecial);
            _item.todayspecial_simage = _cursor.getString(_cursorIndexOfTodayspecialSimage);
            _item.thithispecial = _cursor.getString(_cursorIndexOfThithispecial);
            _item.todayspecial_bimage = _cursor.getString(_cursorIndexOfTodayspecialBimage);
            _item.todayspecial_link = _cursor.getString(_cursorIndexOfTodayspecialLink);
            _item.tamilyear = _cursor.getString(_cursorIndexOfTamilyear);
            _item.tamilmonth = _cursor.getString(_cursorIndexOfTamilmonth);
            _item.tamildate = _cursor.getString(_cursorIndexOfTamildate);
            _item.engmonth = _cursor.getString(_cursorIndexOfEngmonth);
            _item.daytamil = _cursor.getString(_cursorIndexOfDaytamil);
            _item.thithi_icon = _cursor.getString(_cursorIndexOfThithiIcon);
            _item.muhoortham_icon = _cursor.getString(_cursorIndexOfMuhoorthamIcon);
            _item.moon_icon = _cursor.getString(_cursorIndexOfMoonIcon);
            _item.muslimmonth = _cursor.getString(_cursorIndexOfMuslimmonth);
            _item.muslimdate = _cursor.getString(_cursorIndexOfMuslimdate);
            _item.nokkunaal = _cursor.getString(_cursorIndexOfNokkunaal);
            _item.nokkuimage = _cursor.getString(_cursorIndexOfNokkuimage);
            _item.todaythought = _cursor.getString(_cursorIndexOfTodaythought);
            _item.kuralvilakkam = _cursor.getString(_cursorIndexOfKuralvilakkam);
            _item.rasiname = _cursor.getString(_cursorIndexOfRasiname);
            _item.rasipalan = _cursor.getString(_cursorIndexOfRasipalan);
            _item.nallaneram = _cursor.getString(_cursorIndexOfNallaneram);
            _item.raagu = _cursor.getString(_cursorIndexOfRaagu);
            _item.kuligai = _cursor.getString(_cursorIndexOfKuligai);
            _item.yemakandam = _cursor.getString(_cursorIndexOfYemakandam);
            _item.thithi = _cursor.getString(_cursorIndexOfThithi);
            _item.thithitime = _cursor.getString(_cursorIndexOfThithitime);
            _item.thithi2time = _cursor.getString(_cursorIndexOfThithi2time);
            _item.yogam = _cursor.getString(_cursorIndexOfYogam);
            _item.santhirashtramam = _cursor.getString(_cursorIndexOfSanthirashtramam);
            _item.santhirashtramam1 = _cursor.getString(_cursorIndexOfSanthirashtramam1);
            _item.natchathiram = _cursor.getString(_cursorIndexOfNatchathiram);
            _item.natchathiram2 = _cursor.getString(_cursorIndexOfNatchathiram2);
            _item.sulam = _cursor.getString(_cursorIndexOfSulam);
            _item.parikaram = _cursor.getString(_cursorIndexOfParikaram);
            _item.sunrise = _cursor.getString(_cursorIndexOfSunrise);
            _item.sunset = _cursor.getString(_cursorIndexOfSunset);
            _item.todayhistory_tit = _cursor.getString(_cursorIndexOfTodayhistoryTit);
            _item.todayhistory = _cursor.getString(_cursorIndexOfTodayhistory);
            _item.upcomingfunctions_tit = _cursor.getString(_cursorIndexOfUpcomingfunctionsTit);
            _item.upcomingfunctions = _cursor.getString(_cursorIndexOfUpcomingfunctions);
            _item.thithi_icon1 = _cursor.getString(_cursorIndexOfThithiIcon1);
            _item.thithi_icon2 = _cursor.getString(_cursorIndexOfThithiIcon2);
            _item.special_image = _cursor.getString(_cursorIndexOfSpecialImage);
            _item.thithiname = _cursor.getString(_cursorIndexOfThithiname);
            _item.thithidate = _cursor.getString(_cursorIndexOfThithidate);
            _item.thithi2name = _cursor.getString(_cursorIndexOfThithi2name);
            _item.thithi2date = _cursor.getString(_cursorIndexOfThithi2date);
            _item.natchathiramdate = _cursor.getString(_cursorIndexOfNatchathiramdate);
            _item.natchathiramtime = _cursor.getString(_cursorIndexOfNatchathiramtime);
            _item.natchathiram2date = _cursor.getString(_cursorIndexOfNatchathiram2date);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the cursor on both the normal and the exception path; the bound query object
          // stays alive for reuse.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the query object, with its two bound values, happens only at finalization, so
        // it stays valid for repeated subscriptions.
        _statement.release();
      }
    });
  }

  /**
   * Overwrites 56 columns of every row whose EnglishDate matches the EnglishDate argument under
   * LIKE, taking new values from the arguments in SET-list order. With no % or _ in the argument,
   * LIKE acts as an equality that ignores ASCII letter case. With wildcards it can match several
   * rows, and each of them receives the same values, including the pattern itself as its new
   * EnglishDate.
   */
  @Override
  public void updateHomeData(final String MonthId, final String YearId, final String ItemId,
      final String EnglishDate, final String holiday, final String todayspecial,
      final String todayspecial_simage, final String thithispecial,
      final String todayspecial_bimage, final String todayspecial_link, final String tamilyear,
      final String tamilmonth, final String tamildate, final String engmonth,
      final String daytamil, final String thithi_icon, final String muhoortham_icon,
      final String moon_icon, final String muslimmonth, final String muslimdate,
      final String nokkunaal, final String nokkuimage, final String todaythought,
      final String kuralvilakkam, final String rasiname, final String rasipalan,
      final String nallaneram, final String raagu, final String kuligai, final String yemakandam,
      final String thithi, final String thithitime, final String thithi2time, final String yogam,
      final String santhirashtramam, final String santhirashtramam1, final String natchathiram,
      final String natchathiram2, final String sulam, final String parikaram, final String sunrise,
      final String sunset, final String todayhistory_tit, final String todayhistory,
      final String upcomingfunctions_tit, final String upcomingfunctions,
      final String thithi_icon1, final String thithi_icon2, final String special_image,
      final String thithiname, final String thithidate, final String thithi2name,
      final String thithi2date, final String natchathiramdate, final String natchathiramtime,
      final String natchathiram2date) {
    // Same guard as the other writes: it throws when called during a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomeData.acquire();
    // Indexes 1 to 56 follow the SET list, from MonthId first to natchathiram2date last; each null
    // argument stores NULL in its column.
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
    if (ItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ItemId);
    }
    // First use of EnglishDate: index 4 sets the column's new value.
    _argIndex = 4;
    if (EnglishDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, EnglishDate);
    }
    _argIndex = 5;
    if (holiday == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, holiday);
    }
    _argIndex = 6;
    if (todayspecial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todayspecial);
    }
    _argIndex = 7;
    if (todayspecial_simage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todayspecial_simage);
    }
    _argIndex = 8;
    if (thithispecial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithispecial);
    }
    _argIndex = 9;
    if (todayspecial_bimage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todayspecial_bimage);
    }
    _argIndex = 10;
    if (todayspecial_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todayspecial_link);
    }
    _argIndex = 11;
    if (tamilyear == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tamilyear);
    }
    _argIndex = 12;
    if (tamilmonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tamilmonth);
    }
    _argIndex = 13;
    if (tamildate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tamildate);
    }
    _argIndex = 14;
    if (engmonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, engmonth);
    }
    _argIndex = 15;
    if (daytamil == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, daytamil);
    }
    _argIndex = 16;
    if (thithi_icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithi_icon);
    }
    _argIndex = 17;
    if (muhoortham_icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, muhoortham_icon);
    }
    _argIndex = 18;
    if (moon_icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moon_icon);
    }
    _argIndex = 19;
    if (muslimmonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, muslimmonth);
    }
    _argIndex = 20;
    if (muslimdate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, muslimdate);
    }
    _argIndex = 21;
    if (nokkunaal == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nokkunaal);
    }
    _argIndex = 22;
    if (nokkuimage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nokkuimage);
    }
    _argIndex = 23;
    if (todaythought == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todaythought);
    }
    _argIndex = 24;
    if (kuralvilakkam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, kuralvilakkam);
    }
    _argIndex = 25;
    if (rasiname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rasiname);
    }
    _argIndex = 26;
    if (rasipalan == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rasipalan);
    }
    _argIndex = 27;
    if (nallaneram == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nallaneram);
    }
    _argIndex = 28;
    if (raagu == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, raagu);
    }
    _argIndex = 29;
    if (kuligai == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, kuligai);
    }
    _argIndex = 30;
    if (yemakandam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yemakandam);
    }
    _argIndex = 31;
    if (thithi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithi);
    }
    _argIndex = 32;
    if (thithitime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithitime);
    }
    _argIndex = 33;
    if (thithi2time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithi2time);
    }
    _argIndex = 34;
    if (yogam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yogam);
    }
    _argIndex = 35;
    if (santhirashtramam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, santhirashtramam);
    }
    _argIndex = 36;
    if (santhirashtramam1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, santhirashtramam1);
    }
    _argIndex = 37;
    if (natchathiram == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, natchathiram);
    }
    _argIndex = 38;
    if (natchathiram2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, natchathiram2);
    }
    _argIndex = 39;
    if (sulam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sulam);
    }
    _argIndex = 40;
    if (parikaram == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parikaram);
    }
    _argIndex = 41;
    if (sunrise == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sunrise);
    }
    _argIndex = 42;
    if (sunset == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sunset);
    }
    _argIndex = 43;
    if (todayhistory_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todayhistory_tit);
    }
    _argIndex = 44;
    if (todayhistory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todayhistory);
    }
    _argIndex = 45;
    if (upcomingfunctions_tit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upcomingfunctions_tit);
    }
    _argIndex = 46;
    if (upcomingfunctions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upcomingfunctions);
    }
    _argIndex = 47;
    if (thithi_icon1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithi_icon1);
    }
    _argIndex = 48;
    if (thithi_icon2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithi_icon2);
    }
    _argIndex = 49;
    if (special_image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, special_image);
    }
    _argIndex = 50;
    if (thithiname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithiname);
    }
    _argIndex = 51;
    if (thithidate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithidate);
    }
    _argIndex = 52;
    if (thithi2name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithi2name);
    }
    _argIndex = 53;
    if (thithi2date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithi2date);
    }
    _argIndex = 54;
    if (natchathiramdate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, natchathiramdate);
    }
    _argIndex = 55;
    if (natchathiramtime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, natchathiramtime);
    }
    _argIndex = 56;
    if (natchathiram2date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, natchathiram2date);
    }
    // Index 57 reuses EnglishDate as the WHERE LIKE operand. A null here makes the condition NULL,
    // so no row is updated even though index 4 was also null.
    _argIndex = 57;
    if (EnglishDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, EnglishDate);
    }
    // All binding is complete before the transaction opens, so the transaction only covers the
    // single UPDATE execution.
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so a call that matches no row returns the same way
      // as one that changes rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on both paths, so the next updateHomeData call can reuse the
      // shared statement.
      __preparedStmtOfUpdateHomeData.release(_stmt);
    }
  }
}
