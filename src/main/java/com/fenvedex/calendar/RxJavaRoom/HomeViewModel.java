package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name is fixed here, so Room reads and writes this class against "homeview". Changing
 * the string points the entity at a different table and alters the database schema.
 */
@Entity(tableName = "homeview")
public class HomeViewModel {


    /**
     * Room fills this key on insert. With autoGenerate on a primitive int, a value of 0 counts as
     * unset, so a row built by either constructor receives a fresh id. A row inserted with a
     * nonzero id keeps that number as its key instead.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Every column name is given explicitly and matches its field name. Renaming a Java field
     * alone therefore leaves the stored column unchanged, while editing a name string changes the
     * schema. Month and year are kept as text, not numbers.
     */
    @ColumnInfo(name = "MonthId")
    public String MonthId;

    @ColumnInfo(name = "YearId")
    public String YearId;

    /**
     * ItemId is an ordinary text column, not the key. Nothing in this class makes it unique, so
     * several rows may carry the same ItemId.
     */
    @ColumnInfo(name = "ItemId")
    public String ItemId;


    /**
     * The English date is stored as whatever string is supplied. This class imposes no format, so
     * a reader must know the format the writer used.
     */
    @ColumnInfo(name = "EnglishDate")
    public String EnglishDate;

    @ColumnInfo(name = "holiday")
    public String holiday;

    @ColumnInfo(name = "todayspecial")
    public String todayspecial;


    /**
     * Image and link columns hold plain strings only; this class never loads, resolves or checks
     * what they refer to.
     */
    @ColumnInfo(name = "todayspecial_simage")
    public String todayspecial_simage;


    @ColumnInfo(name = "thithispecial")
    public String thithispecial;

    @ColumnInfo(name = "todayspecial_bimage")
    public String todayspecial_bimage;

    @ColumnInfo(name = "todayspecial_link")
    public String todayspecial_link;

    @ColumnInfo(name = "tamilyear")
    public String tamilyear;


    @ColumnInfo(name = "tamilmonth")
    public String tamilmonth;

    @ColumnInfo(name = "tamildate")
    public String tamildate;

    @ColumnInfo(name = "engmonth")
    public String engmonth;

    @ColumnInfo(name = "daytamil")
    public String daytamil;

    @ColumnInfo(name = "thithi_icon")
    public String thithi_icon;

    @ColumnInfo(name = "muhoortham_icon")
    public String muhoortham_icon;

    @ColumnInfo(name = "moon_icon")
    public String moon_icon;

    @ColumnInfo(name = "muslimmonth")
    public String muslimmonth;

    @ColumnInfo(name = "muslimdate")
    public String muslimdate;

    @ColumnInfo(name = "nokkunaal")
    public String nokkunaal;


    @ColumnInfo(name = "nokkuimage")
    public String nokkuimage;

    @ColumnInfo(name = "todaythought")
    public String todaythought;

    @ColumnInfo(name = "kuralvilakkam")
    public String kuralvilakkam;

    @ColumnInfo(name = "rasiname")
    public String rasiname;

    @ColumnInfo(name = "rasipalan")
    public String rasipalan;

    @ColumnInfo(name = "nallaneram")
    public String nallaneram;

    @ColumnInfo(name = "raagu")
    public String raagu;

    @ColumnInfo(name = "kuligai")
    public String kuligai;

    @ColumnInfo(name = "yemakandam")
    public String yemakandam;

    @ColumnInfo(name = "thithi")
    public String thithi;

    @ColumnInfo(name = "thithitime")
    public String thithitime;

    @ColumnInfo(name = "thithi2time")
    public String thithi2time;

    @ColumnInfo(name = "yogam")
    public String yogam;

    @ColumnInfo(name = "santhirashtramam")
    public String santhirashtramam;

    @ColumnInfo(name = "santhirashtramam1")
    public String santhirashtramam1;

    @ColumnInfo(name = "natchathiram")
    public String natchathiram;

    @ColumnInfo(name = "natchathiram2")
    public String natchathiram2;


    @ColumnInfo(name = "sulam")
    public String sulam;

    @ColumnInfo(name = "parikaram")
    public String parikaram;

