/*
 * Declares the Room queries for the virathanatkal table: an RxJava Maybe read of every row, a
 * varargs insert, a delete by entity, a delete of all rows, and an update that rewrites the
 * remaining columns of rows matching a month and year. Room fills in the implementation from these
 * annotations.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface VirathaNatkalViewDao {

    @Query("SELECT * FROM virathanatkal")
    public Maybe<List<VirathaNatkalViewModel>> getAll();

    @Insert
    public void insertVirathaNatkalData(VirathaNatkalViewModel... virathaNatkalViewModel);

    @Delete
    void delete(VirathaNatkalViewModel virathaNatkalViewModel);

    @Query("DELETE FROM virathanatkal")
    public void deleteAll();

    /**
     * The month and year values are both assigned and matched in the WHERE clause, so matching
     * rows keep them. Every matching row is rewritten, and a null month or year matches no row.
     */
    @Query("UPDATE virathanatkal SET MonthId = :mMonthId,YearId = :mYearId,Monthname = :mMonthname,Muslimmonth = :mMuslimmonth,Tamilmonth = :mTamilmonth,MonthDatesData = :mMonthDatesData,\n" +
            "    vasthu_tit = :mvasthu_tit,vasthu_item = :mvasthu_item,viratham_tit = :mviratham_tit,viratham_item = :mviratham_item,girivalam_tit = :mgirivalam_tit,\n" +
            "    girivalam_item = :mgirivalam_item,vasthu_link = :mvasthu_link,viratham_link = :mviratham_link,girivalam_link = :mgirivalam_link,bottomicons_name = :mbottomicons_name,\n" +
            "    bottomicons_link = :mbottomicons_link WHERE MonthId = :mMonthId AND YearId = :mYearId")
    void updateVirathaNatkalData(String mMonthId, String mYearId, String mMonthname, String mMuslimmonth, String mTamilmonth,
                                 String mMonthDatesData, String mvasthu_tit, String mvasthu_item, String mviratham_tit, String mviratham_item,
                                 String mgirivalam_tit, String mgirivalam_item, String mvasthu_link, String mviratham_link, String mgirivalam_link,
                                 String mbottomicons_name, String mbottomicons_link);
}
