/*
 * Declares access to the home_extras table: insert, delete by entity, delete all, a full read as a
 * Maybe list, and one update that overwrites every listed column. Named placeholders in the query
 * text bind to method parameters with the same names. The update has no WHERE clause, so it writes
 * the same values into every row; it changes nothing while the table is empty, which means a row
 * has to be inserted before updates have any effect. Reads run when the returned Maybe is
 * subscribed.
 */
package com.fenvedex.calendar.RxJavaRoom;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface HomeViewExtrasDao {
    /**
     * Room's default abort-on-conflict strategy applies, so inserting a model whose primary key
     * already exists throws.
     */
    @Insert
    void insertHomeViewExtrasData(HomeViewExtrasModel... homeviewextrasModels);

    /**
     * The row to remove is found through the entity's primary key alone.
     */
    @Delete
    void delete(HomeViewExtrasModel model);

    /**
     * Clears the whole table; a later update then affects nothing until a new row is inserted.
     */
    @Query("DELETE FROM home_extras")
    void deleteAll();

    /**
     * Returns every row with no filter or ordering, so callers should not rely on the order of the
     * list.
     */
    @Query("SELECT * FROM home_extras")
    Maybe<List<HomeViewExtrasModel>> getAll();


    /**
     * The \n pieces inside the string are only whitespace to SQLite and do not change the
     * statement. Each :mX placeholder must match a parameter name character for character,
     * including the existing spellings, or the query will not compile. Without a WHERE clause
     * every row gets these values; a null argument writes NULL into that column.
     */
    @Query("UPDATE home_extras SET page_title = :mpage_title,fromyear = :mfromyear,toyear = :mtoyear," +
            "iphoneversion = :miphoneversion,androidversion = :mandroidversion,\n" +
            "iphoneversiontext = :miphoneversiontext,iphoneversionlink = :miphoneversionlink," +
            "androidversiontext = :mandroidversiontext,androidversionlink = :mandroidversionlink,\n" +
            "termsandconditions = :mtermsandconditions,termsandconditionsios = :mtermsandconditionsios," +
            "privacypolicyalert_title = :mprivacypolicyalert_title,\n" +
            "privacypolicyalert_desc = :mprivacypolicyalert_desc," +
            "privacypolicyalert_pricacypolicytitle = :mprivacypolicyalert_pricacypolicytitle,\n" +
            "privacypolicyalert_privacypolicylinkandroid = :mprivacypolicyalert_privacypolicylinkandroid,\n" +
            "privacypolicyalert_privacypolicylinkios = :mprivacypolicyalert_privacypolicylinkios," +
            "privacypolicyalert_termsandconditiontitle = :mprivacypolicyalert_termsandconditiontitle,\n" +
            "privacypolicyalert_termsandconditionsandroid = :mprivacypolicyalert_termsandconditionsandroid," +
            "privacypolicyalert_termsandconditionsios = :mprivacypolicyalert_termsandconditionsios,\n" +
            "feedback_mail = :mfeedback_mail,feedback_iosmail = :mfeedback_iosmail," +
            "nextyearupdate = :mnextyearupdate,nextyearlink = :mnextyearlink,sharetext = :msharetext,\n" +
            "sharetextios = :msharetextios,thiruvalluvarimg = :mthiruvalluvarimg,offline_info = :moffline_info," +
            "advertisement_banner = :madvertisement_banner,\n" +
            "advertisement_header = :madvertisement_header," +
            "advertisement_middle = :madvertisement_middle,advertisement_interstitial = :madvertisement_interstitial,\n" +
            "advertisement_interstitialduration = :madvertisement_interstitialduration," +
            "advertisement_interstitialcount = :madvertisement_interstitialcount,\n" +
            "advertisement_advpreference = :madvertisement_advpreference," +
            "thithinatchathiram_text = :mthithinatchathiram_text,labeltext_nallaneram = :mlabeltext_nallaneram,\n" +
            "labeltext_raagu = :mlabeltext_raagu,labeltext_kuligai = :mlabeltext_kuligai," +
            "labeltext_yemakandam = :mlabeltext_yemakandam,labeltext_thithi = :mlabeltext_thithi,\n" +
            "labeltext_thithitime = :mlabeltext_thithitime,labeltext_yogam = :mlabeltext_yogam," +
            "labeltext_santhirashtramam = :mlabeltext_santhirashtramam,\n" +
            "labeltext_natchathiram = :mlabeltext_natchathiram," +
            "labeltext_sulam = :mlabeltext_sulam,labeltext_parikaram = :mlabeltext_parikaram," +
            "labeltext_sunrise = :mlabeltext_sunrise,\n" +
            "labeltext_sunset = :mlabeltext_sunset," +
            "Years = :mYears,month = :mmonth," +
            "settingsFeedBacklink = :msettingsFeedBacklink")
    void updateHomeViewExtrasData(String mpage_title, String mfromyear, String mtoyear,
                                  String miphoneversion,String mandroidversion,
                                  String miphoneversiontext, String miphoneversionlink,
                                  String mandroidversiontext, String mandroidversionlink,
                                  String mtermsandconditions, String mtermsandconditionsios,
                                  String mprivacypolicyalert_title, String mprivacypolicyalert_desc,
                                  String mprivacypolicyalert_pricacypolicytitle,
                                  String mprivacypolicyalert_privacypolicylinkandroid,
                                  String mprivacypolicyalert_privacypolicylinkios,
                                  String mprivacypolicyalert_termsandconditiontitle,
                                  String mprivacypolicyalert_termsandconditionsandroid,
                                  String mprivacypolicyalert_termsandconditionsios,
                                  String mfeedback_mail, String mfeedback_iosmail,
                                  String mnextyearupdate, String mnextyearlink,
                                  String msharetext, String msharetextios,
                                  String mthiruvalluvarimg, String moffline_info,
                                  String madvertisement_banner, String madvertisement_header,
                                  String madvertisement_middle, String madvertisement_interstitial,
                                  String madvertisement_interstitialduration,
                                  String madvertisement_interstitialcount,
                                  String madvertisement_advpreference,
                                  String mthithinatchathiram_text, String mlabeltext_nallaneram,
                                  String mlabeltext_raagu, String mlabeltext_kuligai,
                                  String mlabeltext_yemakandam, String mlabeltext_thithi,
                                  String mlabeltext_thithitime, String mlabeltext_yogam,
                                  String mlabeltext_santhirashtramam, String mlabeltext_natchathiram,
                                  String mlabeltext_sulam, String mlabeltext_parikaram,
                                  String mlabeltext_sunrise, String mlabeltext_sunset,
                                  String mYears, String mmonth, String msettingsFeedBacklink);
}
