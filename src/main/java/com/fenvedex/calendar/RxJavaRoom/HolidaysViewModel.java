package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name set here must match the name used in every query and DAO statement.
 */
@Entity(tableName = "holidays")

public class HolidaysViewModel {

    /**
     * While this is 0, insertion binds NULL for the key and the database picks the next value.
     * After a load it holds the stored key, which delete uses to match the row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "MonthId")
    public String MonthId;

    @ColumnInfo(name = "YearId")
    public String YearId;

    /**
     * ItemId is stored on insert and read back on load, but the month-and-year update never
     * changes it.
     */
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

    @ColumnInfo(name = "Holidays")
    public String Holidays;

    @ColumnInfo(name = "bottomicons_name")
    public String bottomicons_name;

    @ColumnInfo(name = "bottomicons_link")
    public String bottomicons_link;

    /**
     * The arguments follow the column order after id, but note that ItemId comes third, between
     * the year and the month name. Any argument may be null and is then stored as SQL NULL.
     */
    public HolidaysViewModel(String mMonthId, String mYearId,String mItemId, String mMonthname, String mMuslimmonth, String mTamilmonth,
                    String mMonthDatesData,String mHolidays, String mbottomicons_name, String mbottomicons_link) {

        MonthId=mMonthId;

        YearId=mYearId;

        ItemId=mItemId;

        Monthname=mMonthname;

        Muslimmonth=mMuslimmonth;

        Tamilmonth=mTamilmonth;

        MonthDatesData=mMonthDatesData;

        Holidays=mHolidays;

        bottomicons_name=mbottomicons_name;

        bottomicons_link=mbottomicons_link;
    }


    /**
     * Used when a row is read back: every field starts as null or 0 and is then set from the
     * cursor.
     */
    public HolidaysViewModel() {

    }


    public int getid() {
        return this.id;
    }

    public void setid(int id) {
        this.id = id;
    }



    public String getMonthId() {
        return this.MonthId;
    }

    public void setMonthId(String MonthId) {
        this.MonthId = MonthId;
    }


    public String getYearId() {
        return this.YearId;
    }

    public void setYearId(String YearId) {
        this.YearId = YearId;
    }



    public String getItemId() {
        return this.ItemId;
    }

    public void setItemId(String ItemId) {
        this.ItemId = ItemId;
    }




    public String getMonthname() {
        return this.Monthname;
    }

    public void setMonthname(String Monthname) {
        this.Monthname = Monthname;
    }



    public String getMuslimmonth() {
        return this.Muslimmonth;
    }

    public void setMuslimmonth(String Muslimmonth) {
        this.Muslimmonth = Muslimmonth;
    }


    public String getTamilmonth() {
        return this.Tamilmonth;
    }

    public void setTamilmonth(String Tamilmonth) {
        this.Tamilmonth = Tamilmonth;
    }


    public String getMonthDatesData() {
        return this.MonthDatesData;
    }

    public void setMonthDatesData(String MonthDatesData) {
        this.MonthDatesData = MonthDatesData;
    }


    public String getHolidays() {
        return this.Holidays;
    }

    public void setHolidays(String Holidays) {
        this.Holidays = Holidays;
    }

    public String getbottomicons_name() {
        return this.bottomicons_name;
    }

    public void setbottomicons_name(String bottomicons_name) {
        this.bottomicons_name = bottomicons_name;
    }



    public String getbottomicons_link() {
        return this.bottomicons_link;
    }

    public void setbottomicons_link(String bottomicons_link) {
        this.bottomicons_link = bottomicons_link;
    }



}
