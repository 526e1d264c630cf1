/*
 * Room entity class for table "monthview": each instance is one row, and every column is a public
 * String field whose column name matches the field name, except the int primary key. Values come
 * in either through the long positional constructor or through the empty constructor plus field
 * writes and setters, and go out through the getters. The class does no parsing or checking of the
 * strings it stores.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "monthview")
public class MonthViewModel {
    /**
     * Neither constructor sets this, so it stays 0. With autoGenerate, Room treats 0 as unset on
     * insert and lets SQLite assign the next rowid. A nonzero value written here is inserted as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Stored as text, not a number, so any SQL ordering or comparison on this column is by string;
     * for example "10" sorts before "9".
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
    @ColumnInfo(name = "viratham_tit")
    public String viratham_tit;
    @ColumnInfo(name = "viratham_item")
    public String viratham_item;
    @ColumnInfo(name = "viratham_icon")
    public String viratham_icon;

    @ColumnInfo(name = "subamuhoortham_tit")
    public String subamuhoortham_tit;
    @ColumnInfo(name = "subamuhoortham_item")
    public String subamuhoortham_item;
    @ColumnInfo(name = "upcomingfunctions_tit")
    public String upcomingfunctions_tit;
    @ColumnInfo(name = "upcomingfunctions_item")
    public String upcomingfunctions_item;
    @ColumnInfo(name = "viratham_link")
    public String viratham_link;
    @ColumnInfo(name = "subamuhoortham_link")
    public String subamuhoortham_link;

    @ColumnInfo(name = "upcomingfunctions_link")
    public String upcomingfunctions_link;
    @ColumnInfo(name = "bottomicons_name")
    public String bottomicons_name;
    @ColumnInfo(name = "bottomicons_link")
    public String bottomicons_link;
    @ColumnInfo(name = "holidays_tit")
    public String holidays_tit;
    @ColumnInfo(name = "holidays_item")
    public String holidays_item;
    @ColumnInfo(name = "holidays_link")
    public String holidays_link;

    /**
     * All 22 arguments are Strings taken by position, so the compiler cannot catch two swapped
     * arguments. Passing viratham_link and subamuhoortham_link in reverse order silently stores
     * each in the other's column. The order follows the field declarations, with the link fields
     * after upcomingfunctions_item. id is not set and stays 0.
     */
    public MonthViewModel(String MonthId, String YearId, String ItemId, String Monthname, String Muslimmonth, String Tamilmonth, String MonthDatesData,
                          String viratham_tit, String viratham_item, String viratham_icon, String subamuhoortham_tit, String subamuhoortham_item,
                          String upcomingfunctions_tit, String upcomingfunctions_item, String viratham_link, String subamuhoortham_link, String upcomingfunctions_link
                          , String bottomicons_name, String bottomicons_link, String holidays_tit, String holidays_item, String holidays_link
    ) {
        this.MonthId = MonthId;
        this.YearId = YearId;
        this.ItemId = ItemId;
        this.Monthname = Monthname;
        this.Muslimmonth = Muslimmonth;
        this.Tamilmonth = Tamilmonth;
        this.MonthDatesData = MonthDatesData;

        this.viratham_tit = viratham_tit;
        this.viratham_item = viratham_item;
        this.viratham_icon = viratham_icon;

        this.subamuhoortham_tit = subamuhoortham_tit;
        this.subamuhoortham_item = subamuhoortham_item;

        this.upcomingfunctions_tit = upcomingfunctions_tit;
        this.upcomingfunctions_item = upcomingfunctions_item;

        this.viratham_link = viratham_link;
        this.subamuhoortham_link = subamuhoortham_link;

        this.upcomingfunctions_link = upcomingfunctions_link;

        this.bottomicons_name = bottomicons_name;
        this.bottomicons_link = bottomicons_link;

        this.holidays_tit = holidays_tit;
        this.holidays_item = holidays_item;
        this.holidays_link = holidays_link;

    }

    /**
     * Leaves every field null and id 0. Room can fill a row through this constructor and the
     * public fields when reading from a query.
     */
    public MonthViewModel() {

    }

    /**
     * The three holidays fields have getters but no setters, so after construction they change
     * only by writing the public fields directly.
     */
    public String getHolidays_item() {
        return holidays_item;
    }

    public String getHolidays_link() {
        return holidays_link;
    }

    public String getHolidays_tit() {
        return holidays_tit;
    }

    public String getItemId() {
        return ItemId;
    }

    public String getMonthDatesData() {
        return MonthDatesData;
    }

    public String getMonthId() {
        return MonthId;
    }

    public String getMonthname() {
        return Monthname;
    }

    public String getMuslimmonth() {
        return Muslimmonth;
    }

    public String getTamilmonth() {
        return Tamilmonth;
    }

    public String getViratham_icon() {
        return viratham_icon;
    }

    public String getViratham_item() {
        return viratham_item;
    }

    public String getYearId() {
        return YearId;
    }

    public String getbottomicons_link() {
        return bottomicons_link;
    }

    public String getbottomicons_name() {
        return bottomicons_name;
    }

    /**
     * Nothing in this class writes a generated key back. This returns whatever id was last set,
     * which is 0 for an object built by either constructor.
     */
    public int getid() {
        return id;
    }

    public String getsubamuhoortham_item() {
        return subamuhoortham_item;
    }

    public String getsubamuhoortham_link() {
        return subamuhoortham_link;
    }

    public String getsubamuhoortham_tit() {
        return subamuhoortham_tit;
    }

    public String getupcomingfunctions_item() {
        return upcomingfunctions_item;
    }

    public String getupcomingfunctions_link() {
        return upcomingfunctions_link;
    }

    public String getupcomingfunctions_tit() {
        return upcomingfunctions_tit;
    }

    public String getviratham_link() {
        return viratham_link;
    }

    public String getviratham_tit() {
        return viratham_tit;
    }

    public void setItemId(String ItemId) {
        this.ItemId = ItemId;
    }

    public void setMonthDatesData(String MonthDatesData) {
        this.MonthDatesData = MonthDatesData;
    }

    public void setMonthId(String MonthId) {
        this.MonthId = MonthId;
    }

    public void setMonthname(String Monthname) {
        this.Monthname = Monthname;
    }

    public void setMuslimmonth(String Muslimmonth) {
        this.Muslimmonth = Muslimmonth;
    }

    public void setTamilmonth(String Tamilmonth) {
        this.Tamilmonth = Tamilmonth;
    }

    public void setViratham_icon(String viratham_icon) {
        this.viratham_icon = viratham_icon;
    }

    public void setViratham_item(String viratham_item) {
        this.viratham_item = viratham_item;
    }

    public void setYearId(String YearId) {
        this.YearId = YearId;
    }

    public void setbottomicons_link(String bottomicons_link) {
        this.bottomicons_link = bottomicons_link;
    }

    public void setbottomicons_name(String bottomicons_name) {
        this.bottomicons_name = bottomicons_name;
    }

    /**
     * Setting a nonzero id before an insert makes Room use that key instead of generating one, and
     * a clash with an existing row fails under the default abort strategy. Before an update or
     * delete, the id selects which row is matched.
     */
    public void setid(int id) {
        this.id = id;
    }

    public void setsubamuhoortham_item(String subamuhoortham_item) {
        this.subamuhoortham_item = subamuhoortham_item;
    }

    public void setsubamuhoortham_link(String subamuhoortham_link) {
        this.subamuhoortham_link = subamuhoortham_link;
    }

    public void setsubamuhoortham_tit(String subamuhoortham_tit) {
        this.subamuhoortham_tit = subamuhoortham_tit;
    }

    public void setupcomingfunctions_item(String upcomingfunctions_item) {
        this.upcomingfunctions_item = upcomingfunctions_item;
    }

    public void setupcomingfunctions_link(String upcomingfunctions_link) {
        this.upcomingfunctions_link = upcomingfunctions_link;
    }

    public void setupcomingfunctions_tit(String upcomingfunctions_tit) {
        this.upcomingfunctions_tit = upcomingfunctions_tit;
    }

    public void setviratham_link(String viratham_link) {
        this.viratham_link = viratham_link;
    }

    public void setviratham_tit(String viratham_tit) {
        this.viratham_tit = viratham_tit;
    }
}
