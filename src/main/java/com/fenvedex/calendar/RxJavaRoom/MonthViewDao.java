/*
 * Declares the Room queries for the "monthview" table. Reads come back wrapped in RxJava Maybe
 * values, while insert, update and delete run synchronously and return nothing. Rows are picked by
 * the MonthId and YearId pair in the lookup and the update, and by the entity's primary key in
 * delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface MonthViewDao {
    @Query("SELECT * FROM monthview")
    Maybe<List<MonthViewModel>> getAll();

    /**
     * LIKE matches ASCII letters case-insensitively and treats % and _ inside the arguments as
     * wildcards. LIMIT 1 keeps only the first matching row, and when nothing matches, the Maybe
     * completes without a value.
     */
    @Query("SELECT * FROM monthview WHERE MonthId LIKE :monthId AND YearId LIKE :yearId LIMIT 1")
    Maybe<MonthViewModel> getMonthById(String monthId, String yearId);

    @Insert
    void insertMonthData(MonthViewModel... month);

    @Query("DELETE FROM monthview")
    void deleteAll();

    /**
     * Overwrites the listed columns of every row whose MonthId and YearId equal the arguments
     * exactly. The key columns are reset to those same values, and when no row matches, nothing is
     * inserted.
     */
    @Query("UPDATE monthview SET MonthId = :mMonthId,YearId = :mYearId,Monthname = :mMonthname,Muslimmonth = :mMuslimmonth,Tamilmonth = :mTamilmonth,\n" +
            "    MonthDatesData = :mMonthDatesData,viratham_tit = :mviratham_tit,viratham_item = :mviratham_item,viratham_icon = :mviratham_icon,subamuhoortham_tit = :msubamuhoortham_tit,\n" +
            "    subamuhoortham_item = :msubamuhoortham_item,upcomingfunctions_tit = :mupcomingfunctions_tit,upcomingfunctions_item = :mupcomingfunctions_item,\n" +
            "    bottomicons_name = :mbottomicons_name,bottomicons_link = :mbottomicons_link,viratham_link = :mviratham_link,subamuhoortham_link = :msubamuhoortham_link,\n" +
            "    upcomingfunctions_link = :mupcomingfunctions_link,holidays_tit = :holidays_tit, holidays_item = :holidays_item,holidays_link = :holidays_link  WHERE MonthId = :mMonthId AND YearId = :mYearId")
    void updateMonthData(String mMonthId,String mYearId,String mMonthname,String mMuslimmonth,String mTamilmonth,
                                String mMonthDatesData,String mviratham_tit,String mviratham_item,String mviratham_icon, String msubamuhoortham_tit,
                                String msubamuhoortham_item,String mupcomingfunctions_tit,String mupcomingfunctions_item,
                                String mbottomicons_name,String mbottomicons_link,String mviratham_link,String msubamuhoortham_link,String mupcomingfunctions_link,
                                String holidays_tit,String holidays_item,String holidays_link);

    @Delete
    void delete(MonthViewModel month);
}
