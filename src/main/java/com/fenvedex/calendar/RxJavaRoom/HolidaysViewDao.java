/*
 * Declares the holidays table operations: read every row as a Maybe, bulk insert, update one
 * month-and-year entry, delete one model, or clear the table. The update keys on MonthId and
 * YearId rather than on the id.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface HolidaysViewDao {

    @Query("SELECT * FROM holidays")
    Maybe<List<HolidaysViewModel>> getAll();

    @Insert
    void insertHolidaysData(HolidaysViewModel... Holidays);

    /**
     * ItemId and id are not in the SET list, so an update keeps the stored values of both.
     */
    @Query("UPDATE holidays SET MonthId = :mMonthId,YearId = :mYearId,Monthname = :mMonthname,Muslimmonth = :mMuslimmonth,Tamilmonth = :mTamilmonth,MonthDatesData = :mMonthDatesData,\n" +
            "    Holidays = :mHolidays,bottomicons_name = :mbottomicons_name,\n" +
            "    bottomicons_link = :mbottomicons_link WHERE MonthId = :mMonthId AND YearId = :mYearId")
    void updateHolidaysData(String mMonthId, String mYearId, String mMonthname, String mMuslimmonth, String mTamilmonth, String mMonthDatesData,
                     String mHolidays, String mbottomicons_name, String mbottomicons_link);


    @Delete
    void delete(HolidaysViewModel Holidays);

    @Query("DELETE FROM holidays")
    void deleteAll();
}
