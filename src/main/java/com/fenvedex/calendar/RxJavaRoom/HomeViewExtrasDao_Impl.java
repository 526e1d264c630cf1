/*
 * Stores and reads rows of the home_extras table through Room, mapping each field of
 * HomeViewExtrasModel to one of 53 columns. The constructor builds four statement helpers against
 * the shared database: an insertion adapter, a deletion adapter keyed on id, a delete-all
 * statement and an update statement. Each write method runs one of these inside its own database
 * transaction, and that transaction commits only if the statement finished without throwing.
 * getAll returns a lazy RxJava Maybe that queries the whole table each time it is subscribed and
 * builds one model per row. The insert binding, the update binding and the cursor reads each
 * depend on the column order written in their SQL text, so a column change has to be carried into
 * all three places and into the update's parameter list.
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
 * Room DAO implementation for home_extras. All four statement helpers are created once in the
 * constructor and bound to the database given there, so one instance of this class serves one
 * database.
 */
@SuppressWarnings("unchecked")
public final class HomeViewExtrasDao_Impl implements HomeViewExtrasDao {
  /**
   * Database that every query and transaction in this class goes through; the adapters and shared
   * statements below are built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole models, all 53 columns including id. Only insertHomeViewExtrasData uses it.
   */
  private final EntityInsertionAdapter<HomeViewExtrasModel> __insertionAdapterOfHomeViewExtrasModel;

