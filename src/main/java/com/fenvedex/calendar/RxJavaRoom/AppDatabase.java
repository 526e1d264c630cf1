/*
 * Declares the app's Room database: eleven entity tables at schema version 1, each reached through
 * its own abstract DAO accessor that Room implements. exportSchema is false, so no schema file is
 * written at build time. Changing any entity's columns needs a version bump and a migration, or
 * Room refuses to open an existing database file.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {HomeViewModel.class, MonthViewModel.class, OfflineIconsModel.class,
        HomeViewExtrasModel.class, HomeViewBottomMenuModel.class, VirathaNatkalViewModel.class, VasthuNaalViewModel.class,
        PandigaiNatkalViewModel.class, AstamiNavamiViewModel.class, HolidaysViewModel.class, SubamuhoorthamViewModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract HomeViewDao homeViewDao();

    public abstract MonthViewDao monthViewDao();

    public abstract OfflineIconsDao offlineIconsDao();

    public abstract HomeViewExtrasDao homeViewExtrasDao();

    public abstract HomeViewBottomMenuDao homeViewBottomMenuDao();

    public abstract VirathaNatkalViewDao virathaNatkalViewDao();
    public abstract VasthuNaalViewDao vasthuNaalViewDao();
    public abstract PandigaiNatkalViewDao pandigaiNatkalViewDao();
    public abstract AstamiNavamiViewDao astamiNavamiViewDao();
    public abstract HolidaysViewDao holidaysViewDao();
    public abstract SubamuhoorthamViewDao subamuhoorthamViewDao();

}
