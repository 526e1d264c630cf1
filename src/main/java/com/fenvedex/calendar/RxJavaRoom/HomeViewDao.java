/*
 * Declares the queries on the homeview table: insert, delete by entity, delete all, delete by
 * EnglishDate, two reads returned as Maybe lists, and one update that rewrites the non-key columns
 * of matching rows. Each :name in the query text binds to the method parameter of the same name,
 * so renaming a parameter without updating the SQL breaks the binding. Reads run only when the
 * returned Maybe is subscribed, which lets callers pick the thread.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface HomeViewDao {
    /**
     * All varargs models go in through Room's default abort-on-conflict strategy, so inserting a
     * row whose key already exists throws.
     */
    @Insert
    void insertHomeData(HomeViewModel... homeviewModels);

    /**
     * Room matches the row on the entity's primary key; the other fields of the passed model are
     * ignored.
     */
    @Delete
    void delete(HomeViewModel model);

    @Query("DELETE FROM homeview")
    void deleteAll();

    /**
     * This is an exact equality test, so every row with that EnglishDate is removed, and none if
     * the string differs at all.
     */
    @Query("DELETE FROM homeview WHERE EnglishDate = :mEnglishDate")
    void deletePerticularRow(String mEnglishDate);

    @Query("SELECT * FROM homeview")
    Maybe<List<HomeViewModel>> getAll();

    /**
     * Both conditions must hold, so getByMonthId(3, 7) returns only rows whose MonthId is 3 and
     * whose YearId is 7.
     */
    @Query("SELECT * FROM homeview where MonthId = :monthId and YearId = :yearId")
    Maybe<List<HomeViewModel>> getByMonthId(int monthId, int yearId);


    /**
     * The WHERE uses LIKE rather than =, so % and _ in mEnglishDate act as wildcards and ASCII
     * letters match regardless of case; a plain value such as one without % or _ behaves like a
     * case-insensitive equality. mEnglishDate is also written back into EnglishDate, so a wildcard
     * argument would be stored literally in every matched row. Every listed column is overwritten,
     * and a null argument stores NULL. If no row matches, nothing changes and no error is raised.
     */
    @Query("UPDATE homeview SET MonthId = :mMonthId,YearId = :mYearId,ItemId = :mItemId,EnglishDate = :mEnglishDate," +
            "holiday = :mholiday,todayspecial = :mtodayspecial,todayspecial_simage = :mtodayspecial_simage," +
            "thithispecial = :mthithispecial,todayspecial_bimage = :mtodayspecial_bimage,todayspecial_link = :mtodayspecial_link," +
            "tamilyear = :mtamilyear,tamilmonth = :mtamilmonth,tamildate = :mtamildate,engmonth = :mengmonth,daytamil = :mdaytamil," +
            "thithi_icon = :mthithi_icon,muhoortham_icon = :mmuhoortham_icon,moon_icon = :mmoon_icon,muslimmonth = :mmuslimmonth," +
            "muslimdate = :mmuslimdate,nokkunaal = :mnokkunaal,nokkuimage = :mnokkuimage,todaythought = :mtodaythought,kuralvilakkam = :mkuralvilakkam," +
            "rasiname = :mrasiname,rasipalan = :mrasipalan,nallaneram = :mnallaneram,raagu = :mraagu,kuligai = :mkuligai,yemakandam = :myemakandam," +
            "thithi = :mthithi,thithitime = :mthithitime,thithi2time = :mthithi2time,yogam = :myogam,santhirashtramam = :msanthirashtramam," +
            "santhirashtramam1 = :msanthirashtramam1,natchathiram = :mnatchathiram,natchathiram2 = :mnatchathiram2,sulam = :msulam,parikaram = :mparikaram," +
            "sunrise = :msunrise,sunset = :msunset,todayhistory_tit = :mtodayhistory_tit,todayhistory = :mtodayhistory,upcomingfunctions_tit = :mupcomingfunctions_tit," +
            "upcomingfunctions = :mupcomingfunctions,thithi_icon1 = :mthithi_icon1,thithi_icon2 = :mthithi_icon2,special_image = :mspecial_image," +
            "thithiname = :mthithiname,thithidate = :mthithidate,thithi2name = :mthithi2name,thithi2date = :mthithi2date," +
            "natchathiramdate = :mnatchathiramdate,natchathiramtime = :mnatchathiramtime,natchathiram2date = :mnatchathiram2date WHERE EnglishDate LIKE :mEnglishDate")
    void updateHomeData(String mMonthId, String mYearId, String mItemId, String mEnglishDate,
                        String mholiday, String mtodayspecial, String mtodayspecial_simage,
                        String mthithispecial, String mtodayspecial_bimage, String mtodayspecial_link,
                        String mtamilyear, String mtamilmonth, String mtamildate,
                        String mengmonth, String mdaytamil, String mthithi_icon,
                        String mmuhoortham_icon, String mmoon_icon, String mmuslimmonth,
                        String mmuslimdate, String mnokkunaal, String mnokkuimage,
                        String mtodaythought, String mkuralvilakkam, String mrasiname,
                        String mrasipalan, String mnallaneram, String mraagu,
                        String mkuligai, String myemakandam, String mthithi,
                        String mthithitime, String mthithi2time, String myogam,
                        String msanthirashtramam, String msanthirashtramam1, String mnatchathiram,
                        String mnatchathiram2, String msulam, String mparikaram,
                        String msunrise, String msunset, String mtodayhistory_tit,
                        String mtodayhistory, String mupcomingfunctions_tit, String mupcomingfunctions,
                        String mthithi_icon1, String mthithi_icon2, String mspecial_image,
                        String mthithiname, String mthithidate, String mthithi2name,
                        String mthithi2date, String mnatchathiramdate, String mnatchathiramtime,
                        String mnatchathiram2date);
}
