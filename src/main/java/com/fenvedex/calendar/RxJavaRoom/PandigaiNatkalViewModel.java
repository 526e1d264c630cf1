package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "pandigainatkal")
public class PandigaiNatkalViewModel {
    /**
     * If this is left at 0, the insert binds it through nullif(?, 0) and SQLite picks a new key. A
     * nonzero value is inserted as given, and a clash with an existing row aborts the insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * MonthId and YearId together select the rows for the update query, which matches on both
     * columns.
     */
    @ColumnInfo(name = "MonthId")
    public String MonthId;

    @ColumnInfo(name = "YearId")
    public String YearId;

    /**
     * ItemId is written on insert but the update query never touches it, so it keeps its inserted
     * value until the row is deleted.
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

    @ColumnInfo(name = "Hindhu_tit")
    public String Hindhu_tit;

    @ColumnInfo(name = "Hindhu_item")
    public String Hindhu_item;

    @ColumnInfo(name = "Cristhu_tit")
    public String Cristhu_tit;

    @ColumnInfo(name = "Cristhu_item")
    public String Cristhu_item;

    @ColumnInfo(name = "Muslim_tit")
    public String Muslim_tit;

    @ColumnInfo(name = "Muslim_item")
    public String Muslim_item;

    @ColumnInfo(name = "hindhu_link")
    public String hindhu_link;

    @ColumnInfo(name = "Cristhu_link")
    public String Cristhu_link;

    @ColumnInfo(name = "Muslim_link")
    public String Muslim_link;

    @ColumnInfo(name = "bottomicons_name")
    public String bottomicons_name;

    @ColumnInfo(name = "bottomicons_link")
    public String bottomicons_link;

    /**
     * Copies each argument into the field of the same name, in order. id is not a parameter, so it
     * stays 0 and an insert assigns a new key.
     */
    public PandigaiNatkalViewModel(String mMonthId, String mYearId, String mItemId, String mMonthname, String mMuslimmonth,
                                   String mTamilmonth, String mMonthDatesData, String mHindhu_tit, String mHindhu_item,
                                   String mCristhu_tit, String mCristhu_item, String mMuslim_tit, String mMuslim_item,
                                   String mhindhu_link, String mCristhu_link, String mMuslim_link, String mbottomicons_name,
                                   String mbottomicons_link) {
        this.MonthId = mMonthId;
        this.YearId = mYearId;
        this.ItemId = mItemId;
        this.Monthname = mMonthname;
        this.Muslimmonth = mMuslimmonth;
        this.Tamilmonth = mTamilmonth;
        this.MonthDatesData = mMonthDatesData;
        this.Hindhu_tit = mHindhu_tit;
        this.Hindhu_item = mHindhu_item;
        this.Cristhu_tit = mCristhu_tit;
        this.Cristhu_item = mCristhu_item;
        this.Muslim_tit = mMuslim_tit;
        this.Muslim_item = mMuslim_item;
        this.hindhu_link = mhindhu_link;
        this.Cristhu_link = mCristhu_link;
        this.Muslim_link = mMuslim_link;
        this.bottomicons_name = mbottomicons_name;
        this.bottomicons_link = mbottomicons_link;
    }
    /**
     * The DAO uses this when it reads rows: it creates an empty model and then fills its fields
     * one by one from the cursor.
     */
    public PandigaiNatkalViewModel(){

    }

    public int getid() {
        return id;
    }

    /**
     * Setting id before a delete chooses which row is removed, because deletion matches on id
     * only.
     */
    public void setid(int id) {
        this.id = id;
    }

    public String getMonthId() {
        return MonthId;
    }

    public void setMonthId(String MonthId) {
        this.MonthId = MonthId;
    }

    public String getYearId() {
        return YearId;
    }

    public void setYearId(String YearId) {
        this.YearId = YearId;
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

    public String getHindhu_tit() {
        return Hindhu_tit;
    }

    public void setHindhu_tit(String hindhu_tit) {
        Hindhu_tit = hindhu_tit;
    }

    public String getHindhu_item() {
        return Hindhu_item;
    }

    public void setHindhu_item(String hindhu_item) {
        Hindhu_item = hindhu_item;
    }

    public String getCristhu_tit() {
        return Cristhu_tit;
    }

    public void setCristhu_tit(String cristhu_tit) {
        Cristhu_tit = cristhu_tit;
    }

    public String getCristhu_item() {
        return Cristhu_item;
    }

    public void setCristhu_item(String cristhu_item) {
        Cristhu_item = cristhu_item;
    }

    public String getMuslim_tit() {
        return Muslim_tit;
    }

    public void setMuslim_tit(String muslim_tit) {
        Muslim_tit = muslim_tit;
    }

    public String getMuslim_item() {
        return Muslim_item;
    }

    public void setMuslim_item(String muslim_item) {
        Muslim_item = muslim_item;
    }

    public String gethindhu_link() {
        return hindhu_link;
    }

    public void sethindhu_link(String hindhu_link) {
        this.hindhu_link = hindhu_link;
    }

    public String getCristhu_link() {
        return Cristhu_link;
    }

    public void setCristhu_link(String cristhu_link) {
        Cristhu_link = cristhu_link;
    }

    public String getMuslim_link() {
        return Muslim_link;
    }

    public void setMuslim_link(String muslim_link) {
        Muslim_link = muslim_link;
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
