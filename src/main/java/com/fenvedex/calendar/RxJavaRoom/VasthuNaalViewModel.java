/*
 * Describes one row of the vasthunaatkal table as a plain object with public fields, so the DAO
 * can bind fields straight into SQL and fill them straight from a cursor. The table columns take
 * their names from the ColumnInfo annotations, and the integer primary key is assigned by the
 * database on insert. The full constructor is used to build rows before they are inserted. The
 * empty constructor is used when rows are read back. The getters and setters only read or write
 * the matching field.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "vasthunaatkal")
public class VasthuNaalViewModel {


    /**
     * autoGenerate means an id of 0 is stored as a new key: the insert SQL turns 0 into NULL, and
     * SQLite then picks the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * These string fields may hold null, which the DAO stores as SQL NULL and binds or reads at
     * the column positions it lists.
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
     * Takes every column value except id, which keeps its default of 0, so inserting the new
     * object always gets a fresh key. Each argument is stored as given, with no checks for null or
     * format.
     */
    public VasthuNaalViewModel(String MonthId,String YearId, String ItemId, String Monthname, String Muslimmonth, String Tamilmonth, String MonthDatesData, String vasthu_tit,
                                  String vasthu_item, String viratham_tit, String viratham_item, String girivalam_tit, String girivalam_item, String vasthu_link, String viratham_link, String girivalam_link, String bottomicons_name, String bottomicons_link) {
        this.MonthId = MonthId;
        this.YearId = YearId;
        this.ItemId = ItemId;
        this.Monthname = Monthname;
        this.Muslimmonth = Muslimmonth;
        this.Tamilmonth = Tamilmonth;
        this.MonthDatesData = MonthDatesData;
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
     * The DAO's getAll creates each row object through this constructor and then fills every field
     * from the cursor, including id.
     */
    public VasthuNaalViewModel() {
    }

    public int getid() {
        return id;
    }

    public String getItemId() {
        return ItemId;
    }

    public String getMonthId() {
        return MonthId;
    }

    public String getMonthDatesData() {
        return MonthDatesData;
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

    public String getYearId() {
        return YearId;
    }

    public String getgirivalam_item() {
        return girivalam_item;
    }

    public String getgirivalam_link() {
        return girivalam_link;
    }

    public String getgirivalam_tit() {
        return girivalam_tit;
    }

    public String getvasthu_item() {
        return vasthu_item;
    }

    public String getvasthu_link() {
        return vasthu_link;
    }

    public String getvasthu_tit() {
        return vasthu_tit;
    }

    public String getviratham_item() {
        return viratham_item;
    }

    public String getviratham_link() {
        return viratham_link;
    }

    public String getviratham_tit() {
        return viratham_tit;
    }

    public String getbottomicons_link() {
        return bottomicons_link;
    }

    public String getbottomicons_name() {
        return bottomicons_name;
    }

    /**
     * A nonzero id set here is inserted as that exact key and aborts the insert if the key already
     * exists, while 0 still asks the database for a new key.
     */
    public void setid(int id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.ItemId = itemId;
    }

    public void setMonthId(String monthId) {
        this.MonthId = monthId;
    }

    public void setMonthDatesData(String monthDatesData) {
        this.MonthDatesData = monthDatesData;
    }

    public void setMonthname(String monthname) {
        this.Monthname = monthname;
    }

    public void setMuslimmonth(String muslimmonth) {
        this.Muslimmonth = muslimmonth;
    }

    public void setTamilmonth(String tamilmonth) {
        this.Tamilmonth = tamilmonth;
    }

    public void setYearId(String yearId) {
        this.YearId = yearId;
    }

    public void setgirivalam_item(String girivalam_item) {
        this.girivalam_item = girivalam_item;
    }

    public void setgirivalam_link(String girivalam_link) {
        this.girivalam_link = girivalam_link;
    }

    public void setgirivalam_tit(String girivalam_tit) {
        this.girivalam_tit = girivalam_tit;
    }

    public void setvasthu_item(String vasthu_item) {
        this.vasthu_item = vasthu_item;
    }

    public void setvasthu_link(String vasthu_link) {
        this.vasthu_link = vasthu_link;
    }

    public void setvasthu_tit(String vasthu_tit) {
        this.vasthu_tit = vasthu_tit;
    }

    public void setViratham_item(String viratham_item) {
        this.viratham_item = viratham_item;
    }

    public void setviratham_link(String viratham_link) {
        this.viratham_link = viratham_link;
    }

    public void setViratham_tit(String viratham_tit) {
        this.viratham_tit = viratham_tit;
    }

    public void setbottomicons_link(String bottomicons_link) {
        this.bottomicons_link = bottomicons_link;
    }

    public void setbottomicons_name(String bottomicons_name) {
        this.bottomicons_name = bottomicons_name;
    }
}
