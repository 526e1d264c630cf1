/*
 * Defines one row of the subamuhoortham table as a Room entity. Each public field maps to the
 * column named in its annotation, and id is the auto-assigned primary key. Callers build rows with
 * the twelve-argument constructor before insert, while the DAO's getAll fills instances made with
 * the empty constructor field by field.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The DAO's SQL strings spell this table name out literally, so renaming it here means changing
 * every query as well.
 */
@Entity( tableName = "subamuhoortham")
public class SubamuhoorthamViewModel {
    /**
     * Both constructors leave this at 0. The insert turns 0 into NULL so SQLite assigns the key,
     * but the object passed to insert still holds 0 afterwards. A usable id for delete therefore
     * comes only from a row read back through getAll.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Column names repeat the field names. The DAO's SQL and its cursor lookups use these strings,
     * so renaming a column means changing those as well.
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

    @ColumnInfo(name = "SubamuhoorthamId")
    public String SubamuhoorthamId;

    @ColumnInfo(name = "SubamuhoorthamName")
    public String SubamuhoorthamName;

    @ColumnInfo(name = "SubamuhoorthamData")
    public String SubamuhoorthamData;

    @ColumnInfo(name = "MonthDatesData")
    public String MonthDatesData;

    @ColumnInfo(name = "bottomicons_name")
    public String bottomicons_name;

    @ColumnInfo(name = "bottomicons_link")
    public String bottomicons_link;


    /**
     * Sets every column except id, which stays 0 until the row is stored and read back.
     */
    public SubamuhoorthamViewModel( String MonthId, String YearId, String ItemId, String Monthname, String Muslimmonth ,  String Tamilmonth ,
                                    String SubamuhoorthamId ,  String SubamuhoorthamName ,  String SubamuhoorthamData ,  String MonthDatesData,
                                    String bottomicons_name , String bottomicons_link
                                   ) {
        this.MonthId = MonthId;
        this.YearId = YearId;
        this.ItemId = ItemId;
        this.Monthname = Monthname;
        this.Muslimmonth = Muslimmonth;
        this.Tamilmonth = Tamilmonth;
        this.SubamuhoorthamId = SubamuhoorthamId;
        this.SubamuhoorthamName = SubamuhoorthamName;
        this.SubamuhoorthamData = SubamuhoorthamData;
        this.MonthDatesData = MonthDatesData;
        this.bottomicons_name = bottomicons_name;
        this.bottomicons_link = bottomicons_link;
    }

    /**
     * Used when reading rows, where every field, id included, is assigned after construction.
     */
    public SubamuhoorthamViewModel() {
    }

    /**
     * The getters and setters below read and write the same public fields without any checks.
     */
    public int getid() {
        return this.id;
    }

    public String getMonthId() {
        return this.MonthId;
    }
    public String getYearId() {return this.YearId;}
    public String getItemId() {
        return this.ItemId;
    }
    public String getMonthname() {
        return this.Monthname;
    }
    public String getMuslimmonth() {
        return this.Muslimmonth;
    }
    public String getTamilmonth() {
        return this.Tamilmonth;
    }
    public String getSubamuhoorthamId() {return this.SubamuhoorthamId;}
    public String getSubamuhoorthamName() {
        return this.SubamuhoorthamName;
    }
    public String getSubamuhoorthamData() {
        return this.SubamuhoorthamData;
    }
    public String getMonthDatesData() {
        return this.MonthDatesData;
    }
    public String getbottomicons_name() {
        return this.bottomicons_name;
    }
    public String getbottomicons_link() {
        return this.bottomicons_link;
    }

    public void setid(int id) { this.id = id; }
    public void setMonthId(String MonthId) { this.MonthId = MonthId; }
    public void setYearId(String YearId) { this.YearId = YearId; }
    public void setItemId(String ItemId) { this.ItemId = ItemId; }
    public void setMonthname(String Monthname) { this.Monthname = Monthname; }
    public void setMuslimmonth(String Muslimmonth) { this.Muslimmonth = Muslimmonth; }
    public void setTamilmonth(String Tamilmonth) { this.Tamilmonth = Tamilmonth; }
    public void setSubamuhoorthamId(String SubamuhoorthamId) { this.SubamuhoorthamId = SubamuhoorthamId; }
    public void setSubamuhoorthamName(String SubamuhoorthamName) { this.SubamuhoorthamName = SubamuhoorthamName; }
    public void setSubamuhoorthamData(String SubamuhoorthamData) { this.SubamuhoorthamData = SubamuhoorthamData; }
    public void setMonthDatesData(String MonthDatesData) { this.MonthDatesData = MonthDatesData; }
    public void setbottomicons_name(String bottomicons_name) { this.bottomicons_name = bottomicons_name; }
    public void setbottomicons_link(String bottomicons_link) { this.bottomicons_link = bottomicons_link; }


}
