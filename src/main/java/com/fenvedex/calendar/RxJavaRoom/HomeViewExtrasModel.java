/*
 * Holds one row of the home_extras Room table: a flat record of text settings such as a page
 * title, a year range, version prompts, policy and terms texts and links, feedback addresses,
 * share texts, advertisement settings and display labels. Every column except the integer key is a
 * String, so values that look numeric, such as counts, durations and versions, stay as text and
 * must be parsed by whoever reads them. Objects come from the long positional constructor, or from
 * the no-argument constructor with fields or setters assigned afterwards. The class has no logic
 * beyond field access: each getter returns its field unchanged and each setter overwrites it
 * without checks, so null and empty strings pass straight through.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "home_extras")
public class HomeViewExtrasModel {

        /**
         * An int key with autoGenerate makes Room treat 0 as unset on insert. An object built by
         * either constructor keeps id 0, so the first insert into an empty table gets key 1 and
         * the next gets 2. An object whose id is already nonzero is inserted with that key.
         */
        @PrimaryKey(autoGenerate = true)
        public int id;

            @ColumnInfo(name = "page_title")
            public String page_title;
        /**
         * The year bounds are text, not numbers. Comparing them as strings orders them by
         * character, so "2024" before "2025" holds only while both have the same number of digits;
         * callers that need a numeric range must parse them first.
         */
        @ColumnInfo(name = "fromyear")
        public String fromyear;
        @ColumnInfo(name = "toyear")
        public String toyear;

    /**
     * This field is reached through getAndroidVersionEnable and setAndroidVersionEnable rather
     * than accessors named after it, so a search for the field name alone misses those call sites.
     */
    @ColumnInfo(name = "andalert")
    public String andalert;
    /**
     * Version values are stored as plain strings. Any comparison with another version needs
     * parsing by the caller, and a NULL column comes back as null rather than an empty string.
     */
    @ColumnInfo(name = "iphoneversion")
    public String iphoneversion;
    @ColumnInfo(name = "androidversion")
    public String androidversion;
    @ColumnInfo(name = "iphoneversiontext")
    public String iphoneversiontext;
    @ColumnInfo(name = "iphoneversionlink")
    public String iphoneversionlink;
    @ColumnInfo(name = "androidversiontext")
    public String androidversiontext;
    @ColumnInfo(name = "androidversionlink")
    public String androidversionlink;
    @ColumnInfo(name = "termsandconditions")
    public String termsandconditions;
    @ColumnInfo(name = "termsandconditionsios")
    public String termsandconditionsios;
    @ColumnInfo(name = "privacypolicyalert_title")
    public String privacypolicyalert_title;
    @ColumnInfo(name = "privacypolicyalert_desc")
    public String privacypolicyalert_desc;
    /**
     * The column name repeats the field name letter for letter, and both it and the accessors
     * below use that exact spelling. Renaming one without the others splits the stored column from
     * the code that reads it.
     */
    @ColumnInfo(name = "privacypolicyalert_pricacypolicytitle")
    public String privacypolicyalert_pricacypolicytitle;
    @ColumnInfo(name = "privacypolicyalert_privacypolicylinkandroid")
    public String privacypolicyalert_privacypolicylinkandroid;
    @ColumnInfo(name = "privacypolicyalert_privacypolicylinkios")
    public String privacypolicyalert_privacypolicylinkios;
    @ColumnInfo(name = "privacypolicyalert_termsandconditiontitle")
    public String privacypolicyalert_termsandconditiontitle;
    @ColumnInfo(name = "privacypolicyalert_termsandconditionsandroid")
    public String privacypolicyalert_termsandconditionsandroid;
    @ColumnInfo(name = "privacypolicyalert_termsandconditionsios")
    public String privacypolicyalert_termsandconditionsios;
    /**
     * The mail fields are separate columns per platform, and the code never falls back from one to
     * the other. An empty or null value stays as it is.
     */
    @ColumnInfo(name = "feedback_mail")
    public String feedback_mail;
    @ColumnInfo(name = "feedback_iosmail")
    public String feedback_iosmail;
    @ColumnInfo(name = "nextyearupdate")
    public String nextyearupdate;
    @ColumnInfo(name = "nextyearlink")
    public String nextyearlink;
    @ColumnInfo(name = "sharetext")
    public String sharetext;
    @ColumnInfo(name = "sharetextios")
    public String sharetextios;
    @ColumnInfo(name = "thiruvalluvarimg")
    public String thiruvalluvarimg;
    @ColumnInfo(name = "offline_info")
    public String offline_info;

    //advertisement
    @ColumnInfo(name = "advertisement_banner")
    public String advertisement_banner;
    /**
     * The advertisement columns hold raw strings with no format enforced here. Whatever text is
     * stored is handed back unchanged by the matching getter.
     */
    @ColumnInfo(name = "advertisement_header")
    public String advertisement_header;
    @ColumnInfo(name = "advertisement_middle")
    public String advertisement_middle;
    @ColumnInfo(name = "advertisement_interstitial")
    public String advertisement_interstitial;
    /**
     * The duration is kept as text. Integer.parseInt on it would throw NumberFormatException for
     * null, for "", or for a value such as "5s", so any reader that needs a number has to guard
     * the parse.
     */
    @ColumnInfo(name = "advertisement_interstitialduration")
    public String advertisement_interstitialduration;
    /**
     * The count has the same text-only storage as the duration. For example, "3" parses to 3,
     * while " 3" with a leading space makes Integer.parseInt throw, because the string is not
     * trimmed anywhere in this class.
     */
    @ColumnInfo(name = "advertisement_interstitialcount")
    public String advertisement_interstitialcount;
    @ColumnInfo(name = "advertisement_advpreference")
    public String advertisement_advpreference;
    @ColumnInfo(name = "thithinatchathiram_text")
    public String thithinatchathiram_text;
    /**
     * The labeltext_ fields keep display label strings together in this one row, so a single fetch
     * supplies every label. Each label is independent and may be null on its own.
     */
    @ColumnInfo(name = "labeltext_nallaneram")
    public String labeltext_nallaneram;
    @ColumnInfo(name = "labeltext_raagu")
    public String labeltext_raagu;
    @ColumnInfo(name = "labeltext_kuligai")
    public String labeltext_kuligai;
    @ColumnInfo(name = "labeltext_yemakandam")
    public String labeltext_yemakandam;
    @ColumnInfo(name = "labeltext_thithi")
    public String labeltext_thithi;
    @ColumnInfo(name = "labeltext_thithitime")
    public String labeltext_thithitime;
    @ColumnInfo(name = "labeltext_yogam")
    public String labeltext_yogam;
    @ColumnInfo(name = "labeltext_santhirashtramam")
    public String labeltext_santhirashtramam;
    @ColumnInfo(name = "labeltext_natchathiram")
    public String labeltext_natchathiram;
    @ColumnInfo(name = "labeltext_sulam")
    public String labeltext_sulam;
    @ColumnInfo(name = "labeltext_parikaram")
    public String labeltext_parikaram;
    @ColumnInfo(name = "labeltext_sunrise")
    public String labeltext_sunrise;
    @ColumnInfo(name = "labeltext_sunset")
    public String labeltext_sunset;

    /**
     * Both the column and the field are named Years with a capital Y, unlike the lower-case names
     * around them. Queries must use that exact column name, and both the constructor and setYears
     * fill this field from a parameter named minuteText.
     */
    @ColumnInfo(name = "Years")
    public String Years;
    @ColumnInfo(name = "month")
    public String month;
    /**
     * The final column in the constructor's order. Its value is stored as given, with no check
     * that it is a well-formed link.
     */
    @ColumnInfo(name = "settingsFeedBacklink")
    public String settingsFeedBacklink;

    /**
     * Assigns each of the 52 String arguments to the field in the matching position, except that
     * the fiftieth argument, minuteText, goes into Years. Because every parameter is a String
     * passed by position, swapping two neighbours still compiles and silently stores the values in
     * each other's columns. The id is not a parameter and stays 0, so Room generates it on insert.
     * Room matches constructor parameters to columns by name, and minuteText names no column.
     */
    public HomeViewExtrasModel(String page_title, String fromyear, String toyear, String andalert, String iphoneversion, String androidversion, String iphoneversiontext, String iphoneversionlink, String androidversiontext, String androidversionlink, String termsandconditions, String termsandconditionsios, String privacypolicyalert_title, String privacypolicyalert_desc, String privacypolicyalert_pricacypolicytitle, String privacypolicyalert_privacypolicylinkandroid, String privacypolicyalert_privacypolicylinkios, String privacypolicyalert_termsandconditiontitle, String privacypolicyalert_termsandconditionsandroid, String privacypolicyalert_termsandconditionsios, String feedback_mail, String feedback_iosmail, String nextyearupdate, String nextyearlink, String sharetext, String sharetextios, String thiruvalluvarimg, String offline_info, String advertisement_banner, String advertisement_header, String advertisement_middle, String advertisement_interstitial, String advertisement_interstitialduration, String advertisement_interstitialcount, String advertisement_advpreference, String thithinatchathiram_text, String labeltext_nallaneram, String labeltext_raagu, String labeltext_kuligai, String labeltext_yemakandam, String labeltext_thithi, String labeltext_thithitime, String labeltext_yogam, String labeltext_santhirashtramam, String labeltext_natchathiram, String labeltext_sulam, String labeltext_parikaram, String labeltext_sunrise, String labeltext_sunset, String minuteText, String month,String settingsFeedBacklink) {
        this.page_title = page_title;
        this.fromyear = fromyear;
        this.toyear = toyear;
        this.andalert = andalert;
        this.iphoneversion = iphoneversion;
        this.androidversion = androidversion;
        this.iphoneversiontext = iphoneversiontext;
        this.iphoneversionlink = iphoneversionlink;
        this.androidversiontext = androidversiontext;
        this.androidversionlink = androidversionlink;
        this.termsandconditions = termsandconditions;
        this.termsandconditionsios = termsandconditionsios;
        this.privacypolicyalert_title = privacypolicyalert_title;
        this.privacypolicyalert_desc = privacypolicyalert_desc;
        this.privacypolicyalert_pricacypolicytitle = privacypolicyalert_pricacypolicytitle;
        this.privacypolicyalert_privacypolicylinkandroid = privacypolicyalert_privacypolicylinkandroid;
        this.privacypolicyalert_privacypolicylinkios = privacypolicyalert_privacypolicylinkios;
        this.privacypolicyalert_termsandconditiontitle = privacypolicyalert_termsandconditiontitle;
        this.privacypolicyalert_termsandconditionsandroid = privacypolicyalert_termsandconditionsandroid;
        this.privacypolicyalert_termsandconditionsios = privacypolicyalert_termsandconditionsios;
        this.feedback_mail = feedback_mail;
        this.feedback_iosmail = feedback_iosmail;
        this.nextyearupdate = nextyearupdate;
        this.nextyearlink = nextyearlink;
        this.sharetext = sharetext;
        this.sharetextios = sharetextios;
        this.thiruvalluvarimg = thiruvalluvarimg;
        this.offline_info = offline_info;
        this.advertisement_banner = advertisement_banner;
        this.advertisement_header = advertisement_header;
        this.advertisement_middle = advertisement_middle;
        this.advertisement_interstitial = advertisement_interstitial;
        this.advertisement_interstitialduration = advertisement_interstitialduration;
        this.advertisement_interstitialcount = advertisement_interstitialcount;
        this.advertisement_advpreference = advertisement_advpreference;
        this.thithinatchathiram_text = thithinatchathiram_text;
        this.labeltext_nallaneram = labeltext_nallaneram;
        this.labeltext_raagu = labeltext_raagu;
        this.labeltext_kuligai = labeltext_kuligai;
        this.labeltext_yemakandam = labeltext_yemakandam;
        this.labeltext_thithi = labeltext_thithi;
        this.labeltext_thithitime = labeltext_thithitime;
        this.labeltext_yogam = labeltext_yogam;
        this.labeltext_santhirashtramam = labeltext_santhirashtramam;
        this.labeltext_natchathiram = labeltext_natchathiram;
        this.labeltext_sulam = labeltext_sulam;
        this.labeltext_parikaram = labeltext_parikaram;
        this.labeltext_sunrise = labeltext_sunrise;
        this.labeltext_sunset = labeltext_sunset;
        // No this. prefix is needed here because no parameter is named Years, so the bare name
        // already refers to the field.
        Years = minuteText;
        this.month = month;
        this.settingsFeedBacklink = settingsFeedBacklink;
    }

    /**
     * Leaves every String field null and id at 0. A caller using this constructor must set each
     * needed field before inserting, or those columns are written as NULL.
     */
    public HomeViewExtrasModel() {

    }

    /**
     * Returns the andalert column. The getter name does not follow the field name, and the text is
     * returned as stored, without turning it into a boolean.
     */
    public String getAndroidVersionEnable() {
        return andalert;
    }

    /**
     * Returns whatever was last set through the constructor's minuteText argument, through
     * setYears, or from the stored Years column.
     */
    public String getYears() {
        return Years;
    }

    public String getadvertisement_advpreference() {
        return advertisement_advpreference;
    }

    public String getadvertisement_banner() {
        return advertisement_banner;
    }



    public String getadvertisement_header() {
        return advertisement_header;
    }

    public String getadvertisement_interstitial() {
        return advertisement_interstitial;
    }

    /**
     * Returns the stored text, not a number. See the field comment for the parse cases that throw.
     */
    public String getadvertisement_interstitialcount() {
        return advertisement_interstitialcount;
    }

    public String getadvertisement_interstitialduration() {
        return advertisement_interstitialduration;
    }

    public String getadvertisement_middle() {
        return advertisement_middle;
    }

    /**
     * Returns the stored version text as is, or null when nothing was set. Comparing it with any
     * other version is left to the caller.
     */
    public String getandroidversion() {
        return androidversion;
    }

    public String getandroidversionlink() {
        return androidversionlink;
    }

    public String getandroidversiontext() {
        return androidversiontext;
    }

    public String getfeedback_iosmail() {
        return feedback_iosmail;
    }

    public String getfeedback_mail() {
        return feedback_mail;
    }

    public String getfromyear() {
        return fromyear;
    }

    /**
     * Returns 0 until a key is assigned, either by setid or by Room on an object read back from
     * the table. A value of 0 therefore means the object has not yet come from storage with a key.
     */
    public int getid() {
        return id;
    }

    public String getiphoneversion() {
        return iphoneversion;
    }

    public String getiphoneversionlink() {
        return iphoneversionlink;
    }

    public String getiphoneversiontext() {
        return iphoneversiontext;
    }

    public String getlabeltext_kuligai() {
        return labeltext_kuligai;
    }

    public String getlabeltext_nallaneram() {
        return labeltext_nallaneram;
    }

    public String getlabeltext_natchathiram() {
        return labeltext_natchathiram;
    }

    public String getlabeltext_parikaram() {
        return labeltext_parikaram;
    }

    public String getlabeltext_raagu() {
        return labeltext_raagu;
    }

    public String getlabeltext_santhirashtramam() {
        return labeltext_santhirashtramam;
    }

    public String getlabeltext_sulam() {
        return labeltext_sulam;
    }

    public String getlabeltext_sunrise() {
        return labeltext_sunrise;
    }

    public String getlabeltext_sunset() {
        return labeltext_sunset;
    }

    public String getlabeltext_thithi() {
        return labeltext_thithi;
    }

    public String getlabeltext_thithitime() {
        return labeltext_thithitime;
    }

    public String getlabeltext_yemakandam() {
        return labeltext_yemakandam;
    }

    public String getlabeltext_yogam() {
        return labeltext_yogam;
    }

    public String getmonth() {
        return month;
    }

    public String getnextyearlink() {
        return nextyearlink;
    }

    public String getnextyearupdate() {
        return nextyearupdate;
    }

    public String getoffline_info() {
        return offline_info;
    }

    public String getpage_title() {
        return page_title;
    }

    public String getprivacypolicyalert_desc() {
        return privacypolicyalert_desc;
    }

    public String getprivacypolicyalert_pricacypolicytitle() {
        return privacypolicyalert_pricacypolicytitle;
    }

    /**
     * The privacy policy and terms links are split into Android and iOS columns, and each getter
     * returns only its own column, with no fallback to the other platform.
     */
    public String getprivacypolicyalert_privacypolicylinkandroid() {
        return privacypolicyalert_privacypolicylinkandroid;
    }

    public String getprivacypolicyalert_privacypolicylinkios() {
        return privacypolicyalert_privacypolicylinkios;
    }

    public String getprivacypolicyalert_termsandconditionsandroid() {
        return privacypolicyalert_termsandconditionsandroid;
    }

    public String getprivacypolicyalert_termsandconditionsios() {
        return privacypolicyalert_termsandconditionsios;
    }

    public String getprivacypolicyalert_termsandconditiontitle() {
        return privacypolicyalert_termsandconditiontitle;
    }

    public String getprivacypolicyalert_title() {
        return privacypolicyalert_title;
    }

    /**
     * Returns the link exactly as stored. Nothing in this class validates it or fills in a
     * default.
     */
    public String getsettingsFeedBacklink() {
        return settingsFeedBacklink;
    }

    public String getsharetext() {
        return sharetext;
    }

    public String getsharetextios() {
        return sharetextios;
    }

    public String gettermsandconditions() {
        return termsandconditions;
    }

    public String gettermsandconditionsios() {
        return termsandconditionsios;
    }

    public String getthiruvalluvarimg() {
        return thiruvalluvarimg;
    }

    /**
     * Returns the stored text unchanged. The class does not combine or format it with the separate
     * labeltext_thithi and labeltext_natchathiram columns.
     */
    public String getthithinatchathiram_text() {
        return thithinatchathiram_text;
    }

    public String gettoyear() {
        return toyear;
    }

    /**
     * Writes the andalert field. This setter and getAndroidVersionEnable form the only accessor
     * pair for that column.
     */
    public void setAndroidVersionEnable(String andalert) {
        this.andalert = andalert;
    }

    /**
     * Stores the minuteText argument into Years, mirroring what the constructor does with its
     * fiftieth argument.
     */
    public void setYears(String minuteText) {
        Years = minuteText;
    }

    public void setadvertisement_advpreference(String advertisement_advpreference) {
        this.advertisement_advpreference = advertisement_advpreference;
    }

    public void setadvertisement_banner(String advertisement_banner) {
        this.advertisement_banner = advertisement_banner;
    }

    public void setadvertisement_header(String advertisement_header) {
        this.advertisement_header = advertisement_header;
    }

    public void setadvertisement_interstitial(String advertisement_interstitial) {
        this.advertisement_interstitial = advertisement_interstitial;
    }

    public void setadvertisement_interstitialcount(String advertisement_interstitialcount) {
        this.advertisement_interstitialcount = advertisement_interstitialcount;
    }

    public void setadvertisement_interstitialduration(String advertisement_interstitialduration) {
        this.advertisement_interstitialduration = advertisement_interstitialduration;
    }

    public void setadvertisement_middle(String advertisement_middle) {
        this.advertisement_middle = advertisement_middle;
    }

    public void setandroidversion(String androidversion) {
        this.androidversion = androidversion;
    }

    public void setandroidversionlink(String androidversionlink) {
        this.androidversionlink = androidversionlink;
    }

    public void setandroidversiontext(String androidversiontext) {
        this.androidversiontext = androidversiontext;
    }

    public void setfeedback_iosmail(String feedback_iosmail) {
        this.feedback_iosmail = feedback_iosmail;
    }

    public void setfeedback_mail(String feedback_mail) {
        this.feedback_mail = feedback_mail;
    }

    public void setfromyear(String fromyear) {
        this.fromyear = fromyear;
    }

    /**
     * Setting a nonzero id before inserting makes Room use that key instead of generating one.
     * Setting it back to 0 restores generation on the next insert.
     */
    public void setid(int id) {
        this.id = id;
    }

    public void setiphoneversion(String iphoneversion) {
        this.iphoneversion = iphoneversion;
    }

    public void setiphoneversionlink(String iphoneversionlink) {
        this.iphoneversionlink = iphoneversionlink;
    }

    public void setiphoneversiontext(String iphoneversiontext) {
        this.iphoneversiontext = iphoneversiontext;
    }

    public void setlabeltext_kuligai(String labeltext_kuligai) {
        this.labeltext_kuligai = labeltext_kuligai;
    }

    public void setlabeltext_nallaneram(String labeltext_nallaneram) {
        this.labeltext_nallaneram = labeltext_nallaneram;
    }

    public void setlabeltext_natchathiram(String labeltext_natchathiram) {
        this.labeltext_natchathiram = labeltext_natchathiram;
    }

    public void setlabeltext_parikaram(String labeltext_parikaram) {
        this.labeltext_parikaram = labeltext_parikaram;
    }

    public void setlabeltext_raagu(String labeltext_raagu) {
        this.labeltext_raagu = labeltext_raagu;
    }

    public void setlabeltext_santhirashtramam(String labeltext_santhirashtramam) {
        this.labeltext_santhirashtramam = labeltext_santhirashtramam;
    }

    public void setlabeltext_sulam(String labeltext_sulam) {
        this.labeltext_sulam = labeltext_sulam;
    }

    public void setlabeltext_sunrise(String labeltext_sunrise) {
        this.labeltext_sunrise = labeltext_sunrise;
    }

    public void setlabeltext_sunset(String labeltext_sunset) {
        this.labeltext_sunset = labeltext_sunset;
    }

    public void setlabeltext_thithi(String labeltext_thithi) {
        this.labeltext_thithi = labeltext_thithi;
    }

    public void setlabeltext_thithitime(String labeltext_thithitime) {
        this.labeltext_thithitime = labeltext_thithitime;
    }

    public void setlabeltext_yemakandam(String labeltext_yemakandam) {
        this.labeltext_yemakandam = labeltext_yemakandam;
    }

    public void setlabeltext_yogam(String labeltext_yogam) {
        this.labeltext_yogam = labeltext_yogam;
    }

    /**
     * Stores the month as free text. No range or format check is made, so "13" or "" is kept as
     * given.
     */
    public void setmonth(String month) {
        this.month = month;
    }

    public void setnextyearlink(String nextyearlink) {
        this.nextyearlink = nextyearlink;
    }

    public void setnextyearupdate(String nextyearupdate) {
        this.nextyearupdate = nextyearupdate;
    }

    public void setoffline_info(String offline_info) {
        this.offline_info = offline_info;
    }

    public void setpage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setprivacypolicyalert_desc(String privacypolicyalert_desc) {
        this.privacypolicyalert_desc = privacypolicyalert_desc;
    }

    public void setprivacypolicyalert_pricacypolicytitle(String privacypolicyalert_pricacypolicytitle) {
        this.privacypolicyalert_pricacypolicytitle = privacypolicyalert_pricacypolicytitle;
    }

    public void setprivacypolicyalert_privacypolicylinkandroid(String privacypolicyalert_privacypolicylinkandroid) {
        this.privacypolicyalert_privacypolicylinkandroid = privacypolicyalert_privacypolicylinkandroid;
    }

    public void setprivacypolicyalert_privacypolicylinkios(String privacypolicyalert_privacypolicylinkios) {
        this.privacypolicyalert_privacypolicylinkios = privacypolicyalert_privacypolicylinkios;
    }

    public void setprivacypolicyalert_termsandconditionsandroid(String privacypolicyalert_termsandconditionsandroid) {
        this.privacypolicyalert_termsandconditionsandroid = privacypolicyalert_termsandconditionsandroid;
    }

    public void setprivacypolicyalert_termsandconditionsios(String privacypolicyalert_termsandconditionsios) {
        this.privacypolicyalert_termsandconditionsios = privacypolicyalert_termsandconditionsios;
    }

    public void setprivacypolicyalert_termsandconditiontitle(String privacypolicyalert_termsandconditiontitle) {
        this.privacypolicyalert_termsandconditiontitle = privacypolicyalert_termsandconditiontitle;
    }

    public void setprivacypolicyalert_title(String privacypolicyalert_title) {
        this.privacypolicyalert_title = privacypolicyalert_title;
    }

    public void setsettingsFeedBacklink(String settingsFeedBacklink) {
        this.settingsFeedBacklink = settingsFeedBacklink;
    }

    public void setsharetext(String sharetext) {
        this.sharetext = sharetext;
    }

    public void setsharetextios(String sharetextios) {
        this.sharetextios = sharetextios;
    }

    public void settermsandconditions(String termsandconditions) {
        this.termsandconditions = termsandconditions;
    }

    public void settermsandconditionsios(String termsandconditionsios) {
        this.termsandconditionsios = termsandconditionsios;
    }

    public void setthiruvalluvarimg(String thiruvalluvarimg) {
        this.thiruvalluvarimg = thiruvalluvarimg;
    }

    public void setthithinatchathiram_text(String thithinatchathiram_text) {
        this.thithinatchathiram_text = thithinatchathiram_text;
    }

    /**
     * Replaces toyear without comparing it to fromyear, so an object can hold a range whose end
     * text comes before its start text.
     */
    public void settoyear(String toyear) {
        this.toyear = toyear;
    }
}
