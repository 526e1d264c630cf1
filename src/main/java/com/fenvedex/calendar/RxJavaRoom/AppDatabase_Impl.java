/*
 * Sets up and maintains a SQLite database of eleven tables, almost every column of which is
 * nullable TEXT. The database is created on first use, its data tables are dropped when a
 * destructive migration happens, and when RoomOpenHelper asks, the columns on disk are checked
 * against what the entities expect. A single call can also empty every table. createOpenHelper
 * hands a RoomOpenHelper callback to the SQLite open helper, and that callback sends the create,
 * open, migrate and validate events into the anonymous delegate, which runs SQL directly on the
 * SupportSQLiteDatabase. The invalidation tracker gets the same eleven table names, so writes to
 * them reach observers. Each DAO accessor builds its DAO once, caches it in a volatile field and
 * returns it to every later caller. The identity hash written into room_master_table must stay
 * equal to the hash given to RoomOpenHelper; if the two differ, opening an existing file fails.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Unchecked-cast warnings are silenced for the whole class. Apart from the eleven DAO caches, the
 * class keeps no state of its own; the open connection is stored in the inherited mDatabase field
 * during onOpen.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the DAO returned by astamiNavamiViewDao() and stays null until that accessor first runs.
   * Because the field is volatile, the accessor's unlocked first read can only see an instance
   * that was fully built under the lock. This is what makes the double-checked locking further
   * down sound.
   */
  private volatile AstamiNavamiViewDao _astamiNavamiViewDao;

  /**
   * Uses the same lazy cache pattern as the field above. Each of these fields is written at most
   * once, inside synchronized(this), and nothing in the class resets it. A DAO therefore lasts as
   * long as this database object does.
   */
  private volatile HolidaysViewDao _holidaysViewDao;

  private volatile HomeViewBottomMenuDao _homeViewBottomMenuDao;

  private volatile HomeViewDao _homeViewDao;

  private volatile HomeViewExtrasDao _homeViewExtrasDao;

  private volatile MonthViewDao _monthViewDao;

  private volatile OfflineIconsDao _offlineIconsDao;

  private volatile PandigaiNatkalViewDao _pandigaiNatkalViewDao;

  private volatile SubamuhoorthamViewDao _subamuhoorthamViewDao;

  private volatile VasthuNaalViewDao _vasthuNaalViewDao;

  /**
   * This is the last of the DAO caches, and there is one per overridden accessor below. Each
   * accessor reads and writes only its own field.
   */
  private volatile VirathaNatkalViewDao _virathaNatkalViewDao;

  /**
   * Builds the tracker that records writes to the listed tables so that queries observing those
   * tables can be notified. A table left out of this list would never trigger a notification, even
   * though its DAO could still write to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here has a shadow table, so this map stays empty, and its initial capacity of 0
    // reflects that nothing is ever put into it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The schema defines no SQL views, so there are no view names to map to the tables they read
    // from.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eleven names must match the tables created in createAllTables exactly, including
    // underscored names such as offline_icons and home_bottommenu. A misspelt name would fail to
    // line up with the real table, and writes to it would go unobserved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "homeview","monthview","offline_icons","home_extras","home_bottommenu","virathanatkal","vasthunaatkal","pandigainatkal","astaminavami","holidays","subamuhoortham");
  }

  /**
   * Builds the SupportSQLiteOpenHelper for the file named in configuration and attaches the
   * RoomOpenHelper callback that creates, migrates and validates the schema. Nothing is opened
   * here. The returned helper opens the file when a readable or writable handle is first
   * requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares this number with the version
    // stored in the file to decide whether to create, migrate or simply open it, and then calls
    // the matching methods of this anonymous delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs during the framework's create step. Every statement uses IF NOT EXISTS, so a table
      // that already exists is left as it is and only missing tables are added. An existing table
      // with different columns is not altered here; any such mismatch is caught by
      // onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // homeview has 57 columns: the auto-increment INTEGER id plus 56 nullable TEXT columns.
        // Every value other than id is stored as text, so numbers, dates and times reach the DAO
        // as strings. Column names and their exact case must match the homeview map in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homeview` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `EnglishDate` TEXT, `holiday` TEXT, `todayspecial` TEXT, `todayspecial_simage` TEXT, `thithispecial` TEXT, `todayspecial_bimage` TEXT, `todayspecial_link` TEXT, `tamilyear` TEXT, `tamilmonth` TEXT, `tamildate` TEXT, `engmonth` TEXT, `daytamil` TEXT, `thithi_icon` TEXT, `muhoortham_icon` TEXT, `moon_icon` TEXT, `muslimmonth` TEXT, `muslimdate` TEXT, `nokkunaal` TEXT, `nokkuimage` TEXT, `todaythought` TEXT, `kuralvilakkam` TEXT, `rasiname` TEXT, `rasipalan` TEXT, `nallaneram` TEXT, `raagu` TEXT, `kuligai` TEXT, `yemakandam` TEXT, `thithi` TEXT, `thithitime` TEXT, `thithi2time` TEXT, `yogam` TEXT, `santhirashtramam` TEXT, `santhirashtramam1` TEXT, `natchathiram` TEXT, `natchathiram2` TEXT, `sulam` TEXT, `parikaram` TEXT, `sunrise` TEXT, `sunset` TEXT, `todayhistory_tit` TEXT, `todayhistory` TEXT, `upcomingfunctions_tit` TEXT, `upcomingfunctions` TEXT, `thithi_icon1` TEXT, `thithi_icon2` TEXT, `special_image` TEXT, `thithiname` TEXT, `thithidate` TEXT, `thithi2name` TEXT, `thithi2date` TEXT, `natchathiramdate` TEXT, `natchathiramtime` TEXT, `natchathiram2date` TEXT)");
        // monthview has the id plus 22 nullable TEXT columns, 23 in all, which matches the
        // capacity of its validation map. It repeats the MonthId, YearId and ItemId columns found
        // in homeview, but no key connects the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monthview` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `Monthname` TEXT, `Muslimmonth` TEXT, `Tamilmonth` TEXT, `MonthDatesData` TEXT, `viratham_tit` TEXT, `viratham_item` TEXT, `viratham_icon` TEXT, `subamuhoortham_tit` TEXT, `subamuhoortham_item` TEXT, `upcomingfunctions_tit` TEXT, `upcomingfunctions_item` TEXT, `viratham_link` TEXT, `subamuhoortham_link` TEXT, `upcomingfunctions_link` TEXT, `bottomicons_name` TEXT, `bottomicons_link` TEXT, `holidays_tit` TEXT, `holidays_item` TEXT, `holidays_link` TEXT)");
        // offline_icons holds only the id and a single TEXT column. Any structure inside one entry
        // has to be encoded into that one string by whoever writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_icons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `OfflineIcons` TEXT)");
        // home_extras has the id plus 52 TEXT columns, 53 in all. Because the ids use
        // AUTOINCREMENT, SQLite records the last issued id in sqlite_sequence, and that record
        // survives clearAllTables, so ids after a clear keep counting up instead of restarting at
        // 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_extras` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_title` TEXT, `fromyear` TEXT, `toyear` TEXT, `andalert` TEXT, `iphoneversion` TEXT, `androidversion` TEXT, `iphoneversiontext` TEXT, `iphoneversionlink` TEXT, `androidversiontext` TEXT, `androidversionlink` TEXT, `termsandconditions` TEXT, `termsandconditionsios` TEXT, `privacypolicyalert_title` TEXT, `privacypolicyalert_desc` TEXT, `privacypolicyalert_pricacypolicytitle` TEXT, `privacypolicyalert_privacypolicylinkandroid` TEXT, `privacypolicyalert_privacypolicylinkios` TEXT, `privacypolicyalert_termsandconditiontitle` TEXT, `privacypolicyalert_termsandconditionsandroid` TEXT, `privacypolicyalert_termsandconditionsios` TEXT, `feedback_mail` TEXT, `feedback_iosmail` TEXT, `nextyearupdate` TEXT, `nextyearlink` TEXT, `sharetext` TEXT, `sharetextios` TEXT, `thiruvalluvarimg` TEXT, `offline_info` TEXT, `advertisement_banner` TEXT, `advertisement_header` TEXT, `advertisement_middle` TEXT, `advertisement_interstitial` TEXT, `advertisement_interstitialduration` TEXT, `advertisement_interstitialcount` TEXT, `advertisement_advpreference` TEXT, `thithinatchathiram_text` TEXT, `labeltext_nallaneram` TEXT, `labeltext_raagu` TEXT, `labeltext_kuligai` TEXT, `labeltext_yemakandam` TEXT, `labeltext_thithi` TEXT, `labeltext_thithitime` TEXT, `labeltext_yogam` TEXT, `labeltext_santhirashtramam` TEXT, `labeltext_natchathiram` TEXT, `labeltext_sulam` TEXT, `labeltext_parikaram` TEXT, `labeltext_sunrise` TEXT, `labeltext_sunset` TEXT, `Years` TEXT, `month` TEXT, `settingsFeedBacklink` TEXT)");
        // home_bottommenu has the id plus six TEXT columns, seven in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_bottommenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Monthly_view` TEXT, `category` TEXT, `main_category` TEXT, `sub_todayraasi` TEXT, `sub_weeklyraasi` TEXT, `sub_monthlyraasi` TEXT)");
        // virathanatkal has the id plus 18 TEXT columns, 19 in all. It opens with the seven month
        // columns it shares with the other month tables, from MonthId through MonthDatesData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `virathanatkal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `Monthname` TEXT, `Muslimmonth` TEXT, `Tamilmonth` TEXT, `MonthDatesData` TEXT, `vasthu_tit` TEXT, `vasthu_item` TEXT, `viratham_tit` TEXT, `viratham_item` TEXT, `girivalam_tit` TEXT, `girivalam_item` TEXT, `vasthu_link` TEXT, `viratham_link` TEXT, `girivalam_link` TEXT, `bottomicons_name` TEXT, `bottomicons_link` TEXT)");
        // vasthunaatkal has exactly the same 19 columns as virathanatkal, in the same order, but
        // it is a separate table. Each table is validated against its own column map, so editing
        // one definition does not affect the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vasthunaatkal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `Monthname` TEXT, `Muslimmonth` TEXT, `Tamilmonth` TEXT, `MonthDatesData` TEXT, `vasthu_tit` TEXT, `vasthu_item` TEXT, `viratham_tit` TEXT, `viratham_item` TEXT, `girivalam_tit` TEXT, `girivalam_item` TEXT, `vasthu_link` TEXT, `viratham_link` TEXT, `girivalam_link` TEXT, `bottomicons_name` TEXT, `bottomicons_link` TEXT)");
        // pandigainatkal has the id plus 18 TEXT columns, 19 in all: the seven month columns, then
        // three title, item and link groups, then the two bottomicons columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pandigainatkal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `Monthname` TEXT, `Muslimmonth` TEXT, `Tamilmonth` TEXT, `MonthDatesData` TEXT, `Hindhu_tit` TEXT, `Hindhu_item` TEXT, `Cristhu_tit` TEXT, `Cristhu_item` TEXT, `Muslim_tit` TEXT, `Muslim_item` TEXT, `hindhu_link` TEXT, `Cristhu_link` TEXT, `Muslim_link` TEXT, `bottomicons_name` TEXT, `bottomicons_link` TEXT)");
        // astaminavami is the smallest month table: the id, the seven month columns and the two
        // bottomicons columns, 1 + 7 + 2 = 10 in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `astaminavami` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `Monthname` TEXT, `Muslimmonth` TEXT, `Tamilmonth` TEXT, `MonthDatesData` TEXT, `bottomicons_name` TEXT, `bottomicons_link` TEXT)");
        // holidays uses the astaminavami layout with one extra Holidays column before the
        // bottomicons columns, 11 columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holidays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `Monthname` TEXT, `Muslimmonth` TEXT, `Tamilmonth` TEXT, `MonthDatesData` TEXT, `Holidays` TEXT, `bottomicons_name` TEXT, `bottomicons_link` TEXT)");
        // subamuhoortham has 13 columns, and its three Subamuhoortham columns come before
        // MonthDatesData. Column position does not matter to validation, because the expected
        // columns are held in a map keyed by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subamuhoortham` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthId` TEXT, `YearId` TEXT, `ItemId` TEXT, `Monthname` TEXT, `Muslimmonth` TEXT, `Tamilmonth` TEXT, `SubamuhoorthamId` TEXT, `SubamuhoorthamName` TEXT, `SubamuhoorthamData` TEXT, `MonthDatesData` TEXT, `bottomicons_name` TEXT, `bottomicons_link` TEXT)");
        // room_master_table is created last, and dropAllTables does not drop it. It holds the row
        // whose identity_hash records which schema built this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the row with id 42. INSERT OR REPLACE overwrites that same
        // row, so running this again keeps exactly one row. On later opens RoomOpenHelper reads
        // the row back and compares it with the first hash passed to its constructor below, so the
        // two literals must always be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4645858e837f9802de799aa61af41c2')");
      }

      // RoomOpenHelper calls this when a version change has no migration and destructive migration
      // is allowed. It removes all eleven data tables, and the helper then rebuilds them through
      // createAllTables, where INSERT OR REPLACE rewrites the room_master_table row. The callback
      // loop runs only after every drop has finished.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a drop from failing when the file lacks that table, so a schema that was
        // only partly built can still be cleared.
        _db.execSQL("DROP TABLE IF EXISTS `homeview`");
        _db.execSQL("DROP TABLE IF EXISTS `monthview`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_icons`");
        _db.execSQL("DROP TABLE IF EXISTS `home_extras`");
        _db.execSQL("DROP TABLE IF EXISTS `home_bottommenu`");
        _db.execSQL("DROP TABLE IF EXISTS `virathanatkal`");
        _db.execSQL("DROP TABLE IF EXISTS `vasthunaatkal`");
        _db.execSQL("DROP TABLE IF EXISTS `pandigainatkal`");
        _db.execSQL("DROP TABLE IF EXISTS `astaminavami`");
        _db.execSQL("DROP TABLE IF EXISTS `holidays`");
        _db.execSQL("DROP TABLE IF EXISTS `subamuhoortham`");
        // mCallbacks is an inherited list that may be null when no callbacks were registered,
        // which is why every loop over it checks for null first.
        if (mCallbacks != null) {
          // The size is read once before looping. Callbacks are notified in list order, and each
          // one receives the connection whose tables were just dropped.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs on a newly created database after createAllTables, so registered callbacks already
      // see every table and can seed rows into them.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before callbacks run, because
        // both may reach the database through this object rather than through _db.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. This must happen before the
        // callbacks below run, or their writes could go unnoticed by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, drops the triggers that keep FTS tables in step with their content
      // tables. This schema declares no FTS table, so the call only has an effect if such triggers
      // are present in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // There is no post-migration work, because this schema has no FTS tables or views whose
      // triggers would need to be rebuilt.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected structure of each table from fixed column maps, reads the real
      // structure from the file with TableInfo.read, and returns a failed result at the first
      // table that differs. Tables are checked in the same order as in createAllTables. For
      // example, if homeview lacked natchathiram2date, the method would return at the homeview
      // check and later tables would go unchecked. The result is valid only when all eleven tables
      // match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 57 equals the number of homeview columns put below, so the map
        // does not have to grow.
        final HashMap<String, TableInfo.Column> _columnsHomeview = new HashMap<String, TableInfo.Column>(57);
        // The arguments are name, declared type, not-null flag, primary key position, default
        // value and origin. Only id has not-null set to true and key position 1. Every other
        // column uses position 0, meaning it is not part of the key.
        _columnsHomeview.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every TEXT column has not-null false and a null default, which matches the CREATE TABLE
        // statement where none carries NOT NULL or DEFAULT.
        _columnsHomeview.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("EnglishDate", new TableInfo.Column("EnglishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("todayspecial", new TableInfo.Column("todayspecial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("todayspecial_simage", new TableInfo.Column("todayspecial_simage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithispecial", new TableInfo.Column("thithispecial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("todayspecial_bimage", new TableInfo.Column("todayspecial_bimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("todayspecial_link", new TableInfo.Column("todayspecial_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("tamilyear", new TableInfo.Column("tamilyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("tamilmonth", new TableInfo.Column("tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("tamildate", new TableInfo.Column("tamildate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("engmonth", new TableInfo.Column("engmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("daytamil", new TableInfo.Column("daytamil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithi_icon", new TableInfo.Column("thithi_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("muhoortham_icon", new TableInfo.Column("muhoortham_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("moon_icon", new TableInfo.Column("moon_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("muslimmonth", new TableInfo.Column("muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("muslimdate", new TableInfo.Column("muslimdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("nokkunaal", new TableInfo.Column("nokkunaal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("nokkuimage", new TableInfo.Column("nokkuimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("todaythought", new TableInfo.Column("todaythought", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("kuralvilakkam", new TableInfo.Column("kuralvilakkam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("rasiname", new TableInfo.Column("rasiname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("rasipalan", new TableInfo.Column("rasipalan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("nallaneram", new TableInfo.Column("nallaneram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("raagu", new TableInfo.Column("raagu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("kuligai", new TableInfo.Column("kuligai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("yemakandam", new TableInfo.Column("yemakandam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithi", new TableInfo.Column("thithi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithitime", new TableInfo.Column("thithitime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithi2time", new TableInfo.Column("thithi2time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("yogam", new TableInfo.Column("yogam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("santhirashtramam", new TableInfo.Column("santhirashtramam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("santhirashtramam1", new TableInfo.Column("santhirashtramam1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("natchathiram", new TableInfo.Column("natchathiram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("natchathiram2", new TableInfo.Column("natchathiram2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("sulam", new TableInfo.Column("sulam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("parikaram", new TableInfo.Column("parikaram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("todayhistory_tit", new TableInfo.Column("todayhistory_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("todayhistory", new TableInfo.Column("todayhistory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("upcomingfunctions_tit", new TableInfo.Column("upcomingfunctions_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("upcomingfunctions", new TableInfo.Column("upcomingfunctions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithi_icon1", new TableInfo.Column("thithi_icon1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithi_icon2", new TableInfo.Column("thithi_icon2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("special_image", new TableInfo.Column("special_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithiname", new TableInfo.Column("thithiname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithidate", new TableInfo.Column("thithidate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithi2name", new TableInfo.Column("thithi2name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("thithi2date", new TableInfo.Column("thithi2date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("natchathiramdate", new TableInfo.Column("natchathiramdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("natchathiramtime", new TableInfo.Column("natchathiramtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeview.put("natchathiram2date", new TableInfo.Column("natchathiram2date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a homeview table in the file that had gained one would
        // not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeview = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set is empty as well, matching the CREATE TABLE statement, which
        // defines no index.
        final HashSet<TableInfo.Index> _indicesHomeview = new HashSet<TableInfo.Index>(0);
        // This is the expected description of homeview, built only from the column map and the two
        // empty sets above.
        final TableInfo _infoHomeview = new TableInfo("homeview", _columnsHomeview, _foreignKeysHomeview, _indicesHomeview);
        // Reads the actual columns, foreign keys and indices of homeview from the open file. A
        // table that does not exist reads back with no columns and so fails the comparison.
        final TableInfo _existingHomeview = TableInfo.read(_db, "homeview");
        // On a mismatch the method returns at once. The message names the table and its entity
        // class and prints both descriptions, so the log shows exactly which column or key
        // differs.
        if (! _infoHomeview.equals(_existingHomeview)) {
          return new RoomOpenHelper.ValidationResult(false, "homeview(com.fenvedex.calendar.RxJavaRoom.HomeViewModel).\n"
                  + " Expected:\n" + _infoHomeview + "\n"
                  + " Found:\n" + _existingHomeview);
        }
        // monthview is checked the same way against its 23 columns. The keys must be exactly the
        // column names of its CREATE TABLE statement, including case.
        final HashMap<String, TableInfo.Column> _columnsMonthview = new HashMap<String, TableInfo.Column>(23);
        _columnsMonthview.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("Monthname", new TableInfo.Column("Monthname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("Muslimmonth", new TableInfo.Column("Muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("Tamilmonth", new TableInfo.Column("Tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("MonthDatesData", new TableInfo.Column("MonthDatesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("viratham_tit", new TableInfo.Column("viratham_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("viratham_item", new TableInfo.Column("viratham_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("viratham_icon", new TableInfo.Column("viratham_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("subamuhoortham_tit", new TableInfo.Column("subamuhoortham_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("subamuhoortham_item", new TableInfo.Column("subamuhoortham_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("upcomingfunctions_tit", new TableInfo.Column("upcomingfunctions_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("upcomingfunctions_item", new TableInfo.Column("upcomingfunctions_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("viratham_link", new TableInfo.Column("viratham_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("subamuhoortham_link", new TableInfo.Column("subamuhoortham_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("upcomingfunctions_link", new TableInfo.Column("upcomingfunctions_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("bottomicons_name", new TableInfo.Column("bottomicons_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("bottomicons_link", new TableInfo.Column("bottomicons_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("holidays_tit", new TableInfo.Column("holidays_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("holidays_item", new TableInfo.Column("holidays_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthview.put("holidays_link", new TableInfo.Column("holidays_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonthview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonthview = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthview = new TableInfo("monthview", _columnsMonthview, _foreignKeysMonthview, _indicesMonthview);
        final TableInfo _existingMonthview = TableInfo.read(_db, "monthview");
        // As with homeview, a monthview mismatch ends validation here, and the remaining nine
        // tables are not read.
        if (! _infoMonthview.equals(_existingMonthview)) {
          return new RoomOpenHelper.ValidationResult(false, "monthview(com.fenvedex.calendar.RxJavaRoom.MonthViewModel).\n"
                  + " Expected:\n" + _infoMonthview + "\n"
                  + " Found:\n" + _existingMonthview);
        }
        // offline_icons expects just two columns, and the capacity of 2 matches them.
        final HashMap<String, TableInfo.Column> _columnsOfflineIcons = new HashMap<String, TableInfo.Column>(2);
        _columnsOfflineIcons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineIcons.put("OfflineIcons", new TableInfo.Column("OfflineIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineIcons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineIcons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineIcons = new TableInfo("offline_icons", _columnsOfflineIcons, _foreignKeysOfflineIcons, _indicesOfflineIcons);
        final TableInfo _existingOfflineIcons = TableInfo.read(_db, "offline_icons");
        // The failure message for this table names OfflineIconsModel as the entity behind it.
        if (! _infoOfflineIcons.equals(_existingOfflineIcons)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_icons(com.fenvedex.calendar.RxJavaRoom.OfflineIconsModel).\n"
                  + " Expected:\n" + _infoOfflineIcons + "\n"
                  + " Found:\n" + _existingOfflineIcons);
        }
        // home_extras is the second-largest map, with 53 entries, one per column in its CREATE
        // TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsHomeExtras = new HashMap<String, TableInfo.Column>(53);
        _columnsHomeExtras.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("page_title", new TableInfo.Column("page_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("fromyear", new TableInfo.Column("fromyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("toyear", new TableInfo.Column("toyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("andalert", new TableInfo.Column("andalert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("iphoneversion", new TableInfo.Column("iphoneversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("androidversion", new TableInfo.Column("androidversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("iphoneversiontext", new TableInfo.Column("iphoneversiontext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("iphoneversionlink", new TableInfo.Column("iphoneversionlink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("androidversiontext", new TableInfo.Column("androidversiontext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("androidversionlink", new TableInfo.Column("androidversionlink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("termsandconditions", new TableInfo.Column("termsandconditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("termsandconditionsios", new TableInfo.Column("termsandconditionsios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_title", new TableInfo.Column("privacypolicyalert_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_desc", new TableInfo.Column("privacypolicyalert_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_pricacypolicytitle", new TableInfo.Column("privacypolicyalert_pricacypolicytitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_privacypolicylinkandroid", new TableInfo.Column("privacypolicyalert_privacypolicylinkandroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_privacypolicylinkios", new TableInfo.Column("privacypolicyalert_privacypolicylinkios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_termsandconditiontitle", new TableInfo.Column("privacypolicyalert_termsandconditiontitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_termsandconditionsandroid", new TableInfo.Column("privacypolicyalert_termsandconditionsandroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("privacypolicyalert_termsandconditionsios", new TableInfo.Column("privacypolicyalert_termsandconditionsios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("feedback_mail", new TableInfo.Column("feedback_mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("feedback_iosmail", new TableInfo.Column("feedback_iosmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("nextyearupdate", new TableInfo.Column("nextyearupdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("nextyearlink", new TableInfo.Column("nextyearlink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("sharetext", new TableInfo.Column("sharetext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("sharetextios", new TableInfo.Column("sharetextios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("thiruvalluvarimg", new TableInfo.Column("thiruvalluvarimg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("offline_info", new TableInfo.Column("offline_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("advertisement_banner", new TableInfo.Column("advertisement_banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("advertisement_header", new TableInfo.Column("advertisement_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("advertisement_middle", new TableInfo.Column("advertisement_middle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("advertisement_interstitial", new TableInfo.Column("advertisement_interstitial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("advertisement_interstitialduration", new TableInfo.Column("advertisement_interstitialduration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("advertisement_interstitialcount", new TableInfo.Column("advertisement_interstitialcount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("advertisement_advpreference", new TableInfo.Column("advertisement_advpreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("thithinatchathiram_text", new TableInfo.Column("thithinatchathiram_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_nallaneram", new TableInfo.Column("labeltext_nallaneram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_raagu", new TableInfo.Column("labeltext_raagu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_kuligai", new TableInfo.Column("labeltext_kuligai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_yemakandam", new TableInfo.Column("labeltext_yemakandam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_thithi", new TableInfo.Column("labeltext_thithi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_thithitime", new TableInfo.Column("labeltext_thithitime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_yogam", new TableInfo.Column("labeltext_yogam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_santhirashtramam", new TableInfo.Column("labeltext_santhirashtramam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_natchathiram", new TableInfo.Column("labeltext_natchathiram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_sulam", new TableInfo.Column("labeltext_sulam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_parikaram", new TableInfo.Column("labeltext_parikaram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_sunrise", new TableInfo.Column("labeltext_sunrise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("labeltext_sunset", new TableInfo.Column("labeltext_sunset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("Years", new TableInfo.Column("Years", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeExtras.put("settingsFeedBacklink", new TableInfo.Column("settingsFeedBacklink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeExtras = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeExtras = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeExtras = new TableInfo("home_extras", _columnsHomeExtras, _foreignKeysHomeExtras, _indicesHomeExtras);
        final TableInfo _existingHomeExtras = TableInfo.read(_db, "home_extras");
        // A home_extras mismatch is reported with HomeViewExtrasModel as the entity, which ties
        // the table name to its class in the log.
        if (! _infoHomeExtras.equals(_existingHomeExtras)) {
          return new RoomOpenHelper.ValidationResult(false, "home_extras(com.fenvedex.calendar.RxJavaRoom.HomeViewExtrasModel).\n"
                  + " Expected:\n" + _infoHomeExtras + "\n"
                  + " Found:\n" + _existingHomeExtras);
        }
        // home_bottommenu expects seven columns, the id plus six TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsHomeBottommenu = new HashMap<String, TableInfo.Column>(7);
        _columnsHomeBottommenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottommenu.put("Monthly_view", new TableInfo.Column("Monthly_view", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottommenu.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottommenu.put("main_category", new TableInfo.Column("main_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottommenu.put("sub_todayraasi", new TableInfo.Column("sub_todayraasi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottommenu.put("sub_weeklyraasi", new TableInfo.Column("sub_weeklyraasi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottommenu.put("sub_monthlyraasi", new TableInfo.Column("sub_monthlyraasi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBottommenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeBottommenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBottommenu = new TableInfo("home_bottommenu", _columnsHomeBottommenu, _foreignKeysHomeBottommenu, _indicesHomeBottommenu);
        final TableInfo _existingHomeBottommenu = TableInfo.read(_db, "home_bottommenu");
        if (! _infoHomeBottommenu.equals(_existingHomeBottommenu)) {
          return new RoomOpenHelper.ValidationResult(false, "home_bottommenu(com.fenvedex.calendar.RxJavaRoom.HomeViewBottomMenuModel).\n"
                  + " Expected:\n" + _infoHomeBottommenu + "\n"
                  + " Found:\n" + _existingHomeBottommenu);
        }
        // virathanatkal expects 19 columns, and the same names are listed again below for
        // vasthunaatkal.
        final HashMap<String, TableInfo.Column> _columnsVirathanatkal = new HashMap<String, TableInfo.Column>(19);
        _columnsVirathanatkal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("Monthname", new TableInfo.Column("Monthname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("Muslimmonth", new TableInfo.Column("Muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("Tamilmonth", new TableInfo.Column("Tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("MonthDatesData", new TableInfo.Column("MonthDatesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("vasthu_tit", new TableInfo.Column("vasthu_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("vasthu_item", new TableInfo.Column("vasthu_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("viratham_tit", new TableInfo.Column("viratham_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("viratham_item", new TableInfo.Column("viratham_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("girivalam_tit", new TableInfo.Column("girivalam_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("girivalam_item", new TableInfo.Column("girivalam_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("vasthu_link", new TableInfo.Column("vasthu_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("viratham_link", new TableInfo.Column("viratham_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("girivalam_link", new TableInfo.Column("girivalam_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("bottomicons_name", new TableInfo.Column("bottomicons_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathanatkal.put("bottomicons_link", new TableInfo.Column("bottomicons_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirathanatkal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVirathanatkal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVirathanatkal = new TableInfo("virathanatkal", _columnsVirathanatkal, _foreignKeysVirathanatkal, _indicesVirathanatkal);
        final TableInfo _existingVirathanatkal = TableInfo.read(_db, "virathanatkal");
        if (! _infoVirathanatkal.equals(_existingVirathanatkal)) {
          return new RoomOpenHelper.ValidationResult(false, "virathanatkal(com.fenvedex.calendar.RxJavaRoom.VirathaNatkalViewModel).\n"
                  + " Expected:\n" + _infoVirathanatkal + "\n"
                  + " Found:\n" + _existingVirathanatkal);
        }
        // vasthunaatkal repeats the virathanatkal column set under its own table name. A failure
        // here is reported against VasthuNaalViewModel, not the virathanatkal entity.
        final HashMap<String, TableInfo.Column> _columnsVasthunaatkal = new HashMap<String, TableInfo.Column>(19);
        _columnsVasthunaatkal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("Monthname", new TableInfo.Column("Monthname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("Muslimmonth", new TableInfo.Column("Muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("Tamilmonth", new TableInfo.Column("Tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("MonthDatesData", new TableInfo.Column("MonthDatesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("vasthu_tit", new TableInfo.Column("vasthu_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("vasthu_item", new TableInfo.Column("vasthu_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("viratham_tit", new TableInfo.Column("viratham_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("viratham_item", new TableInfo.Column("viratham_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("girivalam_tit", new TableInfo.Column("girivalam_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("girivalam_item", new TableInfo.Column("girivalam_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("vasthu_link", new TableInfo.Column("vasthu_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("viratham_link", new TableInfo.Column("viratham_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("girivalam_link", new TableInfo.Column("girivalam_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("bottomicons_name", new TableInfo.Column("bottomicons_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVasthunaatkal.put("bottomicons_link", new TableInfo.Column("bottomicons_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVasthunaatkal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVasthunaatkal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVasthunaatkal = new TableInfo("vasthunaatkal", _columnsVasthunaatkal, _foreignKeysVasthunaatkal, _indicesVasthunaatkal);
        final TableInfo _existingVasthunaatkal = TableInfo.read(_db, "vasthunaatkal");
        if (! _infoVasthunaatkal.equals(_existingVasthunaatkal)) {
          return new RoomOpenHelper.ValidationResult(false, "vasthunaatkal(com.fenvedex.calendar.RxJavaRoom.VasthuNaalViewModel).\n"
                  + " Expected:\n" + _infoVasthunaatkal + "\n"
                  + " Found:\n" + _existingVasthunaatkal);
        }
        // pandigainatkal expects 19 columns. Each key must keep the exact case used in CREATE
        // TABLE, for example both Hindhu_tit and hindhu_link.
        final HashMap<String, TableInfo.Column> _columnsPandigainatkal = new HashMap<String, TableInfo.Column>(19);
        _columnsPandigainatkal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Monthname", new TableInfo.Column("Monthname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Muslimmonth", new TableInfo.Column("Muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Tamilmonth", new TableInfo.Column("Tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("MonthDatesData", new TableInfo.Column("MonthDatesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Hindhu_tit", new TableInfo.Column("Hindhu_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Hindhu_item", new TableInfo.Column("Hindhu_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Cristhu_tit", new TableInfo.Column("Cristhu_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Cristhu_item", new TableInfo.Column("Cristhu_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Muslim_tit", new TableInfo.Column("Muslim_tit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Muslim_item", new TableInfo.Column("Muslim_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("hindhu_link", new TableInfo.Column("hindhu_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Cristhu_link", new TableInfo.Column("Cristhu_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("Muslim_link", new TableInfo.Column("Muslim_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("bottomicons_name", new TableInfo.Column("bottomicons_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPandigainatkal.put("bottomicons_link", new TableInfo.Column("bottomicons_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPandigainatkal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPandigainatkal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPandigainatkal = new TableInfo("pandigainatkal", _columnsPandigainatkal, _foreignKeysPandigainatkal, _indicesPandigainatkal);
        final TableInfo _existingPandigainatkal = TableInfo.read(_db, "pandigainatkal");
        if (! _infoPandigainatkal.equals(_existingPandigainatkal)) {
          return new RoomOpenHelper.ValidationResult(false, "pandigainatkal(com.fenvedex.calendar.RxJavaRoom.PandigaiNatkalViewModel).\n"
                  + " Expected:\n" + _infoPandigainatkal + "\n"
                  + " Found:\n" + _existingPandigainatkal);
        }
        // astaminavami expects ten columns: the id, the seven month columns and the two
        // bottomicons columns.
        final HashMap<String, TableInfo.Column> _columnsAstaminavami = new HashMap<String, TableInfo.Column>(10);
        _columnsAstaminavami.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("Monthname", new TableInfo.Column("Monthname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("Muslimmonth", new TableInfo.Column("Muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("Tamilmonth", new TableInfo.Column("Tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("MonthDatesData", new TableInfo.Column("MonthDatesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("bottomicons_name", new TableInfo.Column("bottomicons_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstaminavami.put("bottomicons_link", new TableInfo.Column("bottomicons_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstaminavami = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstaminavami = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstaminavami = new TableInfo("astaminavami", _columnsAstaminavami, _foreignKeysAstaminavami, _indicesAstaminavami);
        final TableInfo _existingAstaminavami = TableInfo.read(_db, "astaminavami");
        if (! _infoAstaminavami.equals(_existingAstaminavami)) {
          return new RoomOpenHelper.ValidationResult(false, "astaminavami(com.fenvedex.calendar.RxJavaRoom.AstamiNavamiViewModel).\n"
                  + " Expected:\n" + _infoAstaminavami + "\n"
                  + " Found:\n" + _existingAstaminavami);
        }
        // holidays expects 11 columns, the astaminavami set plus Holidays.
        final HashMap<String, TableInfo.Column> _columnsHolidays = new HashMap<String, TableInfo.Column>(11);
        _columnsHolidays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("Monthname", new TableInfo.Column("Monthname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("Muslimmonth", new TableInfo.Column("Muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("Tamilmonth", new TableInfo.Column("Tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("MonthDatesData", new TableInfo.Column("MonthDatesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("Holidays", new TableInfo.Column("Holidays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("bottomicons_name", new TableInfo.Column("bottomicons_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("bottomicons_link", new TableInfo.Column("bottomicons_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidays = new TableInfo("holidays", _columnsHolidays, _foreignKeysHolidays, _indicesHolidays);
        final TableInfo _existingHolidays = TableInfo.read(_db, "holidays");
        if (! _infoHolidays.equals(_existingHolidays)) {
          return new RoomOpenHelper.ValidationResult(false, "holidays(com.fenvedex.calendar.RxJavaRoom.HolidaysViewModel).\n"
                  + " Expected:\n" + _infoHolidays + "\n"
                  + " Found:\n" + _existingHolidays);
        }
        // subamuhoortham expects 13 columns. The map's insertion order follows the CREATE TABLE
        // statement, but only the names and their attributes are compared.
        final HashMap<String, TableInfo.Column> _columnsSubamuhoortham = new HashMap<String, TableInfo.Column>(13);
        _columnsSubamuhoortham.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("MonthId", new TableInfo.Column("MonthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("YearId", new TableInfo.Column("YearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("ItemId", new TableInfo.Column("ItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("Monthname", new TableInfo.Column("Monthname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("Muslimmonth", new TableInfo.Column("Muslimmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("Tamilmonth", new TableInfo.Column("Tamilmonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("SubamuhoorthamId", new TableInfo.Column("SubamuhoorthamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("SubamuhoorthamName", new TableInfo.Column("SubamuhoorthamName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("SubamuhoorthamData", new TableInfo.Column("SubamuhoorthamData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("MonthDatesData", new TableInfo.Column("MonthDatesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("bottomicons_name", new TableInfo.Column("bottomicons_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubamuhoortham.put("bottomicons_link", new TableInfo.Column("bottomicons_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubamuhoortham = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubamuhoortham = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubamuhoortham = new TableInfo("subamuhoortham", _columnsSubamuhoortham, _foreignKeysSubamuhoortham, _indicesSubamuhoortham);
        final TableInfo _existingSubamuhoortham = TableInfo.read(_db, "subamuhoortham");
        if (! _infoSubamuhoortham.equals(_existingSubamuhoortham)) {
          return new RoomOpenHelper.ValidationResult(false, "subamuhoortham(com.fenvedex.calendar.RxJavaRoom.SubamuhoorthamViewModel).\n"
                  + " Expected:\n" + _infoSubamuhoortham + "\n"
                  + " Found:\n" + _existingSubamuhoortham);
        }
        // This is reached only when all eleven tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4645858e837f9802de799aa61af41c2", "76319ae0e47ca89b7ad7646befa9c3c1");
    // Combines the context and file name from configuration with the callback built above. Under
    // SupportSQLiteOpenHelper's rules, a null name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from configuration, so the helper uses whichever SQLite implementation was
    // chosen when the database was built. It is returned without being opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Uses double-checked locking. The unlocked read serves every call after the first, and only
   * early callers contend for the lock. Every DAO accessor locks on this same object, so the first
   * calls to two different accessors briefly wait for each other.
   */
  @Override
  public AstamiNavamiViewDao astamiNavamiViewDao() {
    if (_astamiNavamiViewDao != null) {
      return _astamiNavamiViewDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // DAO between the unlocked read and acquiring the lock. Without this check two instances
        // could be built and one of them lost.
        if(_astamiNavamiViewDao == null) {
          // The DAO is constructed with this database object as its only argument.
          _astamiNavamiViewDao = new AstamiNavamiViewDao_Impl(this);
        }
        return _astamiNavamiViewDao;
      }
    }
  }

  /**
   * Empties all eleven tables in one transaction, then checkpoints the write-ahead log and
   * compacts the file. Table definitions and the room_master_table row stay in place, so the
   * schema remains valid afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Gets the writable connection, opening the file first if needed, which runs the create,
    // migrate and validate steps set up in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the inherited methods, not on _db directly.
      // setTransactionSuccessful is reached only if all eleven deletes succeed, so a single
      // failing delete leaves every table as it was.
      super.beginTransaction();
      // A DELETE without a WHERE clause removes every row. No foreign keys link these tables, so
      // the order of the deletes has no effect.
      _db.execSQL("DELETE FROM `homeview`");
      _db.execSQL("DELETE FROM `monthview`");
      _db.execSQL("DELETE FROM `offline_icons`");
      _db.execSQL("DELETE FROM `home_extras`");
      _db.execSQL("DELETE FROM `home_bottommenu`");
      _db.execSQL("DELETE FROM `virathanatkal`");
      _db.execSQL("DELETE FROM `vasthunaatkal`");
      _db.execSQL("DELETE FROM `pandigainatkal`");
      _db.execSQL("DELETE FROM `astaminavami`");
      _db.execSQL("DELETE FROM `holidays`");
      _db.execSQL("DELETE FROM `subamuhoortham`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. It commits only if setTransactionSuccessful was reached and
      // otherwise rolls back, and the checkpoint and VACUUM below run in both cases.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open on this connection. In that case the space freed by the deletes
      // stays allocated in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that the space held by the deleted rows is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses the same lazy, locked creation as astamiNavamiViewDao, and every call returns the same
   * HolidaysViewDao instance.
   */
  @Override
  public HolidaysViewDao holidaysViewDao() {
    if (_holidaysViewDao != null) {
      return _holidaysViewDao;
    } else {
      // Locks on this database object, the same monitor every other DAO accessor uses.
      synchronized(this) {
        if(_holidaysViewDao == null) {
          _holidaysViewDao = new HolidaysViewDao_Impl(this);
        }
        return _holidaysViewDao;
      }
    }
  }

  /**
   * Creates the bottom-menu DAO on first use and returns that one instance to every later caller,
   * from any thread.
   */
  @Override
  public HomeViewBottomMenuDao homeViewBottomMenuDao() {
    if (_homeViewBottomMenuDao != null) {
      return _homeViewBottomMenuDao;
    } else {
      synchronized(this) {
        if(_homeViewBottomMenuDao == null) {
          _homeViewBottomMenuDao = new HomeViewBottomMenuDao_Impl(this);
        }
        return _homeViewBottomMenuDao;
      }
    }
  }

  /**
   * Returns the single HomeViewDao, building it under the shared lock only on the first call.
   */
  @Override
  public HomeViewDao homeViewDao() {
    if (_homeViewDao != null) {
      return _homeViewDao;
    } else {
      // The null check inside the block stops two threads that both saw null outside it from each
      // building a HomeViewDao.
      synchronized(this) {
        if(_homeViewDao == null) {
          _homeViewDao = new HomeViewDao_Impl(this);
        }
        return _homeViewDao;
      }
    }
  }

  /**
   * Works like the other accessors: a volatile read first, then creation under the lock only if
   * the field is still null.
   */
  @Override
  public HomeViewExtrasDao homeViewExtrasDao() {
    if (_homeViewExtrasDao != null) {
      return _homeViewExtrasDao;
    } else {
      synchronized(this) {
        if(_homeViewExtrasDao == null) {
          _homeViewExtrasDao = new HomeViewExtrasDao_Impl(this);
        }
        return _homeViewExtrasDao;
      }
    }
  }

  /**
   * Returns the single MonthViewDao. After the first call the lock is never taken again.
   */
  @Override
  public MonthViewDao monthViewDao() {
    if (_monthViewDao != null) {
      return _monthViewDao;
    } else {
      synchronized(this) {
        if(_monthViewDao == null) {
          _monthViewDao = new MonthViewDao_Impl(this);
        }
        return _monthViewDao;
      }
    }
  }

  /**
   * Builds OfflineIconsDao_Impl once with this database and caches it in _offlineIconsDao.
   */
  @Override
  public OfflineIconsDao offlineIconsDao() {
    if (_offlineIconsDao != null) {
      return _offlineIconsDao;
    } else {
      synchronized(this) {
        if(_offlineIconsDao == null) {
          _offlineIconsDao = new OfflineIconsDao_Impl(this);
        }
        return _offlineIconsDao;
      }
    }
  }

  /**
   * Returns the one PandigaiNatkalViewDao. Only the first callers contend for the lock.
   */
  @Override
  public PandigaiNatkalViewDao pandigaiNatkalViewDao() {
    if (_pandigaiNatkalViewDao != null) {
      return _pandigaiNatkalViewDao;
    } else {
      synchronized(this) {
        if(_pandigaiNatkalViewDao == null) {
          _pandigaiNatkalViewDao = new PandigaiNatkalViewDao_Impl(this);
        }
        return _pandigaiNatkalViewDao;
      }
    }
  }

  /**
   * Lazily creates the SubamuhoorthamViewDao and returns the same instance on every later call.
   */
  @Override
  public SubamuhoorthamViewDao subamuhoorthamViewDao() {
    if (_subamuhoorthamViewDao != null) {
      return _subamuhoorthamViewDao;
    } else {
      synchronized(this) {
        if(_subamuhoorthamViewDao == null) {
          _subamuhoorthamViewDao = new SubamuhoorthamViewDao_Impl(this);
        }
        return _subamuhoorthamViewDao;
      }
    }
  }

  /**
   * Returns the cached VasthuNaalViewDao, creating it under the lock if this is the first request.
   */
  @Override
  public VasthuNaalViewDao vasthuNaalViewDao() {
    if (_vasthuNaalViewDao != null) {
      return _vasthuNaalViewDao;
    } else {
      synchronized(this) {
        if(_vasthuNaalViewDao == null) {
          _vasthuNaalViewDao = new VasthuNaalViewDao_Impl(this);
        }
        return _vasthuNaalViewDao;
      }
    }
  }

  /**
   * The last accessor follows the same pattern. Its cache field is written once and never cleared,
   * so every caller gets one shared VirathaNatkalViewDao.
   */
  @Override
  public VirathaNatkalViewDao virathaNatkalViewDao() {
    if (_virathaNatkalViewDao != null) {
      return _virathaNatkalViewDao;
    } else {
      synchronized(this) {
        if(_virathaNatkalViewDao == null) {
          _virathaNatkalViewDao = new VirathaNatkalViewDao_Impl(this);
        }
        return _virathaNatkalViewDao;
      }
    }
  }
}