  /**
   * Deletes one row matched by id alone. Only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<HomeViewExtrasModel> __deletionAdapterOfHomeViewExtrasModel;

  /**
   * Reusable statement for clearing the table. SharedSQLiteStatement lends out one compiled
   * statement through acquire and expects it back through release, so every acquire here is paired
   * with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement behind updateHomeViewExtrasData; its placeholders are bound fresh on every
   * call, after acquire and before execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHomeViewExtrasData;

  /**
   * Only builds the helpers; Room compiles each SQL text lazily the first time the statement is
   * acquired, so constructing the DAO does not itself run anything against the database.
   */
  public HomeViewExtrasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills the statement for one model; the adapter's
    // insert calls bind and executes once for each model it is given.
    this.__insertionAdapterOfHomeViewExtrasModel = new EntityInsertionAdapter<HomeViewExtrasModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a clash with an existing key fail with a constraint error instead
        // of replacing or skipping the row. nullif(?, 0) turns a bound id of 0 into NULL so the
        // database generates the key: id 0 is stored under a new key, while id 7 is stored as 7
        // and aborts if a row with id 7 already exists.
        return "INSERT OR ABORT INTO `home_extras` (`id`,`page_title`,`fromyear`,`toyear`,`andalert`,`iphoneversion`,`androidversion`,`iphoneversiontext`,`iphoneversionlink`,`androidversiontext`,`androidversionlink`,`termsandconditions`,`termsandconditionsios`,`privacypolicyalert_title`,`privacypolicyalert_desc`,`privacypolicyalert_pricacypolicytitle`,`privacypolicyalert_privacypolicylinkandroid`,`privacypolicyalert_privacypolicylinkios`,`privacypolicyalert_termsandconditiontitle`,`privacypolicyalert_termsandconditionsandroid`,`privacypolicyalert_termsandconditionsios`,`feedback_mail`,`feedback_iosmail`,`nextyearupdate`,`nextyearlink`,`sharetext`,`sharetextios`,`thiruvalluvarimg`,`offline_info`,`advertisement_banner`,`advertisement_header`,`advertisement_middle`,`advertisement_interstitial`,`advertisement_interstitialduration`,`advertisement_interstitialcount`,`advertisement_advpreference`,`thithinatchathiram_text`,`labeltext_nallaneram`,`labeltext_raagu`,`labeltext_kuligai`,`labeltext_yemakandam`,`labeltext_thithi`,`labeltext_thithitime`,`labeltext_yogam`,`labeltext_santhirashtramam`,`labeltext_natchathiram`,`labeltext_sulam`,`labeltext_parikaram`,`labeltext_sunrise`,`labeltext_sunset`,`Years`,`month`,`settingsFeedBacklink`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions follow the column list in the INSERT text: id is 1, and each string field
      // takes the next index up to settingsFeedBacklink at 53. Adding or moving a column means
      // renumbering every later bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomeViewExtrasModel value) {
        // id is bound with no null check; a value of 0 is the one that nullif in the SQL turns
        // into NULL.
        stmt.bindLong(1, value.id);
        // Every string field is either bound as text or, when null, as SQL NULL; bindString
        // rejects a null argument, which is why each field is tested first.
        if (value.page_title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.page_title);
        }
        if (value.fromyear == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromyear);
        }
        if (value.toyear == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.toyear);
        }
        // This insert is the only write in this class that sets andalert, so the value given here
        // is the one the row keeps until it is deleted.
        if (value.andalert == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.andalert);
        }
        if (value.iphoneversion == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iphoneversion);
        }
        if (value.androidversion == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.androidversion);
        }
        if (value.iphoneversiontext == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.iphoneversiontext);
        }
        if (value.iphoneversionlink == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.iphoneversionlink);
        }
        if (value.androidversiontext == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.androidversiontext);
        }
        if (value.androidversionlink == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.androidversionlink);
        }
        if (value.termsandconditions == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.termsandconditions);
        }
        if (value.termsandconditionsios == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.termsandconditionsios);
        }
        if (value.privacypolicyalert_title == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.privacypolicyalert_title);
        }
        if (value.privacypolicyalert_desc == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.privacypolicyalert_desc);
        }
        if (value.privacypolicyalert_pricacypolicytitle == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.privacypolicyalert_pricacypolicytitle);
        }
        if (value.privacypolicyalert_privacypolicylinkandroid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.privacypolicyalert_privacypolicylinkandroid);
        }
        if (value.privacypolicyalert_privacypolicylinkios == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.privacypolicyalert_privacypolicylinkios);
        }
        if (value.privacypolicyalert_termsandconditiontitle == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.privacypolicyalert_termsandconditiontitle);
        }
        if (value.privacypolicyalert_termsandconditionsandroid == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.privacypolicyalert_termsandconditionsandroid);
        }
        if (value.privacypolicyalert_termsandconditionsios == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.privacypolicyalert_termsandconditionsios);
        }
        if (value.feedback_mail == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.feedback_mail);
        }
        if (value.feedback_iosmail == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.feedback_iosmail);
        }
        if (value.nextyearupdate == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.nextyearupdate);
        }
        if (value.nextyearlink == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.nextyearlink);
        }
        if (value.sharetext == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.sharetext);
        }
        if (value.sharetextios == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.sharetextios);
        }
        if (value.thiruvalluvarimg == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.thiruvalluvarimg);
        }
        if (value.offline_info == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.offline_info);
        }
        if (value.advertisement_banner == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.advertisement_banner);
        }
        if (value.advertisement_header == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.advertisement_header);
        }
        if (value.advertisement_middle == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.advertisement_middle);
        }
        if (value.advertisement_interstitial == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.advertisement_interstitial);
        }
        if (value.advertisement_interstitialduration == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.advertisement_interstitialduration);
        }
        if (value.advertisement_interstitialcount == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.advertisement_interstitialcount);
        }
        if (value.advertisement_advpreference == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.advertisement_advpreference);
        }
        if (value.thithinatchathiram_text == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.thithinatchathiram_text);
        }
        if (value.labeltext_nallaneram == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.labeltext_nallaneram);
        }
        if (value.labeltext_raagu == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.labeltext_raagu);
        }
        if (value.labeltext_kuligai == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.labeltext_kuligai);
        }
        if (value.labeltext_yemakandam == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.labeltext_yemakandam);
        }
        if (value.labeltext_thithi == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.labeltext_thithi);
        }
        if (value.labeltext_thithitime == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.labeltext_thithitime);
        }
        if (value.labeltext_yogam == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.labeltext_yogam);
        }
        if (value.labeltext_santhirashtramam == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.labeltext_santhirashtramam);
        }
        if (value.labeltext_natchathiram == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.labeltext_natchathiram);
        }
        if (value.labeltext_sulam == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.labeltext_sulam);
        }
        if (value.labeltext_parikaram == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.labeltext_parikaram);
        }
        if (value.labeltext_sunrise == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.labeltext_sunrise);
        }
        if (value.labeltext_sunset == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.labeltext_sunset);
        }
        if (value.Years == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.Years);
        }
        if (value.month == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.month);
        }
        // Last of the 53 placeholders; the INSERT text lists exactly 53 columns, one per bind made
        // in this method.
        if (value.settingsFeedBacklink == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.settingsFeedBacklink);
        }
      }
    };
    // EntityDeletionOrUpdateAdapter.handle binds one model and runs this DELETE, returning the
    // count of affected rows, which delete ignores.
    this.__deletionAdapterOfHomeViewExtrasModel = new EntityDeletionOrUpdateAdapter<HomeViewExtrasModel>(__db) {
      @Override
      public String createQuery() {
        // Only id selects the row: a model whose other fields differ from the stored row still
        // deletes it, and an id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `home_extras` WHERE `id` = ?";
      }

      // Binds only position 1, the id; no other field of the model is read.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomeViewExtrasModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Statement with no placeholders, so deleteAll only acquires, executes and releases it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in home_extras is removed.
        final String _query = "DELETE FROM home_extras";
        return _query;
      }
    };
    // Updates every row; andalert is left unchanged.
    this.__preparedStmtOfUpdateHomeViewExtrasData = new SharedSQLiteStatement(__db) {
      // The SET list holds 51 placeholders: the 53 inserted columns minus id and the one column
      // named in the comment above.
      @Override
      public String createQuery() {
        // Each placeholder's position is its order in this text counting from 1;
        // updateHomeViewExtrasData binds its parameters in that same order, so moving a column
        // here means renumbering the binds there. The newlines inside the string are only
        // whitespace to SQLite.
        final String _query = "UPDATE home_extras SET page_title = ?,fromyear = ?,toyear = ?,iphoneversion = ?,androidversion = ?,\n"
                + "iphoneversiontext = ?,iphoneversionlink = ?,androidversiontext = ?,androidversionlink = ?,\n"
                + "termsandconditions = ?,termsandconditionsios = ?,privacypolicyalert_title = ?,\n"
                + "privacypolicyalert_desc = ?,privacypolicyalert_pricacypolicytitle = ?,\n"
                + "privacypolicyalert_privacypolicylinkandroid = ?,\n"
                + "privacypolicyalert_privacypolicylinkios = ?,privacypolicyalert_termsandconditiontitle = ?,\n"
                + "privacypolicyalert_termsandconditionsandroid = ?,privacypolicyalert_termsandconditionsios = ?,\n"
                + "feedback_mail = ?,feedback_iosmail = ?,nextyearupdate = ?,nextyearlink = ?,sharetext = ?,\n"
                + "sharetextios = ?,thiruvalluvarimg = ?,offline_info = ?,advertisement_banner = ?,\n"
                + "advertisement_header = ?,advertisement_middle = ?,advertisement_interstitial = ?,\n"
                + "advertisement_interstitialduration = ?,advertisement_interstitialcount = ?,\n"
                + "advertisement_advpreference = ?,thithinatchathiram_text = ?,labeltext_nallaneram = ?,\n"
                + "labeltext_raagu = ?,labeltext_kuligai = ?,labeltext_yemakandam = ?,labeltext_thithi = ?,\n"
                + "labeltext_thithitime = ?,labeltext_yogam = ?,labeltext_santhirashtramam = ?,\n"
                + "labeltext_natchathiram = ?,labeltext_sulam = ?,labeltext_parikaram = ?,labeltext_sunrise = ?,\n"
                + "labeltext_sunset = ?,Years = ?,month = ?,settingsFeedBacklink = ?";
        return _query;
      }
    };
  }

  /**
   * Removes the row whose id equals data.id, inside its own transaction.
   */
  @Override
  public void delete(HomeViewExtrasModel data) {
    // Room throws here if this blocking call is made from inside a suspending coroutine
    // transaction, which blocking DAO methods do not support.
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomeViewExtrasModel.handle(data);
      // Marked successful only after handle returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; because it sits in finally,
      // the transaction is closed on success and failure alike.
      __db.endTransaction();
    }
  }

  /**
   * Empties home_extras within one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in finally after it ends, so the
    // shared statement is handed back even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded; on an empty
      // table it removes 0 rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a Maybe that, on each subscription, reads every row of home_extras and emits them
   * together as one list.
   */
  @Override
  public Maybe<List<HomeViewExtrasModel>> getAll() {
    final String _sql = "SELECT * FROM home_extras";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 0 bind arguments, since this
    // SELECT has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable defers the query until subscription and runs it on the subscribing thread
    // or the scheduler set by subscribeOn; an exception thrown inside goes to onError. The
    // returned list is never null, so an empty table gives a success with an empty list rather
    // than an empty completion.
    return Maybe.fromCallable(new Callable<List<HomeViewExtrasModel>>() {
      @Override
      public List<HomeViewExtrasModel> call() throws Exception {
        // The false flag leaves the cursor uncopied and the null passes no cancellation signal;
        // rows are read directly from this cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if a named column is missing from the result, which reaches the subscriber as
          // onError.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
          final int _cursorIndexOfFromyear = CursorUtil.getColumnIndexOrThrow(_cursor, "fromyear");
          final int _cursorIndexOfToyear = CursorUtil.getColumnIndexOrThrow(_cursor, "toyear");
          final int _cursorIndexOfAndalert = CursorUtil.getColumnIndexOrThrow(_cursor, "andalert");
          final int _cursorIndexOfIphoneversion = CursorUtil.getColumnIndexOrThrow(_cursor, "iphoneversion");
          final int _cursorIndexOfAndroidversion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidversion");
          final int _cursorIndexOfIphoneversiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "iphoneversiontext");
          final int _cursorIndexOfIphoneversionlink = CursorUtil.getColumnIndexOrThrow(_cursor, "iphoneversionlink");
          final int _cursorIndexOfAndroidversiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "androidversiontext");
          final int _cursorIndexOfAndroidversionlink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidversionlink");
          final int _cursorIndexOfTermsandconditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsandconditions");
          final int _cursorIndexOfTermsandconditionsios = CursorUtil.getColumnIndexOrThrow(_cursor, "termsandconditionsios");
          final int _cursorIndexOfPrivacypolicyalertTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_title");
          final int _cursorIndexOfPrivacypolicyalertDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_desc");
          final int _cursorIndexOfPrivacypolicyalertPricacypolicytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_pricacypolicytitle");
          final int _cursorIndexOfPrivacypolicyalertPrivacypolicylinkandroid = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_privacypolicylinkandroid");
          final int _cursorIndexOfPrivacypolicyalertPrivacypolicylinkios = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_privacypolicylinkios");
          final int _cursorIndexOfPrivacypolicyalertTermsandconditiontitle = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_termsandconditiontitle");
          final int _cursorIndexOfPrivacypolicyalertTermsandconditionsandroid = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_termsandconditionsandroid");
          final int _cursorIndexOfPrivacypolicyalertTermsandconditionsios = CursorUtil.getColumnIndexOrThrow(_cursor, "privacypolicyalert_termsandconditionsios");
          final int _cursorIndexOfFeedbackMail = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_mail");
          final int _cursorIndexOfFeedbackIosmail = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_iosmail");
          final int _cursorIndexOfNextyearupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextyearupdate");
          final int _cursorIndexOfNextyearlink = CursorUtil.getColumnIndexOrThrow(_cursor, "nextyearlink");
          final int _cursorIndexOfSharetext = CursorUtil.getColumnIndexOrThrow(_cursor, "sharetext");
          final int _cursorIndexOfSharetextios = CursorUtil.getColumnIndexOrThrow(_cursor, "sharetextios");
          final int _cursorIndexOfThiruvalluvarimg = CursorUtil.getColumnIndexOrThrow(_cursor, "thiruvalluvarimg");
          final int _cursorIndexOfOfflineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_info");
          final int _cursorIndexOfAdvertisementBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_banner");
          final int _cursorIndexOfAdvertisementHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_header");
          final int _cursorIndexOfAdvertisementMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_middle");
          final int _cursorIndexOfAdvertisementInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_interstitial");
          final int _cursorIndexOfAdvertisementInterstitialduration = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_interstitialduration");
          final int _cursorIndexOfAdvertisementInterstitialcount = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_interstitialcount");
          final int _cursorIndexOfAdvertisementAdvpreference = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_advpreference");
          final int _cursorIndexOfThithinatchathiramText = CursorUtil.getColumnIndexOrThrow(_cursor, "thithinatchathiram_text");
          final int _cursorIndexOfLabeltextNallaneram = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_nallaneram");
          final int _cursorIndexOfLabeltextRaagu = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_raagu");
          final int _cursorIndexOfLabeltextKuligai = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_kuligai");
          final int _cursorIndexOfLabeltextYemakandam = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_yemakandam");
          final int _cursorIndexOfLabeltextThithi = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_thithi");
          final int _cursorIndexOfLabeltextThithitime = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_thithitime");
          final int _cursorIndexOfLabeltextYogam = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_yogam");
          final int _cursorIndexOfLabeltextSanthirashtramam = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_santhirashtramam");
          final int _cursorIndexOfLabeltextNatchathiram = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_natchathiram");
          final int _cursorIndexOfLabeltextSulam = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_sulam");
          final int _cursorIndexOfLabeltextParikaram = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_parikaram");
          final int _cursorIndexOfLabeltextSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_sunrise");
          final int _cursorIndexOfLabeltextSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltext_sunset");
          final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "Years");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfSettingsFeedBacklink = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsFeedBacklink");
          // Capacity is taken from getCount so the list does not grow while filling; zero rows
          // gives an empty list.
          final List<HomeViewExtrasModel> _result = new ArrayList<HomeViewExtrasModel>(_cursor.getCount());
          // The cursor starts before the first row, so each pass maps one row and the loop ends
          // after the last.
          while(_cursor.moveToNext()) {
            final HomeViewExtrasModel _item;
            _item = new HomeViewExtrasModel();
            // id is read with getInt; the string columns use getString, which returns null for SQL
            // NULL, so a column stored as NULL comes back as a null field.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.page_title = _cursor.getString(_cursorIndexOfPageTitle);
            _item.fromyear = _cursor.getString(_cursorIndexOfFromyear);
            _item.toyear = _cursor.getString(_cursorIndexOfToyear);
            // andalert is read back like every other column, although only the insert ever writes
            // it.
            _item.andalert = _cursor.getString(_cursorIndexOfAndalert);
            _item.iphoneversion = _cursor.getString(_cursorIndexOfIphoneversion);
            _item.androidversion = _cursor.getString(_cursorIndexOfAndroidversion);
            _item.iphoneversiontext = _cursor.getString(_cursorIndexOfIphoneversiontext);
            _item.iphoneversionlink = _cursor.getString(_cursorIndexOfIphoneversionlink);
            _item.androidversiontext = _cursor.getString(_cursorIndexOfAndroidversiontext);
            _item.androidversionlink = _cursor.getString(_cursorIndexOfAndroidversionlink);
            _item.termsandconditions = _cursor.getString(_cursorIndexOfTermsandconditions);
            _item.termsandconditionsios = _cursor.getString(_cursorIndexOfTermsandconditionsios);
            _item.privacypolicyalert_title = _cursor.getString(_cursorIndexOfPrivacypolicyalertTitle);
            _item.privacypolicyalert_desc = _cursor.getString(_cursorIndexOfPrivacypolicyalertDesc);
            _item.privacypolicyalert_pricacypolicytitle = _cursor.getString(_cursorIndexOfPrivacypolicyalertPricacypolicytitle);
            _item.privacypolicyalert_privacypolicylinkandroid = _cursor.getString(_cursorIndexOfPrivacypolicyalertPrivacypolicylinkandroid);
            _item.privacypolicyalert_privacypolicylinkios = _cursor.getString(_cursorIndexOfPrivacypolicyalertPrivacypolicylinkios);
            _item.privacypolicyalert_termsandconditiontitle = _cursor.getString(_cursorIndexOfPrivacypolicyalertTermsandconditiontitle);
            _item.privacypolicyalert_termsandconditionsandroid = _cursor.getString(_cursorIndexOfPrivacypolicyalertTermsandconditionsandroid);
            _item.privacypolicyalert_termsandconditionsios = _cursor.getString(_cursorIndexOfPrivacypolicyalertTermsandconditionsios);
            _item.feedback_mail = _cursor.getString(_cursorIndexOfFeedbackMail);
            _item.feedback_iosmail = _cursor.getString(_cursorIndexOfFeedbackIosmail);
            _item.nextyearupdate = _cursor.getString(_cursorIndexOfNextyearupdate);
            _item.nextyearlink = _cursor.getString(_cursorIndexOfNextyearlink);
            _item.sharetext = _cursor.getString(_cursorIndexOfSharetext);
            _item.sharetextios = _cursor.getString(_cursorIndexOfSharetextios);
            _item.thiruvalluvarimg = _cursor.getString(_cursorIndexOfThiruvalluvarimg);
            _item.offline_info = _cursor.getString(_cursorIndexOfOfflineInfo);
            _item.advertisement_banner = _cursor.getString(_cursorIndexOfAdvertisementBanner);
            _item.advertisement_header = _cursor.getString(_cursorIndexOfAdvertisementHeader);
            _item.advertisement_middle = _cursor.getString(_cursorIndexOfAdvertisementMiddle);
            _item.advertisement_interstitial = _cursor.getString(_cursorIndexOfAdvertisementInterstitial);
            _item.advertisement_interstitialduration = _cursor.getString(_cursorIndexOfAdvertisementInterstitialduration);
            _item.advertisement_interstitialcount = _cursor.getString(_cursorIndexOfAdvertisementInterstitialcount);
            _item.advertisement_advpreference = _cursor.getString(_cursorIndexOfAdvertisementAdvpreference);
            _item.thithinatchathiram_text = _cursor.getString(_cursorIndexOfThithinatchathiramText);
            _item.labeltext_nallaneram = _cursor.getString(_cursorIndexOfLabeltextNallaneram);
            _item.labeltext_raagu = _cursor.getString(_cursorIndexOfLabeltextRaagu);
            _item.labeltext_kuligai = _cursor.getString(_cursorIndexOfLabeltextKuligai);
            _item.labeltext_yemakandam = _cursor.getString(_cursorIndexOfLabeltextYemakandam);
            _item.labeltext_thithi = _cursor.getString(_cursorIndexOfLabeltextThithi);
            _item.labeltext_thithitime = _cursor.getString(_cursorIndexOfLabeltextThithitime);
            _item.labeltext_yogam = _cursor.getString(_cursorIndexOfLabeltextYogam);
            _item.labeltext_santhirashtramam = _cursor.getString(_cursorIndexOfLabeltextSanthirashtramam);
            _item.labeltext_natchathiram = _cursor.getString(_cursorIndexOfLabeltextNatchathiram);
            _item.labeltext_sulam = _cursor.getString(_cursorIndexOfLabeltextSulam);
            _item.labeltext_parikaram = _cursor.getString(_cursorIndexOfLabeltextParikaram);
            _item.labeltext_sunrise = _cursor.getString(_cursorIndexOfLabeltextSunrise);
            _item.labeltext_sunset = _cursor.getString(_cursorIndexOfLabeltextSunset);
            _item.Years = _cursor.getString(_cursorIndexOfYears);
            _item.month = _cursor.getString(_cursorIndexOfMonth);
            _item.settingsFeedBacklink = _cursor.getString(_cursorIndexOfSettingsFeedBacklink);
            _result.add(_item);
          }
          // The list holds freshly built models; changing them alters the table only if they are
          // passed back to a write method.
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping finishes or throws.
          _cursor.close();
        }
      }

      // finalize returns the query object to Room's pool only when this callable is
      // garbage-collected, so the same _statement serves every subscription to this Maybe until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts every given model in one transaction. Because of the ABORT conflict rule, one failing
   * model rolls back all others from the same call: for three models where the second reuses a
   * stored id, the exception propagates and none of the three is kept.
   */
  @Override
  public void insertHomeViewExtrasData(HomeViewExtrasModel... data) {
    // Same coroutine-transaction check as in delete.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert loops over the array, binding and executing the insertion statement once per
      // element; an empty array executes nothing and commits an empty transaction.
      __insertionAdapterOfHomeViewExtrasModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction in finally, committing only if every insert succeeded.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites 51 columns of every row with the given values. A null argument writes SQL NULL
   * rather than keeping the old value, so a caller must pass every value it wants kept.
   */
  @Override
  public void updateHomeViewExtrasData(String page_title, String fromyear, String toyear,
      String iphoneversion, String androidversion, String iphoneversiontext, String iphoneversionlink,
      String androidversiontext, String androidversionlink, String termsandconditions,
      String termsandconditionsios, String privacypolicyalert_title, String privacypolicyalert_desc,
      String privacypolicyalert_pricacypolicytitle,
      String privacypolicyalert_privacypolicylinkandroid,
      String privacypolicyalert_privacypolicylinkios,
      String privacypolicyalert_termsandconditiontitle,
      String privacypolicyalert_termsandconditionsandroid,
      String privacypolicyalert_termsandconditionsios, String feedback_mail,
      String feedback_iosmail, String nextyearupdate, String nextyearlink, String sharetext,
      String sharetextios, String thiruvalluvarimg, String offline_info, String advertisement_banner,
      String advertisement_header, String advertisement_middle, String advertisement_interstitial,
      String advertisement_interstitialduration, String advertisement_interstitialcount,
      String advertisement_advpreference, String thithinatchathiram_text,
      String labeltext_nallaneram, String labeltext_raagu, String labeltext_kuligai,
      String labeltext_yemakandam, String labeltext_thithi, String labeltext_thithitime,
      String labeltext_yogam, String labeltext_santhirashtramam, String labeltext_natchathiram,
      String labeltext_sulam, String labeltext_parikaram, String labeltext_sunrise,
      String labeltext_sunset, String Years, String month, String settingsFeedBacklink) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; the binds below replace whatever values the previous call left on
    // the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomeViewExtrasData.acquire();
    // _argIndex is set to a literal before each bind, so each argument lands at its position in
    // the SET list rather than at its position in the INSERT.
    int _argIndex = 1;
    if (page_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, page_title);
    }
    _argIndex = 2;
    if (fromyear == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromyear);
    }
    _argIndex = 3;
    if (toyear == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toyear);
    }
    // Position 4 here while the insert binds iphoneversion at 6, because id and andalert precede
    // it in the INSERT column list but are absent from the SET list.
    _argIndex = 4;
    if (iphoneversion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iphoneversion);
    }
    _argIndex = 5;
    if (androidversion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, androidversion);
    }
    _argIndex = 6;
    if (iphoneversiontext == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iphoneversiontext);
    }
    _argIndex = 7;
    if (iphoneversionlink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iphoneversionlink);
    }
    _argIndex = 8;
    if (androidversiontext == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, androidversiontext);
    }
    _argIndex = 9;
    if (androidversionlink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, androidversionlink);
    }
    _argIndex = 10;
    if (termsandconditions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, termsandconditions);
    }
    _argIndex = 11;
    if (termsandconditionsios == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, termsandconditionsios);
    }
    _argIndex = 12;
    if (privacypolicyalert_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_title);
    }
    _argIndex = 13;
    if (privacypolicyalert_desc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_desc);
    }
    _argIndex = 14;
    if (privacypolicyalert_pricacypolicytitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_pricacypolicytitle);
    }
    _argIndex = 15;
    if (privacypolicyalert_privacypolicylinkandroid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_privacypolicylinkandroid);
    }
    _argIndex = 16;
    if (privacypolicyalert_privacypolicylinkios == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_privacypolicylinkios);
    }
    _argIndex = 17;
    if (privacypolicyalert_termsandconditiontitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_termsandconditiontitle);
    }
    _argIndex = 18;
    if (privacypolicyalert_termsandconditionsandroid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_termsandconditionsandroid);
    }
    _argIndex = 19;
    if (privacypolicyalert_termsandconditionsios == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacypolicyalert_termsandconditionsios);
    }
    _argIndex = 20;
    if (feedback_mail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedback_mail);
    }
    _argIndex = 21;
    if (feedback_iosmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedback_iosmail);
    }
    _argIndex = 22;
    if (nextyearupdate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nextyearupdate);
    }
    _argIndex = 23;
    if (nextyearlink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nextyearlink);
    }
    _argIndex = 24;
    if (sharetext == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sharetext);
    }
    _argIndex = 25;
    if (sharetextios == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sharetextios);
    }
    _argIndex = 26;
    if (thiruvalluvarimg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thiruvalluvarimg);
    }
    _argIndex = 27;
    if (offline_info == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offline_info);
    }
    _argIndex = 28;
    if (advertisement_banner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertisement_banner);
    }
    _argIndex = 29;
    if (advertisement_header == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertisement_header);
    }
    _argIndex = 30;
    if (advertisement_middle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertisement_middle);
    }
    _argIndex = 31;
    if (advertisement_interstitial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertisement_interstitial);
    }
    _argIndex = 32;
    if (advertisement_interstitialduration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertisement_interstitialduration);
    }
    _argIndex = 33;
    if (advertisement_interstitialcount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertisement_interstitialcount);
    }
    _argIndex = 34;
    if (advertisement_advpreference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertisement_advpreference);
    }
    _argIndex = 35;
    if (thithinatchathiram_text == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thithinatchathiram_text);
    }
    _argIndex = 36;
    if (labeltext_nallaneram == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_nallaneram);
    }
    _argIndex = 37;
    if (labeltext_raagu == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_raagu);
    }
    _argIndex = 38;
    if (labeltext_kuligai == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_kuligai);
    }
    _argIndex = 39;
    if (labeltext_yemakandam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_yemakandam);
    }
    _argIndex = 40;
    if (labeltext_thithi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_thithi);
    }
    _argIndex = 41;
    if (labeltext_thithitime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_thithitime);
    }
    _argIndex = 42;
    if (labeltext_yogam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_yogam);
    }
    _argIndex = 43;
    if (labeltext_santhirashtramam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_santhirashtramam);
    }
    _argIndex = 44;
    if (labeltext_natchathiram == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_natchathiram);
    }
    _argIndex = 45;
    if (labeltext_sulam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_sulam);
    }
    _argIndex = 46;
    if (labeltext_parikaram == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_parikaram);
    }
    _argIndex = 47;
    if (labeltext_sunrise == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_sunrise);
    }
    _argIndex = 48;
    if (labeltext_sunset == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labeltext_sunset);
    }
    _argIndex = 49;
    if (Years == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Years);
    }
    _argIndex = 50;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    // Last of the 51 positions; it matches the placeholder count of the UPDATE text.
    _argIndex = 51;
    if (settingsFeedBacklink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, settingsFeedBacklink);
    }
    // The transaction begins only after all binds, so the binding itself runs outside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed, which is discarded; with an empty table
      // nothing changes and the call still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so later callers can acquire the shared
      // statement even if this update threw.
      __preparedStmtOfUpdateHomeViewExtrasData.release(_stmt);
    }
  }
}
