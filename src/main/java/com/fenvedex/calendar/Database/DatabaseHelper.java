/*
 * Keeps a local SQLite store with three tables: user notes keyed by date and note id,
 * category-to-links pairs in url_table, and one wide row per day in homedata_table whose columns
 * mirror HomeViewModel field by field. Most methods open the database through the SQLiteOpenHelper
 * base class, which caches a single connection, so a method that closes it in finally also closes
 * it for any caller still holding a handle from getDatabase. Day rows are written by
 * addHomeViewData or updateHomeViewData on a database the caller passes in, and read back by
 * column position in getHomeViewModel and getCurrentDateHomeData. Most methods catch and print
 * exceptions and return an empty list or null instead of throwing.
 */
package com.fenvedex.calendar.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of SQLiteOpenHelper that owns schema creation and upgrade and wraps every table read
 * and write as a method; callers never build SQL themselves.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    Context context;
    /**
     * File name the helper opens inside the app's database directory; changing it makes the helper
     * create a fresh empty file, and rows in the old file are no longer read.
     */
    public static final String DATABASE_NAME = "Calendardata.db";
//notes table

    public static final String TABLE_NOTES = "notes";
    public static final String KEY_ID = "id";
    public static final String KEY_DATE = "date";
    public static final String KEY_TITLE = "title";
    public static final String KEY_NOTE_ID = "noteid";

    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_SAVED_DATE = "saveddate";
    public static final String KEY_REMINDER = "reminder";

    public static final String KEY_TIME = "time";
    public static final String KEY_NOTE_SPEC_ID = "notespecid";

    /**
     * url_table maps a category_id to a links value; mInsertLinks keeps one row per category by
     * updating when one exists, but the schema itself declares no unique constraint.
     */
    public static final String TABLE_URL = "url_table";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_LINKS = "links";

    /**
     * Read only by getNotification, which expects the value it returns in the second column of the
     * row whose id is 1.
     */
    public static final String TABLE_NOTIFICATION = "notification";

    public static final String TABLE_HOMEDATA= "homedata_table";
    /**
     * VAL_n is the name of column n of homedata_table, because id sits at column 0 and these
     * follow in the CREATE TABLE order; the read methods depend on this, for example VAL_4
     * EnglishDate is read with cursor.getString(4).
     */
    public static final String VAL_1= "MonthId";
    public static final String VAL_2= "YearId";
    public static final String VAL_3= "ItemId";
    public static final String VAL_4= "EnglishDate";
    public static final String VAL_5= "holiday";
    public static final String VAL_6= "todayspecial";
    public static final String VAL_7= "todayspecial_simage";
    public static final String VAL_8= "thithispecial";
    public static final String VAL_9= "todayspecial_bimage";
    public static final String VAL_10= "todayspecial_link";
    public static final String VAL_11= "tamilyear";
    public static final String VAL_12= "tamilmonth";
    public static final String VAL_13= "tamildate";
    public static final String VAL_14= "engmonth";
    public static final String VAL_15= "daytamil";
    public static final String VAL_16= "thithi_icon";
    public static final String VAL_17= "muhoortham_icon";
    public static final String VAL_18= "moon_icon";
    public static final String VAL_19= "muslimmonth";
    public static final String VAL_20= "muslimdate";
    public static final String VAL_21= "nokkunaal";
    public static final String VAL_22= "nokkuimage";
    public static final String VAL_23= "todaythought";
    public static final String VAL_24= "kuralvilakkam";
    public static final String VAL_25= "rasiname";
    public static final String VAL_26= "rasipalan";
    public static final String VAL_27= "nallaneram";
    public static final String VAL_28= "raagu";
    public static final String VAL_29= "kuligai";
    public static final String VAL_30= "yemakandam";
    public static final String VAL_31= "thithi";
    public static final String VAL_32= "thithitime";
    public static final String VAL_33= "thithi2time";
    public static final String VAL_34= "yogam";
    public static final String VAL_35= "santhirashtramam";
    public static final String VAL_36= "santhirashtramam1";
    public static final String VAL_37= "natchathiram";
    public static final String VAL_38= "natchathiram2";
    public static final String VAL_39= "sulam";
    public static final String VAL_40= "parikaram";
    public static final String VAL_41= "sunrise";
    public static final String VAL_42= "sunset";
    public static final String VAL_43= "todayhistory_tit";
    public static final String VAL_44= "todayhistory";
    public static final String VAL_45= "upcomingfunctions_tit";
    public static final String VAL_46= "upcomingfunctions";
    public static final String VAL_47= "thithi_icon1";
    public static final String VAL_48= "thithi_icon2";
    public static final String VAL_49= "special_image";
    public static final String VAL_50= "thithiname";
    public static final String VAL_51= "thithidate";
    public static final String VAL_52= "thithi2name";
    public static final String VAL_53= "thithi2date";
    public static final String VAL_54= "natchathiramdate";
    public static final String VAL_55= "natchathiramtime";
    public static final String VAL_56= "natchathiram2date";

    private HashMap hashMap;

    public DatabaseHelper(Context context) {
        // Schema version 9 is passed to SQLiteOpenHelper; when a device's stored version is lower,
        // onUpgrade runs on the first open, so raising this number is how a schema change reaches
        // installed apps.
        super(context, DATABASE_NAME, null, 9);
        this.context=context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once for a new database file and again from onUpgrade, which is why every statement
        // uses IF NOT EXISTS. The statements share one try, so if one throws, the ones after it
        // are skipped and nothing is logged.
        try {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS notes(id INTEGER  PRIMARY KEY ,date TEXT,noteid TEXT,title TEXT,description TEXT,saveddate TEXT,reminder TEXT,notespecid TEXT)"

            );
            // links is declared without a type, so SQLite gives that column no type affinity and
            // stores each value with the type it was bound as.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS url_table(id INTEGER  PRIMARY KEY ,category_id TEXT,links)"

            );

            // Column order here fixes the cursor indexes used by getHomeViewModel and
            // getCurrentDateHomeData: id at 0, MonthId at 1, through natchathiram2date at 56. A
            // new column must be appended at the end, and the readers must be extended to match.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS homedata_table(id INTEGER PRIMARY KEY ,MonthId TEXT,YearId TEXT,ItemId TEXT,EnglishDate TEXT,holiday TEXT,todayspecial TEXT,todayspecial_simage TEXT,thithispecial TEXT,todayspecial_bimage TEXT,todayspecial_link TEXT,tamilyear TEXT,tamilmonth TEXT,tamildate TEXT,engmonth TEXT,daytamil TEXT,thithi_icon TEXT,muhoortham_icon TEXT,moon_icon TEXT,muslimmonth TEXT,muslimdate TEXT,nokkunaal TEXT,nokkuimage TEXT,todaythought TEXT,kuralvilakkam TEXT,rasiname TEXT,rasipalan TEXT,nallaneram TEXT,raagu TEXT,kuligai TEXT,yemakandam TEXT,thithi TEXT,thithitime TEXT,thithi2time TEXT,yogam TEXT,santhirashtramam TEXT,santhirashtramam1 TEXT,natchathiram TEXT,natchathiram2 TEXT,sulam TEXT,parikaram TEXT,sunrise TEXT,sunset TEXT,todayhistory_tit TEXT,todayhistory TEXT,upcomingfunctions_tit TEXT,upcomingfunctions TEXT,thithi_icon1 TEXT,thithi_icon2 TEXT,special_image TEXT,thithiname TEXT,thithidate TEXT,thithi2name TEXT,thithi2date TEXT,natchathiramdate TEXT,natchathiramtime TEXT,natchathiram2date TEXT)"
            );



        }catch (Exception e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try{
            // Because of IF NOT EXISTS, an upgraded device that already has homedata_table keeps
            // its old column set; a column added to this string reaches only devices where the
            // table is created fresh.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS homedata_table(id INTEGER PRIMARY KEY ,MonthId TEXT,YearId TEXT,ItemId TEXT,EnglishDate TEXT,holiday TEXT,todayspecial TEXT,todayspecial_simage TEXT,thithispecial TEXT,todayspecial_bimage TEXT,todayspecial_link TEXT,tamilyear TEXT,tamilmonth TEXT,tamildate TEXT,engmonth TEXT,daytamil TEXT,thithi_icon TEXT,muhoortham_icon TEXT,moon_icon TEXT,muslimmonth TEXT,muslimdate TEXT,nokkunaal TEXT,nokkuimage TEXT,todaythought TEXT,kuralvilakkam TEXT,rasiname TEXT,rasipalan TEXT,nallaneram TEXT,raagu TEXT,kuligai TEXT,yemakandam TEXT,thithi TEXT,thithitime TEXT,thithi2time TEXT,yogam TEXT,santhirashtramam TEXT,santhirashtramam1 TEXT,natchathiram TEXT,natchathiram2 TEXT,sulam TEXT,parikaram TEXT,sunrise TEXT,sunset TEXT,todayhistory_tit TEXT,todayhistory TEXT,upcomingfunctions_tit TEXT,upcomingfunctions TEXT,thithi_icon1 TEXT,thithi_icon2 TEXT,special_image TEXT,thithiname TEXT,thithidate TEXT,thithi2name TEXT,thithi2date TEXT,natchathiramdate TEXT,natchathiramtime TEXT,natchathiram2date TEXT)"
            );
        }catch (Exception e){
            e.printStackTrace();
        }
        // Drops only the contacts table, then onCreate creates whichever of the three tables is
        // still missing; existing notes, links and day rows are not dropped, so they survive the
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS contacts");
        onCreate(db);
    }

    public SQLiteDatabase getDatabase(){
        // Returns the helper's cached writable database, the handle addHomeViewData and
        // updateHomeViewData expect as their second argument; the methods of this class that close
        // the database in finally close this same handle.
        return this.getWritableDatabase();

    }
    /**
     * Inserts a note unless an identical one is already stored. Title and description lose their
     * apostrophes before both the lookup and the insert, so stored text never contains them.
     */
    public void addNotes(String date,String noteid,String title,String description,String saveddate,String reminder,String notespecid) {

        SQLiteDatabase sqLiteDatabase = null;
        int count;
        try {
            // Example: title "Mom's day" becomes "Moms day"; the stripped text is what gets
            // compared and stored, and editNotes strips new text the same way.
            String mTitle = title.replace("'", "");
            String mDesc = description.replace("'", "");
            sqLiteDatabase = this.getWritableDatabase();
            ContentValues content = new ContentValues();


            // A note counts as a duplicate only when date, noteid, title and description all
            // match; saveddate, reminder and notespecid are not compared.
            String query = "select * from notes where date=? and noteid=? and title=? and description=?";

            Cursor c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(date), String.valueOf(noteid), mTitle, mDesc});
            count = c.getCount();
            c.close();
            // The insert runs whenever the match count is not exactly one: zero matches inserts a
            // first copy, and a count of one skips it.
            if (count !=1){
                try {
                    // Removes every "null" substring, for example "null 10:30" becomes " 10:30". A
                    // null reminder makes length() throw; the inner catch logs that and the null
                    // is stored unchanged.
                    if (reminder.length() > 0) {
                        reminder = reminder.replace("null", "");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                content.put(KEY_DATE, date);
                content.put(KEY_NOTE_ID, noteid);
                content.put(KEY_TITLE, mTitle);
                content.put(KEY_DESCRIPTION, mDesc);
                content.put(KEY_SAVED_DATE, saveddate);
                content.put(KEY_REMINDER, reminder);
                content.put(KEY_NOTE_SPEC_ID, notespecid);
                // id is left out of the values, so SQLite assigns it as the INTEGER PRIMARY KEY
                // rowid.
                sqLiteDatabase.insert(TABLE_NOTES, null, content);
                sqLiteDatabase.close();
            }else {
                sqLiteDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.close();
        }

    }

    /**
     * Returns one inner list per note stored for the given date, holding columns 1 to 7 in schema
     * order: date, noteid, title, description, saveddate, reminder, notespecid. The id column is
     * left out. With no match the result is an empty list.
     */
    public ArrayList<ArrayList<String>> getNotes(String date) {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor c = null;
        ArrayList<ArrayList<String>> arrayList = null;
        try {
            arrayList = new ArrayList<ArrayList<String>>();
            sqLiteDatabase = this.getWritableDatabase();
            String query = "select * from notes where date=?";
            c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(date)});
            // The getCount check and the moveToFirst check both guard the empty result, so the
            // do-while body only runs when a first row exists.
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        ArrayList<String> arrayList2 = new ArrayList<String>();
                        arrayList2.add(c.getString(1));
                        arrayList2.add(c.getString(2));
                        arrayList2.add(c.getString(3));
                        arrayList2.add(c.getString(4));
                        arrayList2.add(c.getString(5));
                        arrayList2.add(c.getString(6));
                        arrayList2.add(c.getString(7));
                        arrayList.add(arrayList2);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor in finally; the database itself stays open for later calls.
            c.close();
        }

        return arrayList;
    }

    /**
     * Returns each date that has at least one note, once, wrapped in a one-element list. There is
     * no ORDER BY, so the order of the dates is whatever SQLite yields.
     */
    public ArrayList<ArrayList<String>> getNotesDate() {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor c = null;
        ArrayList<ArrayList<String>> arrayList = null;
        try {
            arrayList = new ArrayList<ArrayList<String>>();
            sqLiteDatabase = this.getWritableDatabase();
            String query = "select DISTINCT date from notes";
            c = sqLiteDatabase.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        ArrayList<String> arrayList2 = new ArrayList<String>();
                        arrayList2.add(c.getString(0));
                        arrayList.add(arrayList2);
                    } while (c.moveToNext());
                }
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Same seven-column row layout as getNotes, but covering every note in the table regardless of
     * date.
     */
    public ArrayList<ArrayList<String>> getAllNotes() {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor c = null;
        ArrayList<ArrayList<String>> arrayList = null;
        try {
            arrayList = new ArrayList<ArrayList<String>>();
            sqLiteDatabase = this.getWritableDatabase();
            String query = "select * from notes";
            c = sqLiteDatabase.rawQuery(query, null);
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        ArrayList<String> arrayList2 = new ArrayList<String>();
                        arrayList2.add(c.getString(1));
                        arrayList2.add(c.getString(2));
                        arrayList2.add(c.getString(3));
                        arrayList2.add(c.getString(4));
                        arrayList2.add(c.getString(5));
                        arrayList2.add(c.getString(6));
                        arrayList2.add(c.getString(7));
                        arrayList.add(arrayList2);
                    } while (c.moveToNext());
                }
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Returns notes whose noteid equals the argument, but each inner list holds only the first
     * four columns: date, noteid, title, description.
     */
    public ArrayList<ArrayList<String>> getNotesID(String id) {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor c = null;
        ArrayList<ArrayList<String>> arrayList = null;
        try {
            arrayList = new ArrayList<ArrayList<String>>();
            sqLiteDatabase = this.getWritableDatabase();
            String query = "select * from notes where noteid=?";

            c = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(id)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    do {
                        ArrayList<String> arrayList2 = new ArrayList<String>();
                        arrayList2.add(c.getString(1));
                        arrayList2.add(c.getString(2));
                        arrayList2.add(c.getString(3));
                        arrayList2.add(c.getString(4));
                        arrayList.add(arrayList2);
                    } while (c.moveToNext());
                }
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }



    /**
     * Deletes every note row with that noteid. It goes through getReadableDatabase, which returns
     * the helper's writable connection whenever that connection can be opened.
     */
    public void deleteNotes(String noteid) {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "delete from notes where noteid=?";

            sqLiteDatabase.execSQL(query, new Object[]{noteid});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most methods here it has no try, so a null nTitle or nDesc or an SQLite error reaches
     * the caller. It returns the number of rows changed, which is 0 when nothing matches the where
     * clause.
     */
    public int editNotes(String date,String desc,String title, String nTitle,String noteId,String nDesc,String sDate,String reminder,String time) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase database = this.getReadableDatabase();

            String noteTitle = nTitle.replace("'","");
            String noteDesc = nDesc.replace("'","");


            cv.put(KEY_TITLE,noteTitle);
            cv.put(KEY_DESCRIPTION,noteDesc);
            cv.put(KEY_DATE,date);
            // The value from the parameter named desc is stored into the noteid column, and the
            // parameter named time is what selects the rows below.
            cv.put(KEY_NOTE_ID,desc);
            cv.put(KEY_SAVED_DATE,sDate);
            cv.put(KEY_REMINDER,reminder);

            // Where arguments bind by position: time is compared to noteid, title to title, and
            // noteId to description. title is not stripped here, so a title that still has an
            // apostrophe matches no row written by addNotes.
            return database.update(TABLE_NOTES, cv, "noteid = ? AND title = ? AND description = ?", new String[]{time, title, noteId});

    }

    /**
     * Deletes every url_table row whose category_id equals the argument; the parameter named title
     * is compared to category_id.
     */
    public void deleteCategory(String title) {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "delete from url_table where category_id=?";

            sqLiteDatabase.execSQL(query, new Object[]{title});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts the links value for a category: with no existing row it inserts one, and otherwise
     * it rewrites category_id and links on every row with that category. The return value is
     * always null.
     */
    public String mInsertLinks(String category,String links) {
        ContentValues values;
        SQLiteDatabase db = null;
        Cursor x = null;

        try {
            db = this.getWritableDatabase();
            String query = "select * from url_table where category_id=?";
            x = db.rawQuery(query, new String[]{String.valueOf(category)});
            values = new ContentValues();
            values.put(KEY_CATEGORY_ID, category);
            values.put(KEY_LINKS, links);
            // The insert branch also closes the database before x.close(); the cursor is closed
            // either way once this check passes.
            if (x != null) {
                if(x.getCount() == 0) {
                    long rowInserted = db.insert(TABLE_URL, null, values);
                    db.close();

                } else {
                    // When the category already exists, its rows are rewritten with the given
                    // links.
                    db.update(TABLE_URL,values,"category_id = ?",new String[]{category});
                }
                x.close();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        finally{
            db.close();
        }

        return  null;
    }

    /**
     * Same upsert as mInsertLinks, into the same url_table, and keyed by the same category_id
     * column.
     */
    public String mInsert2019Links(String category,String links) {
        ContentValues values;
        SQLiteDatabase db = null;
        Cursor x = null;

        try {
            db = this.getWritableDatabase();
            String query = "select * from url_table where category_id=?";
            x = db.rawQuery(query, new String[]{String.valueOf(category)});
            values = new ContentValues();
            values.put(KEY_CATEGORY_ID, category);
            values.put(KEY_LINKS, links);
            if (x != null) {
                if(x.getCount() == 0) {
                    long rowInserted = db.insert(TABLE_URL, null, values);
                    db.close();

                } else {
                    db.update(TABLE_URL,values,"category_id = ?",new String[]{category});
                }
                x.close();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        finally{
            db.close();
        }

        return  null;
    }



    /**
     * Returns every url_table row as a two-element list of category_id and links. A row that fails
     * to read is logged and skipped, and the scan goes on.
     */
    public ArrayList<ArrayList<String>> getAllCategoryValue() {
        SQLiteDatabase sqLiteDatabase = null;
        ContentValues values;
        Cursor cursor;
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<ArrayList<String>> response = new ArrayList<ArrayList<String>>();
        try {
            sqLiteDatabase = this.getWritableDatabase();
            values = new ContentValues();
            String query = "select * from url_table";
            cursor = sqLiteDatabase.rawQuery(query, null);
            if (cursor.moveToFirst())
            {
                do {
                    try {
                        ArrayList<String> arrayList = new ArrayList<String>();
                        arrayList.add(cursor.getString(1));
                        arrayList.add(cursor.getString(2));
                        response.add(arrayList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
            // Closes the shared database in finally, so a handle obtained earlier from getDatabase
            // is closed too.
            sqLiteDatabase.close();
        }
        return response;
    }

    /**
     * Returns the links value of the last row read for the category, since each loop pass
     * overwrites val. It returns null when no row matches or the query fails.
     */
    public String getCategory(String title) {
        SQLiteDatabase sqLiteDatabase = null;
        ContentValues values;
        Cursor cursor;

        String val= null;
        try {
            sqLiteDatabase = this.getWritableDatabase();
            values = new ContentValues();
            String query = "select * from url_table where category_id=?";
            cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(title)});
            if (cursor.moveToFirst())
            {
                do {
                    try {
                        val = cursor.getString(2);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
            sqLiteDatabase.close();
        }
        return val;
    }

    /**
     * Returns a flat list that alternates category_id and links for each row matching both values.
     * Two matching rows give four entries, and no match gives an empty list.
     */
    public ArrayList<String> mGetCategotyLinks(String title,String links) {
        SQLiteDatabase sqLiteDatabase = null;
        ContentValues values;
        Cursor cursor;
        ArrayList<String> data = new ArrayList<String>();
        try {
            sqLiteDatabase = this.getWritableDatabase();
            values = new ContentValues();
            String query = "select * from url_table where category_id=? and links=?";
            cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(title), String.valueOf(links)});
            if (cursor.moveToFirst())
            {
                do {
                    try {
                        data.add(cursor.getString( 1));
                        data.add(cursor.getString( 2));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
            sqLiteDatabase.close();
        }
        return data;
    }

    /**
     * Returns the second column of the last row whose id is 1, or null when there is no such row
     * or the query throws.
     */
    public String getNotification() {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor c = null;
        String value = null;
        try {
            ArrayList<ArrayList<String>> arrayList = new ArrayList<>();
            sqLiteDatabase = this.getReadableDatabase();
            // LIKE with no wildcard characters behaves as a case-insensitive equality test, so
            // only rows whose id reads as 1 match.
            String query = "SELECT * FROM " + TABLE_NOTIFICATION+" where id like '1'";
            c = sqLiteDatabase.rawQuery(query, null);
            if (c.moveToFirst()) {
                do {
                    // Any rows after the first overwrite value, so the last matching row is the
                    // one returned.
                    value = c.getString(1);
                } while (c.moveToNext());
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies every HomeViewModel field into its homedata_table column and inserts a new row on the
     * database the caller supplied. The database is neither opened nor closed here, so the caller
     * keeps ownership. There is no check by EnglishDate, so two calls for one date store two rows.
     */
    public void addHomeViewData(HomeViewModel homeView,SQLiteDatabase db ) {
        try{
            ContentValues contentValues=new ContentValues();
            contentValues.put(VAL_1,homeView.getMonthId());
            contentValues.put(VAL_2,homeView.getYearId());
            contentValues.put(VAL_3,homeView.getItemId());
            contentValues.put(VAL_4,homeView.getEnglishDate());
            contentValues.put(VAL_5,homeView.getholiday());
            contentValues.put(VAL_6,homeView.gettodayspecial());
            contentValues.put(VAL_7,homeView.gettodayspecial_simage());
            contentValues.put(VAL_8,homeView.getthithispecial());
            contentValues.put(VAL_9,homeView.gettodayspecial_bimage());
            contentValues.put(VAL_10,homeView.gettodayspecial_link());
            contentValues.put(VAL_11,homeView.gettamilyear());
            contentValues.put(VAL_12,homeView.gettamilmonth());
            contentValues.put(VAL_13,homeView.gettamildate());
            contentValues.put(VAL_14,homeView.getengmonth());
            contentValues.put(VAL_15,homeView.getdaytamil());
            contentValues.put(VAL_16,homeView.getthithi_icon());
            contentValues.put(VAL_17,homeView.getmuhoortham_icon());
            contentValues.put(VAL_18,homeView.getmoon_icon());
            contentValues.put(VAL_19,homeView.getmuslimmonth());
            contentValues.put(VAL_20,homeView.getmuslimdate());
            contentValues.put(VAL_21,homeView.getnokkunaal());
            contentValues.put(VAL_22,homeView.getnokkuimage());
            contentValues.put(VAL_23,homeView.gettodaythought());
            contentValues.put(VAL_24,homeView.getkuralvilakkam());
            contentValues.put(VAL_25,homeView.getrasiname());
            contentValues.put(VAL_26,homeView.getrasipalan());
            contentValues.put(VAL_27,homeView.getnallaneram());
            contentValues.put(VAL_28,homeView.getraagu());
            contentValues.put(VAL_29,homeView.getkuligai());
            contentValues.put(VAL_30,homeView.getyemakandam());
            contentValues.put(VAL_31,homeView.getthithi());
            contentValues.put(VAL_32,homeView.getthithitime());
            contentValues.put(VAL_33,homeView.getthithi2time());
            contentValues.put(VAL_34,homeView.getyogam());
            contentValues.put(VAL_35,homeView.getsanthirashtramam());
            contentValues.put(VAL_36,homeView.getsanthirashtramam1());
            contentValues.put(VAL_37,homeView.getnatchathiram());
            contentValues.put(VAL_38,homeView.getnatchathiram2());
            contentValues.put(VAL_39,homeView.getsulam());
            contentValues.put(VAL_40,homeView.getparikaram());
            contentValues.put(VAL_41,homeView.getsunrise());
            contentValues.put(VAL_42,homeView.getsunset());
            contentValues.put(VAL_43,homeView.gettodayhistory_tit());
            contentValues.put(VAL_44,homeView.gettodayhistory());
            contentValues.put(VAL_45,homeView.getupcomingfunctions_tit());
            contentValues.put(VAL_46,homeView.getupcomingfunctions());
            contentValues.put(VAL_47,homeView.getthithi_icon1());
            contentValues.put(VAL_48,homeView.getthithi_icon2());
            contentValues.put(VAL_49,homeView.getspecial_image());
            contentValues.put(VAL_50,homeView.getthithiname());
            contentValues.put(VAL_51,homeView.getthithidate());
            contentValues.put(VAL_52,homeView.getthithi2name());
            contentValues.put(VAL_53,homeView.getthithi2date());
            contentValues.put(VAL_54,homeView.getnatchathiramdate());
            contentValues.put(VAL_55,homeView.getnatchathiramtime());
            contentValues.put(VAL_56,homeView.getnatchathiram2date());

            // The insert result is not checked; a failed insert returns -1 from SQLite and throws
            // nothing, so the caller gets no signal that the row was not stored.
            db.insert(TABLE_HOMEDATA,null,contentValues);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rewrites all 56 columns on every row whose EnglishDate equals the model's. If no row has
     * that date nothing is inserted, so the caller must choose between this and addHomeViewData.
     */
    public void updateHomeViewData(HomeViewModel homeViewModel, SQLiteDatabase db){
        try{
            ContentValues contentValues=new ContentValues();
            contentValues.put(VAL_1,homeViewModel.getMonthId());
            contentValues.put(VAL_2,homeViewModel.getYearId());
            contentValues.put(VAL_3,homeViewModel.getItemId());
            contentValues.put(VAL_4,homeViewModel.getEnglishDate());
            contentValues.put(VAL_5,homeViewModel.getholiday());
            contentValues.put(VAL_6,homeViewModel.gettodayspecial());
            contentValues.put(VAL_7,homeViewModel.gettodayspecial_simage());
            contentValues.put(VAL_8,homeViewModel.getthithispecial());
            contentValues.put(VAL_9,homeViewModel.gettodayspecial_bimage());
            contentValues.put(VAL_10,homeViewModel.gettodayspecial_link());
            contentValues.put(VAL_11,homeViewModel.gettamilyear());
            contentValues.put(VAL_12,homeViewModel.gettamilmonth());
            contentValues.put(VAL_13,homeViewModel.gettamildate());
            contentValues.put(VAL_14,homeViewModel.getengmonth());
            contentValues.put(VAL_15,homeViewModel.getdaytamil());
            contentValues.put(VAL_16,homeViewModel.getthithi_icon());
            contentValues.put(VAL_17,homeViewModel.getmuhoortham_icon());
            contentValues.put(VAL_18,homeViewModel.getmoon_icon());
            contentValues.put(VAL_19,homeViewModel.getmuslimmonth());
            contentValues.put(VAL_20,homeViewModel.getmuslimdate());
            contentValues.put(VAL_21,homeViewModel.getnokkunaal());
            contentValues.put(VAL_22,homeViewModel.getnokkuimage());
            contentValues.put(VAL_23,homeViewModel.gettodaythought());
            contentValues.put(VAL_24,homeViewModel.getkuralvilakkam());
            contentValues.put(VAL_25,homeViewModel.getrasiname());
            contentValues.put(VAL_26,homeViewModel.getrasipalan());
            contentValues.put(VAL_27,homeViewModel.getnallaneram());
            contentValues.put(VAL_28,homeViewModel.getraagu());
            contentValues.put(VAL_29,homeViewModel.getkuligai());
            contentValues.put(VAL_30,homeViewModel.getyemakandam());
            contentValues.put(VAL_31,homeViewModel.getthithi());
            contentValues.put(VAL_32,homeViewModel.getthithitime());
            contentValues.put(VAL_33,homeViewModel.getthithi2time());
            contentValues.put(VAL_34,homeViewModel.getyogam());
            contentValues.put(VAL_35,homeViewModel.getsanthirashtramam());
            contentValues.put(VAL_36,homeViewModel.getsanthirashtramam1());
            contentValues.put(VAL_37,homeViewModel.getnatchathiram());
            contentValues.put(VAL_38,homeViewModel.getnatchathiram2());
            contentValues.put(VAL_39,homeViewModel.getsulam());
            contentValues.put(VAL_40,homeViewModel.getparikaram());
            contentValues.put(VAL_41,homeViewModel.getsunrise());
            contentValues.put(VAL_42,homeViewModel.getsunset());
            contentValues.put(VAL_43,homeViewModel.gettodayhistory_tit());
            contentValues.put(VAL_44,homeViewModel.gettodayhistory());
            contentValues.put(VAL_45,homeViewModel.getupcomingfunctions_tit());
            contentValues.put(VAL_46,homeViewModel.getupcomingfunctions());
            contentValues.put(VAL_47,homeViewModel.getthithi_icon1());
            contentValues.put(VAL_48,homeViewModel.getthithi_icon2());
            contentValues.put(VAL_49,homeViewModel.getspecial_image());
            contentValues.put(VAL_50,homeViewModel.getthithiname());
            contentValues.put(VAL_51,homeViewModel.getthithidate());
            contentValues.put(VAL_52,homeViewModel.getthithi2name());
            contentValues.put(VAL_53,homeViewModel.getthithi2date());
            contentValues.put(VAL_54,homeViewModel.getnatchathiramdate());
            contentValues.put(VAL_55,homeViewModel.getnatchathiramtime());
            contentValues.put(VAL_56,homeViewModel.getnatchathiram2date());
            // The model's own EnglishDate selects the rows, and it is also written back, so a
            // matched row keeps the same date.
            db.update(TABLE_HOMEDATA,contentValues,"EnglishDate= ?",new String[]{homeViewModel.getEnglishDate()});

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Empties homedata_table but leaves the table and its schema in place; the notes and url_table
     * rows are untouched.
     */
    public void deleteHomeViewData(){
        try{
            SQLiteDatabase ddb=getReadableDatabase();
            ddb.execSQL("delete from "+TABLE_HOMEDATA);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one HomeViewModel per homedata_table row, in the order SQLite returns the rows. A row
     * that throws while being read is logged and left out, and the rest are still returned.
     */
    public List<HomeViewModel>getHomeViewModel(){
        List<HomeViewModel>list=new ArrayList<>();
        SQLiteDatabase db=null;
        try{
            db=this.getWritableDatabase();
            ContentValues values=new ContentValues();

            String selectQuery="select * from "+TABLE_HOMEDATA;
            Cursor cursor=db.rawQuery(selectQuery,null);

            // Each row has its own try, so one bad row does not end the loop; the cursor still
            // advances in the while condition.
            if (cursor.moveToFirst()){
                do{
                    try{
                        HomeViewModel homeViewModel=new HomeViewModel();
                        // Index n reads column VAL_n because id holds index 0. Example:
                        // cursor.getString(4) is EnglishDate and cursor.getString(56) is
                        // natchathiram2date.
                        homeViewModel.setMonthId(cursor.getString(1));
                        homeViewModel.setYearId(cursor.getString(2));
                        homeViewModel.setItemId(cursor.getString(3));
                        homeViewModel.setEnglishDate(cursor.getString(4));
                        homeViewModel.setholiday(cursor.getString(5));
                        homeViewModel.settodayspecial(cursor.getString(6));
                        homeViewModel.settodayspecial_simage(cursor.getString(7));
                        homeViewModel.setthithispecial(cursor.getString(8));
                        homeViewModel.settodayspecial_bimage(cursor.getString(9));
                        homeViewModel.settodayspecial_link(cursor.getString(10));
                        homeViewModel.settamilyear(cursor.getString(11));
                        homeViewModel.settamilmonth(cursor.getString(12));
                        homeViewModel.settamildate(cursor.getString(13));
                        homeViewModel.setengmonth(cursor.getString(14));

                        homeViewModel.setdaytamil(cursor.getString(15));
                        homeViewModel.setthithi_icon(cursor.getString(16));
                        homeViewModel.setmuhoortham_icon(cursor.getString(17));
                        homeViewModel.setmoon_icon(cursor.getString(18));
                        homeViewModel.setmuslimmonth(cursor.getString(19));

                        homeViewModel.setmuslimdate(cursor.getString(20));
                        homeViewModel.setnokkunaal(cursor.getString(21));
                        homeViewModel.setnokkuimage(cursor.getString(22));
                        homeViewModel.settodaythought(cursor.getString(23));
                        homeViewModel.setkuralvilakkam(cursor.getString(24));

                        homeViewModel.setrasiname(cursor.getString(25));
                        homeViewModel.setrasipalan(cursor.getString(26));
                        homeViewModel.setnallaneram(cursor.getString(27));
                        homeViewModel.setraagu(cursor.getString(28));
                        homeViewModel.setkuligai(cursor.getString(29));

                        homeViewModel.setyemakandam(cursor.getString(30));
                        homeViewModel.setthithi(cursor.getString(31));
                        homeViewModel.setthithitime(cursor.getString(32));
                        homeViewModel.setthithi2time(cursor.getString(33));
                        homeViewModel.setyogam(cursor.getString(34));

                        homeViewModel.setsanthirashtramam(cursor.getString(35));
                        homeViewModel.setsanthirashtramam1(cursor.getString(36));
                        homeViewModel.setnatchathiram(cursor.getString(37));
                        homeViewModel.setnatchathiram2(cursor.getString(38));
                        homeViewModel.setsulam(cursor.getString(39));

                        homeViewModel.setparikaram(cursor.getString(40));
                        homeViewModel.setsunrise(cursor.getString(41));
                        homeViewModel.setsunset(cursor.getString(42));
                        homeViewModel.settodayhistory_tit(cursor.getString(43));
                        homeViewModel.settodayhistory(cursor.getString(44));

                        homeViewModel.setupcomingfunctions_tit(cursor.getString(45));
                        homeViewModel.setupcomingfunctions(cursor.getString(46));
                        homeViewModel.setuthithi_icon1(cursor.getString(47));
                        homeViewModel.setuthithi_icon2(cursor.getString(48));
                        homeViewModel.setuspecial_image(cursor.getString(49));

                        homeViewModel.setuthithiname(cursor.getString(50));
                        homeViewModel.setuthithidate(cursor.getString(51));
                        homeViewModel.setuthithi2name(cursor.getString(52));
                        homeViewModel.setuthithi2date(cursor.getString(53));
                        homeViewModel.setunatchathiramdate(cursor.getString(54));
                        homeViewModel.setunatchathiramtime(cursor.getString(55));
                        homeViewModel.setunatchathiram2date(cursor.getString(56));
                        list.add(homeViewModel);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }while(cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Closing here closes the helper's shared connection, so a handle from getDatabase
            // held across this call is closed as well.
            db.close();
        }
        return list;
    }

    /**
     * Fills a single HomeViewModel from the homedata_table rows whose EnglishDate equals
     * selectedDate. If none match, it returns a new HomeViewModel with nothing set rather than
     * null.
     */
    public HomeViewModel getCurrentDateHomeData(String selectedDate){
        SQLiteDatabase db=null;
        HomeViewModel homeViewModel=new HomeViewModel();
        List<HomeViewModel>list=new ArrayList<>();

        try{
            db=this.getWritableDatabase();
            ContentValues contentValues=new ContentValues();
            String query="select * from "+TABLE_HOMEDATA+" where EnglishDate=?";
            Cursor cursor= db.rawQuery(query,new String[]{String.valueOf(selectedDate)});
            // Every matching row writes into the same object, so when two rows share a date, for
            // example after addHomeViewData ran twice, the fields of the last row read win.
            if (cursor.moveToFirst()){
                do {
                    try{

                        homeViewModel.setMonthId(cursor.getString(1));
                        homeViewModel.setYearId(cursor.getString(2));
                        homeViewModel.setItemId(cursor.getString(3));
                        homeViewModel.setEnglishDate(cursor.getString(4));
                        homeViewModel.setholiday(cursor.getString(5));
                        homeViewModel.settodayspecial(cursor.getString(6));
                        homeViewModel.settodayspecial_simage(cursor.getString(7));
                        homeViewModel.setthithispecial(cursor.getString(8));
                        homeViewModel.settodayspecial_bimage(cursor.getString(9));
                        homeViewModel.settodayspecial_link(cursor.getString(10));
                        homeViewModel.settamilyear(cursor.getString(11));
                        homeViewModel.settamilmonth(cursor.getString(12));
                        homeViewModel.settamildate(cursor.getString(13));
                        homeViewModel.setengmonth(cursor.getString(14));

                        homeViewModel.setdaytamil(cursor.getString(15));
                        homeViewModel.setthithi_icon(cursor.getString(16));
                        homeViewModel.setmuhoortham_icon(cursor.getString(17));
                        homeViewModel.setmoon_icon(cursor.getString(18));
                        homeViewModel.setmuslimmonth(cursor.getString(19));

                        homeViewModel.setmuslimdate(cursor.getString(20));
                        homeViewModel.setnokkunaal(cursor.getString(21));
                        homeViewModel.setnokkuimage(cursor.getString(22));
                        homeViewModel.settodaythought(cursor.getString(23));
                        homeViewModel.setkuralvilakkam(cursor.getString(24));

                        homeViewModel.setrasiname(cursor.getString(25));
                        homeViewModel.setrasipalan(cursor.getString(26));
                        homeViewModel.setnallaneram(cursor.getString(27));
                        homeViewModel.setraagu(cursor.getString(28));
                        homeViewModel.setkuligai(cursor.getString(29));

                        homeViewModel.setyemakandam(cursor.getString(30));
                        homeViewModel.setthithi(cursor.getString(31));
                        homeViewModel.setthithitime(cursor.getString(32));
                        homeViewModel.setthithi2time(cursor.getString(33));
                        homeViewModel.setyogam(cursor.getString(34));

                        homeViewModel.setsanthirashtramam(cursor.getString(35));
                        homeViewModel.setsanthirashtramam1(cursor.getString(36));
                        homeViewModel.setnatchathiram(cursor.getString(37));
                        homeViewModel.setnatchathiram2(cursor.getString(38));
                        homeViewModel.setsulam(cursor.getString(39));

                        homeViewModel.setparikaram(cursor.getString(40));
                        homeViewModel.setsunrise(cursor.getString(41));
                        homeViewModel.setsunset(cursor.getString(42));
                        homeViewModel.settodayhistory_tit(cursor.getString(43));
                        homeViewModel.settodayhistory(cursor.getString(44));

                        homeViewModel.setupcomingfunctions_tit(cursor.getString(45));
                        homeViewModel.setupcomingfunctions(cursor.getString(46));
                        homeViewModel.setuthithi_icon1(cursor.getString(47));
                        homeViewModel.setuthithi_icon2(cursor.getString(48));
                        homeViewModel.setuspecial_image(cursor.getString(49));

                        homeViewModel.setuthithiname(cursor.getString(50));
                        homeViewModel.setuthithidate(cursor.getString(51));
                        homeViewModel.setuthithi2name(cursor.getString(52));
                        homeViewModel.setuthithi2date(cursor.getString(53));
                        homeViewModel.setunatchathiramdate(cursor.getString(54));
                        homeViewModel.setunatchathiramtime(cursor.getString(55));
                        homeViewModel.setunatchathiram2date(cursor.getString(56));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }while(cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Closes the shared database; the next method that calls getWritableDatabase reopens
            // it through the helper.
            db.close();
        }
        return homeViewModel;
    }

}
