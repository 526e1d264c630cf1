package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "home_bottommenu")
public class HomeViewBottomMenuModel {

    /**
     * With autoGenerate, an id of 0 is written as NULL on insert, so SQLite picks the key; any
     * other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int getid() {
        return id;
    }

    public void setid(int id) {
        this.id = id;
    }


    @ColumnInfo(name = "Monthly_view")
    public String Monthly_view;

    public String getMonthly_view() {
        return Monthly_view;
    }

    public void setMonthly_view(String Monthly_view) {
        this.Monthly_view = Monthly_view;
    }


    @ColumnInfo(name = "category")
    public String category;

    public String getcategory() {
        return category;
    }

    public void setcategory(String category) {
        this.category = category;
    }


    @ColumnInfo(name = "main_category")
    public String main_category;

    public String getmain_category() {
        return main_category;
    }

    public void setmain_category(String main_category) {
        this.main_category = main_category;
    }



    @ColumnInfo(name = "sub_todayraasi")
    public String sub_todayraasi;


    public String getsub_todayraasi() {
        return sub_todayraasi;
    }

    public void setsub_todayraasi(String sub_todayraasi) {
        this.sub_todayraasi = sub_todayraasi;
    }



    @ColumnInfo(name = "sub_weeklyraasi")
    public String sub_weeklyraasi;


    public String getsub_weeklyraasi() {
        return sub_weeklyraasi;
    }

    public void setsub_weeklyraasi(String sub_weeklyraasi) {
        this.sub_weeklyraasi = sub_weeklyraasi;
    }




    @ColumnInfo(name = "sub_monthlyraasi")
    public String sub_monthlyraasi;



    public String getsub_monthlyraasi() {
        return sub_monthlyraasi;
    }

    public void setsub_monthlyraasi(String sub_monthlyraasi) {
        this.sub_monthlyraasi = sub_monthlyraasi;
    }





    public HomeViewBottomMenuModel() { }

    /**
     * id is not set here and stays 0, so a model built this way always gets a new key when
     * inserted.
     */
    public HomeViewBottomMenuModel(String Monthly_view, String category, String main_category,
                                   String sub_todayraasi, String sub_weeklyraasi, String sub_monthlyraasi) {

        this.Monthly_view = Monthly_view;
        this.category = category;
        this.main_category = main_category;
        this.sub_todayraasi = sub_todayraasi;
        this.sub_weeklyraasi = sub_weeklyraasi;
        this.sub_monthlyraasi = sub_monthlyraasi;
    }
}
