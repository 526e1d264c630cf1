/*
 * Declares Room access to the subamuhoortham table: reading every row as a Maybe of a list, a
 * batch insert, an entity delete, clearing the whole table, and a field update keyed on month and
 * year.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface SubamuhoorthamViewDao {
    @Query("SELECT * FROM subamuhoortham")
    Maybe<List<SubamuhoorthamViewModel>> getAll();
    
    @Insert
    void insertSubamuhoorthamData(SubamuhoorthamViewModel... model);

    @Delete
    void delete(SubamuhoorthamViewModel model);

    @Query("DELETE FROM subamuhoortham")
    void deleteAll();

    /**
     * Rows are matched on MonthId and YearId, and the same values are written back into those
     * columns. The call therefore only rewrites rows that already hold that month and year, and
     * every such row is updated.
     */
    @Query("UPDATE subamuhoortham SET MonthId = :mMonthId,YearId = :mYearId,Monthname = :mMonthname,Muslimmonth = :mMuslimmonth,Tamilmonth = :mTamilmonth,\n" +
            "    SubamuhoorthamId = :mSubamuhoorthamId,SubamuhoorthamName = :mSubamuhoorthamName,SubamuhoorthamData = :mSubamuhoorthamData,MonthDatesData = :mMonthDatesData,bottomicons_name = :mbottomicons_name,\n" +
            "    bottomicons_link = :mbottomicons_link WHERE MonthId = :mMonthId" +
            " AND YearId = :mYearId")
    public void updateSubamuhoorthamData(String mMonthId, String mYearId, String mMonthname, String mMuslimmonth, String mTamilmonth,
                                      String mSubamuhoorthamId, String mSubamuhoorthamName, String mSubamuhoorthamData, String mMonthDatesData,
                                      String mbottomicons_name, String mbottomicons_link);
}
