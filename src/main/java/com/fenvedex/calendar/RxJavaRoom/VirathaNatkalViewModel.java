package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "virathanatkal")
public class VirathaNatkalViewModel {
    /**
     * With autoGenerate, an id of 0 is inserted as NULL and SQLite picks the next row id, while
     * any other value is stored as given. Both constructors leave it at 0, so a fresh model is
     * inserted as a new row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Column names match the field names, so a field can be renamed without changing the stored
     * column as long as the name given here stays the same. MonthId together with YearId selects
     * the rows the DAO's update overwrites.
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
    @ColumnInfo(name = "vasthu_tit")
    public String vasthu_tit;
    @ColumnInfo(name = "vasthu_item")
    public String vasthu_item;
    @ColumnInfo(name = "viratham_tit")
    public String viratham_tit;
    @ColumnInfo(name = "viratham_item")
    public String viratham_item;
    @ColumnInfo(name = "girivalam_tit")
    public String girivalam_tit;
    @ColumnInfo(name = "girivalam_item")
    public String girivalam_item;

    @ColumnInfo(name = "vasthu_link")
    public String vasthu_link;
    @ColumnInfo(name = "viratham_link")
    public String viratham_link;
    @ColumnInfo(name = "girivalam_link")
    public String girivalam_link;

    @ColumnInfo(name = "bottomicons_name")
    public String bottomicons_name;
    @ColumnInfo(name = "bottomicons_link")
    public String bottomicons_link;

    /**
     * Takes every column except id, in the same order the DAO's getAll passes them. id stays 0
     * until it is set.
     */
    public VirathaNatkalViewModel(String MonthId, String yearId, String itemId, String monthname, String muslimmonth, String tamilmonth,
                                  String monthDatesData, String vasthu_tit, String vasthu_item, String viratham_tit, String viratham_item, String girivalam_tit,
                                  String girivalam_item, String vasthu_link, String viratham_link, String girivalam_link,String bottomicons_name,
                                  String bottomicons_link) {
        // The parameter MonthId has the same name as the field, so this. is needed here. The other
        // parameters differ in case from their fields and assign correctly without it.
        this.MonthId = MonthId;
        YearId = yearId;
        ItemId = itemId;
        Monthname = monthname;
        Muslimmonth = muslimmonth;
        Tamilmonth = tamilmonth;
        MonthDatesData = monthDatesData;
        this.vasthu_tit = vasthu_tit;
        this.vasthu_item = vasthu_item;
        this.viratham_tit = viratham_tit;
        this.viratham_item = viratham_item;
        this.girivalam_tit = girivalam_tit;
        this.girivalam_item = girivalam_item;
        this.vasthu_link = vasthu_link;
        this.viratham_link = viratham_link;
        this.girivalam_link = girivalam_link;
        this.bottomicons_name = bottomicons_name;
        this.bottomicons_link = bottomicons_link;
    }

    /**
     * Leaves id at 0 and every String field null.
     */
    public VirathaNatkalViewModel() {
    }

    /**
     * The accessors read and write the public fields directly, so a value set through a setter is
     * the one the DAO binds on insert.
     */
    public int getid() {
        return id;
    }

    public void setid(int id) {
        this.id = id;
    }

    public String getYearId() {
        return YearId;
    }

    public void setYearId(String yearId) {
        YearId = yearId;
    }

    public String getMonthId() {
        return MonthId;
    }

    public void setMonthId(String monthId) {
        MonthId = monthId;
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

    public String getvasthu_tit() {
        return vasthu_tit;
    }

    public void setvasthu_tit(String vasthu_tit) {
        this.vasthu_tit = vasthu_tit;
    }

    public String getvasthu_item() {
        return vasthu_item;
    }

    public void setvasthu_item(String vasthu_item) {
        this.vasthu_item = vasthu_item;
    }

    public String getviratham_tit() {
        return viratham_tit;
    }

    /**
     * The setter name is capitalized differently from its getter getviratham_tit, and
     * setViratham_item differs from getviratham_item in the same way. Callers must use the names
     * exactly as declared.
     */
    public void setViratham_tit(String viratham_tit) {
        this.viratham_tit = viratham_tit;
    }

    public String getviratham_item() {
        return viratham_item;
    }

    public void setViratham_item(String viratham_item) {
        this.viratham_item = viratham_item;
    }

    public String getgirivalam_tit() {
        return girivalam_tit;
    }

    public void setgirivalam_tit(String girivalam_tit) {
        this.girivalam_tit = girivalam_tit;
    }

    public String getgirivalam_item() {
        return girivalam_item;
    }

    public void setgirivalam_item(String girivalam_item) {
        this.girivalam_item = girivalam_item;
    }

    public String getvasthu_link() {
        return vasthu_link;
    }

    public void setvasthu_link(String vasthu_link) {
        this.vasthu_link = vasthu_link;
    }

    public String getviratham_link() {
        return viratham_link;
    }

    public void setviratham_link(String viratham_link) {
        this.viratham_link = viratham_link;
    }

    public String getgirivalam_link() {
        return girivalam_link;
    }

    public void setgirivalam_link(String girivalam_link) {
        this.girivalam_link = girivalam_link;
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