    @ColumnInfo(name = "sunrise")
    public String sunrise;

    @ColumnInfo(name = "sunset")
    public String sunset;


    @ColumnInfo(name = "todayhistory_tit")
    public String todayhistory_tit;


    @ColumnInfo(name = "todayhistory")
    public String todayhistory;


    @ColumnInfo(name = "upcomingfunctions_tit")
    public String upcomingfunctions_tit;


    @ColumnInfo(name = "upcomingfunctions")
    public String upcomingfunctions;

    /**
     * thithi_icon1 and thithi_icon2 are separate columns from thithi_icon. Each has its own getter
     * and setter, so writing one leaves the others untouched.
     */
    @ColumnInfo(name = "thithi_icon1")
    public String thithi_icon1;


    @ColumnInfo(name = "thithi_icon2")
    public String thithi_icon2;



    @ColumnInfo(name = "special_image")
    public String special_image;



    @ColumnInfo(name = "thithiname")
    public String thithiname;


    @ColumnInfo(name = "thithidate")
    public String thithidate;


    @ColumnInfo(name = "thithi2name")
    public String thithi2name;


    @ColumnInfo(name = "thithi2date")
    public String thithi2date;

    /**
     * The last three columns are the ones whose constructor parameters and setters use a "u"
     * prefix the field names lack. A search for setnatchathiramdate finds nothing; the setter is
     * setunatchathiramdate.
     */
    @ColumnInfo(name = "natchathiramdate")
    public String natchathiramdate;


    @ColumnInfo(name = "natchathiramtime")
    public String natchathiramtime;


    @ColumnInfo(name = "natchathiram2date")
    public String natchathiram2date;

    /**
     * Each getter returns its field as is, so a column that was never set reads back as null and
     * callers must check for it. The first four getters keep the capitalised field names
     * (getEnglishDate, getItemId, getMonthId, getYearId). The rest are "get" followed directly by
     * the lower-case field name, for example getthithi_icon1 for thithi_icon1.
     */
    public String getEnglishDate() {
        return EnglishDate;
    }

    public String getItemId() {
        return ItemId;
    }

    public String getMonthId() {
        return MonthId;
    }

    public String getYearId() {
        return YearId;
    }

    public String getdaytamil() {
        return daytamil;
    }

    public String getengmonth() {
        return engmonth;
    }

    public String getholiday() {
        return holiday;
    }

    /**
     * Returns 0 for an object built by either constructor until setid runs or Room fills the field
     * while mapping a stored row.
     */
    public int getid() {
        return id;
    }

    public String getkuligai() {
        return kuligai;
    }

    public String getkuralvilakkam() {
        return kuralvilakkam;
    }

    public String getmoon_icon() {
        return moon_icon;
    }

    public String getmuhoortham_icon() {
        return muhoortham_icon;
    }

    public String getmuslimdate() {
        return muslimdate;
    }

    public String getmuslimmonth() {
        return muslimmonth;
    }

    public String getnallaneram() {
        return nallaneram;
    }

    public String getnatchathiram() {
        return natchathiram;
    }

    public String getnatchathiram2() {
        return natchathiram2;
    }

    public String getnatchathiram2date() {
        return natchathiram2date;
    }

    public String getnatchathiramdate() {
        return natchathiramdate;
    }

    public String getnatchathiramtime() {
        return natchathiramtime;
    }

    public String getnokkuimage() {
        return nokkuimage;
    }

    public String getnokkunaal() {
        return nokkunaal;
    }

    public String getparikaram() {
        return parikaram;
    }

    public String getraagu() {
        return raagu;
    }

    public String getrasiname() {
        return rasiname;
    }

    public String getrasipalan() {
        return rasipalan;
    }

    public String getsanthirashtramam() {
        return santhirashtramam;
    }

    public String getsanthirashtramam1() {
        return santhirashtramam1;
    }

    public String getspecial_image() {
        return special_image;
    }

    public String getsulam() {
        return sulam;
    }

    public String getsunrise() {
        return sunrise;
    }

    public String getsunset() {
        return sunset;
    }

    public String gettamildate() {
        return tamildate;
    }

    public String gettamilmonth() {
        return tamilmonth;
    }

