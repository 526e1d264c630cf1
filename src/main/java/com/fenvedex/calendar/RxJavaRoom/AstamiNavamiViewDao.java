/*
 * Room DAO for the astaminavami table: reads every row as a Maybe, inserts models, updates the
 * rows that match a month and year, deletes one row by primary key, or clears the table.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface AstamiNavamiViewDao {
    @Query("SELECT * FROM astaminavami")
    Maybe<List<AstamiNavamiViewModel>> getAll();

    @Insert
    void insertAstamiNavamiData(AstamiNavamiViewModel... AstamiNavamiViewModels);

    /**
     * Rows are matched on MonthId and YearId, not on id, so every row with that pair is
     * overwritten. ItemId is not in the SET list and keeps its stored value.
     */
    @Query("UPDATE astaminavami SET MonthId = :mMonthId,YearId = :mYearId,Monthname = :mMonthname,Muslimmonth = :mMuslimmonth,Tamilmonth = :mTamilmonth," +
            "MonthDatesData = :mMonthDatesData,bottomicons_name = :mbottomicons_name,bottomicons_link = :mbottomicons_link WHERE MonthId = :mMonthId AND YearId = :mYearId")
    void updateAstamiNavamiData(String mMonthId, String mYearId, String mMonthname, String mMuslimmonth, String mTamilmonth, String mMonthDatesData,String mbottomicons_name,String mbottomicons_link);

    @Query("DELETE FROM astaminavami")
    void deleteAll();

    @Delete
    void delete(AstamiNavamiViewModel user);

}
