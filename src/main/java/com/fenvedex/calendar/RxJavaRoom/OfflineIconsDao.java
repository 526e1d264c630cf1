/*
 * Room DAO for table offline_icons. It reads every row lazily as an RxJava Maybe, and inserts,
 * updates or deletes rows matched by their id primary key.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface OfflineIconsDao {

    @Query("SELECT * FROM offline_icons")
    Maybe<List<OfflineIconsModel>> getAll();


    @Insert
    void insertOfflineIconsData(OfflineIconsModel... offlineIconsModels);

    @Update
    void updateOfflineIconsData(OfflineIconsModel... offlineIconsModels);

    @Delete
    void delete(OfflineIconsModel offlineIconsModels);
}