    public String gettamilyear() {
        return tamilyear;
    }

    public String getthithi() {
        return thithi;
    }

    public String getthithi2date() {
        return thithi2date;
    }

    public String getthithi2name() {
        return thithi2name;
    }

    public String getthithi2time() {
        return thithi2time;
    }

    public String getthithi_icon() {
        return thithi_icon;
    }

    public String getthithi_icon1() {
        return thithi_icon1;
    }

    public String getthithi_icon2() {
        return thithi_icon2;
    }

    public String getthithidate() {
        return thithidate;
    }

    public String getthithiname() {
        return thithiname;
    }

    public String getthithispecial() {
        return thithispecial;
    }

    public String getthithitime() {
        return thithitime;
    }

    public String gettodayhistory() {
        return todayhistory;
    }

    public String gettodayhistory_tit() {
        return todayhistory_tit;
    }

    public String gettodayspecial() {
        return todayspecial;
    }

    public String gettodayspecial_bimage() {
        return todayspecial_bimage;
    }

    public String gettodayspecial_link() {
        return todayspecial_link;
    }

    public String gettodayspecial_simage() {
        return todayspecial_simage;
    }

    public String gettodaythought() {
        return todaythought;
    }

    public String getupcomingfunctions() {
        return upcomingfunctions;
    }

    public String getupcomingfunctions_tit() {
        return upcomingfunctions_tit;
    }

    public String getyemakandam() {
        return yemakandam;
    }

    public String getyogam() {
        return yogam;
    }




