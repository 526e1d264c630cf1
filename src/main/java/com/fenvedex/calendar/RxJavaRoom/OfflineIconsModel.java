package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "offline_icons")
public class OfflineIconsModel {
    @PrimaryKey (autoGenerate = true)
    public int id;
    @ColumnInfo(name = "OfflineIcons")
    public String OfflineIcons;



    public OfflineIconsModel(String OfflineIcons) {
        this.OfflineIcons = OfflineIcons;
    }

    /**
     * OfflineIconsDao_Impl.getAll uses this constructor, then writes id and OfflineIcons directly
     * for each cursor row.
     */
    public OfflineIconsModel() {

    }


    public String getOfflineIcons() {
        return OfflineIcons;
    }

    public int getid() {
        return id;
    }

    public void setOfflineIcons(String offlineIcons) {
        OfflineIcons = offlineIcons;
    }

    public void setid(int id) {
        this.id = id;
    }
}
