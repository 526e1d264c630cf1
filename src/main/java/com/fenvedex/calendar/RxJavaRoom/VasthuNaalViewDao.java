/*
 * Declares the Room operations on the vasthunaatkal table: batch insert, deleting one
 * VasthuNaalViewModel, clearing the table, rewriting the rows of one month and year, and reading
 * all rows as an RxJava Maybe. Room builds the implementation from these annotations.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface VasthuNaalViewDao {
    @Insert
    void insertVasthuNaalData(VasthuNaalViewModel... vasthunaatkal);

    /**
     * Matches the row by the entity's primary key; a missing row deletes nothing.
     */
    @Delete
    void delete(VasthuNaalViewModel vasthunaatkal);

    @Query("DELETE FROM vasthunaatkal")
    void deleteAll();

    /**
     * mMonthId and mYearId appear in both SET and WHERE, so a row's month-year pair never changes
     * and every row with that pair gets the new values. A null month or year matches no row.
     */
    @Query("UPDATE vasthunaatkal SET MonthId = :mMonthId,YearId = :mYearId,Monthname = :mMonthname,Muslimmonth = :mMuslimmonth,Tamilmonth = :mTamilmonth,MonthDatesData = :mMonthDatesData,\n" +
            "    vasthu_tit = :mvasthu_tit,vasthu_item = :mvasthu_item,viratham_tit = :mviratham_tit,viratham_item = :mviratham_item,girivalam_tit = :mgirivalam_tit,\n" +
            "    girivalam_item = :mgirivalam_item,vasthu_link = :mvasthu_link,viratham_link = :mviratham_link,girivalam_link = :mgirivalam_link,bottomicons_name = :mbottomicons_name,\n" +
            "    bottomicons_link = :mbottomicons_link WHERE MonthId = :mMonthId AND YearId = :mYearId")
    void updateVasthunaalData(String mMonthId , String mYearId, String mMonthname, String mMuslimmonth, String mTamilmonth, String mMonthDatesData,
                             String mvasthu_tit , String mvasthu_item , String mviratham_tit , String mviratham_item , String mgirivalam_tit ,
                             String mgirivalam_item , String mvasthu_link , String mviratham_link , String mgirivalam_link , String mbottomicons_name,
                             String mbottomicons_link);

    /**
     * Emits the full list, which is empty rather than absent when the table has no rows.
     */
    @Query("SELECT * FROM vasthunaatkal")
    Maybe<List<VasthuNaalViewModel>> getAll();

}