    /**
     * Setters store the argument unchanged, null included. There is no trimming or defaulting, so
     * a null written here becomes a NULL column whenever this object is next written through Room.
     */
    public void setEnglishDate(String englishDate) {
        EnglishDate = englishDate;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public void setMonthId(String monthId) {
        MonthId = monthId;
    }

    public void setYearId(String yearId) {
        YearId = yearId;
    }

    public void setdaytamil(String daytamil) {
        this.daytamil = daytamil;
    }


    public void setengmonth(String engmonth) {
        this.engmonth = engmonth;
    }

    public void setholiday(String holiday) {
        this.holiday = holiday;
    }

    /**
     * The key is what Room's entity-based update and delete match on. Changing it before such a
     * call changes which stored row, if any, the call affects.
     */
    public void setid(int id) {
        this.id = id;
    }

    public void setkuligai(String kuligai) {
        this.kuligai = kuligai;
    }

    public void setkuralvilakkam(String kuralvilakkam) {
        this.kuralvilakkam = kuralvilakkam;
    }

    public void setmoon_icon(String moon_icon) {
        this.moon_icon = moon_icon;
    }

    public void setmuhoortham_icon(String muhoortham_icon) {
        this.muhoortham_icon = muhoortham_icon;
    }

    public void setmuslimdate(String muslimdate) {
        this.muslimdate = muslimdate;
    }

    public void setmuslimmonth(String muslimmonth) {
        this.muslimmonth = muslimmonth;
    }

    public void setnallaneram(String nallaneram) {
        this.nallaneram = nallaneram;
    }

    public void setnatchathiram(String natchathiram) {
        this.natchathiram = natchathiram;
    }

    public void setnatchathiram2(String natchathiram2) {
        this.natchathiram2 = natchathiram2;
    }

    public void setnokkuimage(String nokkuimage) {
        this.nokkuimage = nokkuimage;
    }

    public void setnokkunaal(String nokkunaal) {
        this.nokkunaal = nokkunaal;
    }

    public void setparikaram(String parikaram) {
        this.parikaram = parikaram;
    }

    public void setraagu(String raagu) {
        this.raagu = raagu;
    }

    public void setrasiname(String rasiname) {
        this.rasiname = rasiname;
    }

    public void setrasipalan(String rasipalan) {
        this.rasipalan = rasipalan;
    }

    public void setsanthirashtramam(String santhirashtramam) {
        this.santhirashtramam = santhirashtramam;
    }

    public void setsanthirashtramam1(String santhirashtramam1) {
        this.santhirashtramam1 = santhirashtramam1;
    }

    public void setsulam(String sulam) {
        this.sulam = sulam;
    }

    public void setsunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setsunset(String sunset) {
        this.sunset = sunset;
    }

    public void settamildate(String tamildate) {
        this.tamildate = tamildate;
    }

    public void settamilmonth(String tamilmonth) {
        this.tamilmonth = tamilmonth;
    }

    public void settamilyear(String tamilyear) {
        this.tamilyear = tamilyear;
    }

    public void setthithi(String thithi) {
        this.thithi = thithi;
    }

    public void setthithi2time(String thithi2time) {
        this.thithi2time = thithi2time;
    }

    public void setthithi_icon(String thithi_icon) {
        this.thithi_icon = thithi_icon;
    }

    public void setthithispecial(String thithispecial) {
        this.thithispecial = thithispecial;
    }

    public void setthithitime(String thithitime) {
        this.thithitime = thithitime;
    }

    public void settodayhistory(String todayhistory) {
        this.todayhistory = todayhistory;
    }

    public void settodayhistory_tit(String todayhistory_tit) {
        this.todayhistory_tit = todayhistory_tit;
    }

    public void settodayspecial(String todayspecial) {
        this.todayspecial = todayspecial;
    }

    public void settodayspecial_bimage(String todayspecial_bimage) {
        this.todayspecial_bimage = todayspecial_bimage;
    }

    public void settodayspecial_link(String todayspecial_link) {
        this.todayspecial_link = todayspecial_link;
    }

    public void settodayspecial_simage(String todayspecial_simage) {
        this.todayspecial_simage = todayspecial_simage;
    }

    public void settodaythought(String todaythought) {
        this.todaythought = todaythought;
    }

    /**
     * From here several setters carry an extra "u" after "set": setunatchathiram2date,
     * setunatchathiramdate, setunatchathiramtime, setuspecial_image and the setuthithi group. Each
     * still writes the field named by the rest of the method name; for example, setuthithi2date
     * writes thithi2date.
     */
    public void setunatchathiram2date(String natchathiram2date) {
        this.natchathiram2date = natchathiram2date;
    }

    public void setunatchathiramdate(String natchathiramdate) {
        this.natchathiramdate = natchathiramdate;
    }

    public void setunatchathiramtime(String natchathiramtime) {
        this.natchathiramtime = natchathiramtime;
    }

    public void setupcomingfunctions(String upcomingfunctions) {
        this.upcomingfunctions = upcomingfunctions;
    }

    public void setupcomingfunctions_tit(String upcomingfunctions_tit) {
        this.upcomingfunctions_tit = upcomingfunctions_tit;
    }

    /**
     * special_image is written only through this oddly named setter or the full constructor, since
     * there is no setspecial_image.
     */
    public void setuspecial_image(String special_image) {
        this.special_image = special_image;
    }

    public void setuthithi2date(String thithi2date) {
        this.thithi2date = thithi2date;
    }

    public void setuthithi2name(String thithi2name) {
        this.thithi2name = thithi2name;
    }

    public void setuthithi_icon1(String thithi_icon1) {
        this.thithi_icon1 = thithi_icon1;
    }

    public void setuthithi_icon2(String thithi_icon2) {
        this.thithi_icon2 = thithi_icon2;
    }

    public void setuthithidate(String thithidate) {
        this.thithidate = thithidate;
    }

    public void setuthithiname(String thithiname) {
        this.thithiname = thithiname;
    }

    /**
     * The setters end alphabetically with yemakandam and yogam. Every field declared above,
     * including id, has exactly one setter in this class.
     */
    public void setyemakandam(String yemakandam) {
        this.yemakandam = yemakandam;
    }

    public void setyogam(String yogam) {
        this.yogam = yogam;
    }




    public HomeViewModel()
    {


    }

    /**
     * All 56 parameters are Strings in the same order as the field declarations, so a swapped pair
     * still compiles and silently stores values under the wrong columns. For example, argument 8
     * lands in thithispecial and argument 9 in todayspecial_bimage, even though the todayspecial
     * image and link fields sit on either side of it. id is not a parameter, which leaves it at 0
     * for Room to generate on insert.
     */
    public HomeViewModel(String MonthId, String YearId, String ItemId, String EnglishDate,
                         String holiday, String todayspecial, String todayspecial_simage,
                         String thithispecial ,String todayspecial_bimage, String todayspecial_link,
                         String tamilyear,  String tamilmonth, String tamildate, String  engmonth, String daytamil,
                         String thithi_icon, String muhoortham_icon,String moon_icon, String muslimmonth,
                         String muslimdate, String nokkunaal, String nokkuimage, String todaythought, String kuralvilakkam,
                         String rasiname, String rasipalan, String nallaneram, String raagu,String kuligai,
                         String yemakandam, String thithi, String thithitime, String thithi2time, String yogam,
                         String santhirashtramam, String santhirashtramam1, String natchathiram, String natchathiram2, String sulam,
                         String parikaram, String sunrise, String sunset, String todayhistory_tit, String todayhistory, String upcomingfunctions_tit,
                         String upcomingfunctions, String thithi_icon1,  String thithi_icon2, String special_image,
                         String thithiname, String thithidate, String thithi2name, String thithi2date,  String unatchathiramdate,
                         String unatchathiramtime, String unatchathiram2date)

    {
        // Each assignment copies one parameter into the field of the same name, so the resulting
        // object mirrors the argument list one to one. No argument is checked for null or
        // emptiness.
        this.MonthId=MonthId;
        this.YearId=YearId;

        this.ItemId=ItemId;

        this.EnglishDate=EnglishDate;
        this.holiday=holiday;
        this.todayspecial=todayspecial;
        this.todayspecial_simage = todayspecial_simage;
        this.thithispecial = thithispecial;
        this.todayspecial_bimage = todayspecial_bimage;
        this.todayspecial_link = todayspecial_link;
        this.tamilyear=tamilyear;
        this.tamilmonth=tamilmonth;
        this.tamildate=tamildate;
        this.engmonth=engmonth;
        this.daytamil=daytamil;
        this.thithi_icon=thithi_icon;
        this.muhoortham_icon=muhoortham_icon;
        this.moon_icon=moon_icon;
        this.muslimmonth  = muslimmonth;
        this.muslimdate = muslimdate;
        this.nokkunaal = nokkunaal;
        this.nokkuimage = nokkuimage;
        this.todaythought = todaythought;
        this.kuralvilakkam = kuralvilakkam;
        this.rasiname = rasiname;
        this.rasipalan = rasipalan;
        this.nallaneram = nallaneram;
        this.raagu =  raagu;
        this.kuligai = kuligai;
        this.yemakandam = yemakandam;
        // Parameters 31 to 40 run thithi, thithitime, thithi2time, yogam, santhirashtramam,
        // santhirashtramam1, natchathiram, natchathiram2, sulam, parikaram. Adding a column in
        // this span shifts every later argument position.
        this.thithi= thithi;
        this.thithitime= thithitime;
        this.thithi2time= thithi2time;
        this.yogam= yogam;
        this.santhirashtramam= santhirashtramam;
        this.santhirashtramam1= santhirashtramam1;
        this.natchathiram= natchathiram;
        this.natchathiram2= natchathiram2;
        this.sulam= sulam;
        this.parikaram= parikaram;
        this.sunrise= sunrise;
        this.sunset = sunset;
        this.todayhistory_tit= todayhistory_tit;
        this.todayhistory= todayhistory;
        this.upcomingfunctions_tit= upcomingfunctions_tit;
        this.upcomingfunctions= upcomingfunctions;
        // Arguments 47 to 53 fill the second icon set, special_image, and the two thithi name/date
        // pairs in declaration order.
        this.thithi_icon1= thithi_icon1;
        this.thithi_icon2= thithi_icon2;
        this.special_image= special_image;
        this.thithiname= thithiname;
        this.thithidate= thithidate;
        this.thithi2name= thithi2name;
        this.thithi2date= thithi2date;
        // The last three parameters carry a "u" prefix the fields lack. unatchathiramdate, the
        // 54th argument, fills natchathiramdate, and the 55th and 56th fill natchathiramtime and
        // natchathiram2date.
        this.natchathiramdate= unatchathiramdate;
        this.natchathiramtime= unatchathiramtime;
        this.natchathiram2date= unatchathiram2date;
    }


}
