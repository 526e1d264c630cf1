/*
 * Declares the operations on the home_bottommenu table: read every row as a Maybe, bulk insert,
 * update, delete one model, or clear the table.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface HomeViewBottomMenuDao {

    @Query("SELECT * FROM home_bottommenu")
    Maybe<List<HomeViewBottomMenuModel>> getAll();

    @Insert
    void insertHomeBottomMenuData(HomeViewBottomMenuModel... homeViewBottomMenuModel);

    /**
     * There is no WHERE clause, so the six given values are written into every row of the table at
     * once.
     */
    @Query("UPDATE home_bottommenu SET Monthly_view = :mMonthly_view,category = :mcategory,main_category = :mmain_category,sub_todayraasi = :msub_todayraasi,sub_weeklyraasi = :msub_weeklyraasi,sub_monthlyraasi = :msub_monthlyraasi")
    void updateHomeBottomMenuData(String mMonthly_view, String mcategory, String mmain_category, String msub_todayraasi,
                           String msub_weeklyraasi, String msub_monthlyraasi);


    @Delete
    void delete(HomeViewBottomMenuModel homeViewBottomMenuModel);

    @Query("DELETE FROM home_bottommenu")
    void deleteAll();
}
