/*
 * Room DAO over table pandigainatkal. getAll reads every row as a lazy RxJava Maybe and insert
 * adds whole rows. updatePandigaiNatkalData rewrites the columns of the rows located by a month
 * and year string, and the two deletes remove one row or all of them.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface PandigaiNatkalViewDao {

    @Query("SELECT * FROM pandigainatkal")
    Maybe<List<PandigaiNatkalViewModel>> getAll();

    @Insert
    void insertPandigaiNatkalData(PandigaiNatkalViewModel... calendarViewModels);

    /**
     * MonthId and YearId act as the lookup key and are written back unchanged. If no row matches,
     * the update silently does nothing, while several rows sharing the pair are all overwritten.
     * Columns not named in the SET list keep their values.
     */
    @Query("UPDATE pandigainatkal SET " +
            "MonthId = :mMonthId," +
            "YearId = :mYearId," +
            "Monthname = :mMonthname," +
            "Muslimmonth = :mMuslimmonth," +
            "Tamilmonth = :mTamilmonth," +
            "MonthDatesData = :mMonthDatesData," +

            "    Hindhu_tit = :mHindhu_tit," +
            "Hindhu_item = :mHindhu_item," +
            "Cristhu_tit = :mCristhu_tit," +
            "Cristhu_item = :mCristhu_item," +
            "Muslim_tit = :mMuslim_tit," +
            "Muslim_item = :mMuslim_item," +
            "hindhu_link = :mhindhu_link," +
            "Cristhu_link = :mCristhu_link," +
            "Muslim_link = :mMuslim_link," +
            "bottomicons_name = :mbottomicons_name," +

            "    bottomicons_link = :mbottomicons_link" +
            " WHERE MonthId = :mMonthId AND YearId = :mYearId"
    )
    void updatePandigaiNatkalData(String mMonthId, String mYearId, String mMonthname, String mMuslimmonth,
                                  String mTamilmonth, String mMonthDatesData,

                                  String mHindhu_tit,
                                  String mHindhu_item,
                                  String mCristhu_tit,
                                  String mCristhu_item,
                                  String mMuslim_tit,
                                  String mMuslim_item,
                                  String mhindhu_link,
                                  String mCristhu_link,
                                  String mMuslim_link,
                                  String mbottomicons_name,

                                  String mbottomicons_link);

    /**
     * Empties the table in one statement and, unlike delete below, needs no entity.
     */
    @Query("DELETE FROM pandigainatkal")
    void deleteAll();



    /**
     * Removes the row whose primary key equals that of the passed entity; its other field values
     * do not affect the match.
     */
    @Delete
    void delete(PandigaiNatkalViewModel calendarViewModel);

}
