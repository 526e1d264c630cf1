package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "astaminavami")
public class AstamiNavamiViewModel {
    /**
     * An id of 0 means unset; the insert maps 0 to NULL, so SQLite picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * MonthId and YearId together are what updateAstamiNavamiData matches on. They are not
     * declared unique, so several rows can share the same pair.
     */
    @ColumnInfo(name = "MonthId")
    public String MonthId;
    @ColumnInfo(name = "YearId")
    public String YearId;
    @ColumnInfo(name = "ItemId")
    public String ItemId;
    @ColumnInfo(name = "Monthname")
    public String Monthname;
    @ColumnInfo(name = "Muslimmonth")
    public String Muslimmonth;
    @ColumnInfo(name = "Tamilmonth")
    public String Tamilmonth;
 
    @ColumnInfo(name = "MonthDatesData")
    public String MonthDatesData;
    @ColumnInfo(name = "bottomicons_name")
    public String bottomicons_name;
    @ColumnInfo(name = "bottomicons_link")
    public String bottomicons_link;

    /**
     * Sets every column except id, which stays 0, so insertAstamiNavamiData assigns a new key.
     */
    public AstamiNavamiViewModel(String MonthId, String YearId, String ItemId, String Monthname,String Muslimmonth,
                              String Tamilmonth, String MonthDatesData,String bottomicons_name,String bottomicons_link) {
        this.MonthId = MonthId;
        this.YearId = YearId;
        this.ItemId = ItemId;
        this.Monthname = Monthname;
        this.Muslimmonth = Muslimmonth;
        this.Tamilmonth = Tamilmonth;
        this.MonthDatesData = MonthDatesData;
        this.bottomicons_name = bottomicons_name;
        this.bottomicons_link = bottomicons_link;

    }

    /**
     * Used when rows are read back; every String field starts null and id starts at 0.
     */
    public AstamiNavamiViewModel() {

    }

    public int getid() {
        return id;
    }

    /**
     * Changing id on a stored model changes which row delete removes, and a non-zero id on insert
     * is stored as given.
     */
    public void setid(int id) {
        this.id = id;
    }

    public String getMonthId() {
        return MonthId;
    }

    public void setMonthId(String monthId) {
        MonthId = monthId;
    }

    public String getYearId() {
        return YearId;
    }

    public void setYearId(String yearId) {
        YearId = yearId;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getMonthname() {
        return Monthname;
    }

    public void setMonthname(String monthname) {
        Monthname = monthname;
    }

    public String getMuslimmonth() {
        return Muslimmonth;
    }

    public void setMuslimmonth(String muslimmonth) {
        Muslimmonth = muslimmonth;
    }

    public String getTamilmonth() {
        return Tamilmonth;
    }

    public void setTamilmonth(String tamilmonth) {
        Tamilmonth = tamilmonth;
    }

    public String getMonthDatesData() {
        return MonthDatesData;
    }

    public void setMonthDatesData(String monthDatesData) {
        MonthDatesData = monthDatesData;
    }
    public String getbottomicons_name() {
        return bottomicons_name;
    }

    public void setbottomicons_name(String bottomicons_name) {
        this.bottomicons_name = bottomicons_name;
    }
    public String getbottomicons_link() {
        return bottomicons_link;
    }

    public void setbottomicons_link(String bottomicons_link) {
        this.bottomicons_link = bottomicons_link;
    }
}
