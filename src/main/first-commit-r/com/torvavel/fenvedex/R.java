package com.torvavel.fenvedex;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {}

        public static final int grid_item_anim = 0x7f01001e;

        public static final int slide_down_anim = 0x7f010026;

        public static final int slide_up_anim = 0x7f010027;

        public static final int zoom_out_grid_anim = 0x7f010028;

        public static final int zoomin_out_animation = 0x7f010029;

        public static final int zoomin_out_animation1 = 0x7f01002a;

        public static final int zoomin_out_animation2 = 0x7f01002b;
    }

    public static final class array {
        private array() {}

        public static final int Dhanus_stars = 0x7f030000;

        public static final int Kanya_stars = 0x7f030001;

        public static final int Kataka_stars = 0x7f030002;

        public static final int Kumbha_stars = 0x7f030003;

        public static final int Makara_stars = 0x7f030004;

        public static final int Meena_stars = 0x7f030005;

        public static final int Mesha_stars = 0x7f030006;

        public static final int Mithuna_stars = 0x7f030007;

        public static final int Simha_stars = 0x7f030008;

        public static final int Thula_stars = 0x7f030009;

        public static final int Vrischika_stars = 0x7f03000a;

        public static final int Vrishabha_stars = 0x7f03000b;

        public static final int english_day = 0x7f03000c;

        public static final int english_month = 0x7f03000d;

        public static final int full_english_month = 0x7f03000e;

        public static final int raasi_Array = 0x7f03000f;

        public static final int subakariyangal_array = 0x7f030010;

        public static final int tamil_day = 0x7f030011;

        public static final int tamil_day1 = 0x7f030012;

        public static final int tamil_month = 0x7f030013;
    }

    public static final class attr {
        private attr() {}

        public static final int appWidgetBackgroundColor = 0x7f040031;

        public static final int appWidgetTextColor = 0x7f040032;

        public static final int bar_color = 0x7f04004e;

        public static final int bar_width = 0x7f04004f;

        public static final int minTextSize = 0x7f04025c;

        public static final int precision = 0x7f0402ab;

        public static final int progress = 0x7f0402b1;

        public static final int progress_color = 0x7f0402b4;

        public static final int progress_width = 0x7f0402b5;

        public static final int rvp_flingFactor = 0x7f0402c7;

        public static final int rvp_inertia = 0x7f0402c8;

        public static final int rvp_millisecondsPerInch = 0x7f0402c9;

        public static final int rvp_singlePageFling = 0x7f0402ca;

        public static final int rvp_triggerOffset = 0x7f0402cb;

        public static final int sizeToFit = 0x7f0402e9;

        public static final int stuckShadowDrawable = 0x7f040306;

        public static final int stuckShadowHeight = 0x7f040307;

        public static final int text_color = 0x7f040352;

        public static final int text_size = 0x7f040353;
    }

    public static final class color {
        private color() {}

        public static final int Black = 0x7f060000;

        public static final int White = 0x7f060001;

        public static final int WhiteTransparent = 0x7f060002;

        public static final int backgroundLayout = 0x7f060020;

        public static final int background_bg = 0x7f060021;

        public static final int background_color = 0x7f060022;

        public static final int bg_gray_clr = 0x7f060027;

        public static final int bithday_palan_cardview_background = 0x7f060028;

        public static final int border_line_clr = 0x7f060029;

        public static final int category_background_grey = 0x7f06003a;

        public static final int colorAccent = 0x7f06003c;

        public static final int colorMainBackground = 0x7f06003d;

        public static final int colorPrimary = 0x7f06003e;

        public static final int colorPrimaryDark = 0x7f06003f;

        public static final int crimson_blue = 0x7f06004b;

        public static final int crimson_red = 0x7f06004c;

        public static final int crimson_red_trans = 0x7f06004d;

        public static final int crimson_red_trans1 = 0x7f06004e;

        public static final int dailycalendardatetxt_clr = 0x7f06004f;

        public static final int dark_boder_gray = 0x7f060050;

        public static final int dark_gray = 0x7f060051;

        public static final int dark_gray1 = 0x7f060052;

        public static final int dark_red = 0x7f060053;

        public static final int datehighlight_clr = 0x7f060054;

        public static final int dot_dark_screen2 = 0x7f06007f;

        public static final int download_alert_grey = 0x7f060080;

        public static final int english_date_clr = 0x7f060081;

        public static final int engmonthtxt_clr = 0x7f060082;

        public static final int engmonthtxt_clr_trans = 0x7f060083;

        public static final int engmoth_higlight = 0x7f060084;

        public static final int half_transparent = 0x7f060089;

        public static final int heyvilumbitxt_clr = 0x7f06008a;

        public static final int highlight_clr = 0x7f06008b;

        public static final int kural_bg = 0x7f06008e;

        public static final int kural_higlight = 0x7f06008f;

        public static final int light_background_grey = 0x7f060090;

        public static final int light_blue_200 = 0x7f060091;

        public static final int light_blue_50 = 0x7f060092;

        public static final int light_blue_600 = 0x7f060093;

        public static final int light_blue_900 = 0x7f060094;

        public static final int light_boder_gray = 0x7f060095;

        public static final int light_boder_gray_trans = 0x7f060096;

        public static final int light_gray = 0x7f060097;

        public static final int light_green = 0x7f060098;

        public static final int light_green1 = 0x7f060099;

        public static final int light_mearoon = 0x7f06009a;

        public static final int maroon_red = 0x7f06009b;

        public static final int mdtp_accent_color = 0x7f0600bf;

        public static final int mdtp_accent_color_dark = 0x7f0600c0;

        public static final int mdtp_accent_color_focused = 0x7f0600c1;

        public static final int mdtp_ampm_text_color = 0x7f0600c2;

        public static final int mdtp_background_color = 0x7f0600c3;

        public static final int mdtp_button_selected = 0x7f0600c4;

        public static final int mdtp_calendar_header = 0x7f0600c5;

        public static final int mdtp_circle_background = 0x7f0600c6;

        public static final int mdtp_circle_background_dark_theme = 0x7f0600c7;

        public static final int mdtp_circle_color = 0x7f0600c8;

        public static final int mdtp_date_picker_month_day = 0x7f0600c9;

        public static final int mdtp_date_picker_month_day_dark_theme = 0x7f0600ca;

        public static final int mdtp_date_picker_text_disabled = 0x7f0600cc;

        public static final int mdtp_date_picker_text_disabled_dark_theme = 0x7f0600cd;

        public static final int mdtp_date_picker_text_highlighted = 0x7f0600ce;

        public static final int mdtp_date_picker_text_highlighted_dark_theme = 0x7f0600cf;

        public static final int mdtp_date_picker_text_normal = 0x7f0600d0;

        public static final int mdtp_date_picker_text_normal_dark_theme = 0x7f0600d1;

        public static final int mdtp_date_picker_view_animator = 0x7f0600d2;

        public static final int mdtp_date_picker_view_animator_dark_theme = 0x7f0600d3;

        public static final int mdtp_light_gray = 0x7f0600d5;

        public static final int mdtp_numbers_text_color = 0x7f0600d6;

        public static final int mdtp_transparent_black = 0x7f0600d7;

        public static final int mdtp_white = 0x7f0600d8;

        public static final int medium_background_grey = 0x7f0600d9;

        public static final int medium_gray = 0x7f0600da;

        public static final int month_txt_highlight_blue = 0x7f0600db;

        public static final int month_txt_highlight_darkgray = 0x7f0600dc;

        public static final int month_txt_highlight_green = 0x7f0600dd;

        public static final int month_txt_highlight_red = 0x7f0600de;

        public static final int muslim_date_clr = 0x7f060112;

        public static final int muslimdate_highlight = 0x7f060113;

        public static final int note_date_reminder_clr1 = 0x7f060114;

        public static final int note_date_reminder_clr_trnas = 0x7f060115;

        public static final int note_desc_clr = 0x7f060116;

        public static final int note_monthtitle_clr = 0x7f060117;

        public static final int note_title_clr = 0x7f060118;

        public static final int progress_color = 0x7f060124;

        public static final int progress_red = 0x7f060125;

        public static final int raasitxt_clr = 0x7f060126;

        public static final int raasivaluetxt_clr = 0x7f060127;

        public static final int raasivaluetxt_clr1 = 0x7f060128;

        public static final int radio_selected = 0x7f060129;

        public static final int radio_unselected = 0x7f06012a;

        public static final int setting_item_color = 0x7f060132;

        public static final int settings_user_details_clr = 0x7f060133;

        public static final int shade_white = 0x7f060134;

        public static final int shader_color = 0x7f060135;

        public static final int skip_color = 0x7f060136;

        public static final int sky_blue = 0x7f060137;

        public static final int star_element_color = 0x7f060138;

        public static final int status_bar_color = 0x7f060139;

        public static final int switch_compat = 0x7f06013a;

        public static final int tamil_date_clr = 0x7f060141;

        public static final int tamil_date_highlight = 0x7f060142;

        public static final int text_shadow = 0x7f060145;

        public static final int thirukurla_bg_clr = 0x7f060146;

        public static final int thiukural_clr = 0x7f060147;

        public static final int toggle_maroon = 0x7f060148;

        public static final int toolbar_grey = 0x7f060149;

        public static final int transparent = 0x7f06014c;

        public static final int ultra_light_grey = 0x7f06014d;

        public static final int white = 0x7f06014e;

        public static final int white_trans = 0x7f06014f;

        public static final int white_transparent = 0x7f060150;

        public static final int whiteclr_transparent = 0x7f060151;

        public static final int youstar_darkmaroon = 0x7f060152;
    }

    public static final class dimen {
        private dimen() {}

        public static final int Skip_size = 0x7f070000;

        public static final int default_background_stroke_width = 0x7f07005e;

        public static final int default_stroke_width = 0x7f070060;

        public static final int design_fab_image_size = 0x7f070072;

        public static final int gowri_day_text_size_large = 0x7f070094;

        public static final int gowri_day_text_size_medium = 0x7f070095;

        public static final int gowri_day_text_size_small = 0x7f070096;

        public static final int gowri_tab_text_size_large = 0x7f070097;

        public static final int gowri_tab_text_size_medium = 0x7f070098;

        public static final int gowri_tab_text_size_small = 0x7f070099;

        public static final int gowri_value_text_size_large = 0x7f07009a;

        public static final int gowri_value_text_size_medium = 0x7f07009b;

        public static final int gowri_value_text_size_small = 0x7f07009c;

        public static final int home_date_text_size_large = 0x7f0700a4;

        public static final int home_date_text_size_medium = 0x7f0700a5;

        public static final int home_date_text_size_small = 0x7f0700a6;

        public static final int jz_start_button_w_h_fullscreen = 0x7f0700aa;

        public static final int jz_start_button_w_h_normal = 0x7f0700ab;

        public static final int melum_palangal_item_text_size_large = 0x7f0700ff;

        public static final int melum_palangal_item_text_size_medium = 0x7f070100;

        public static final int melum_palangal_item_text_size_small = 0x7f070101;

        public static final int melum_palangal_tit_text_size_large = 0x7f070102;

        public static final int melum_palangal_tit_text_size_medium = 0x7f070103;

        public static final int melum_palangal_tit_text_size_small = 0x7f070104;

        public static final int menu_item_text_size_large = 0x7f070105;

        public static final int menu_item_text_size_medium = 0x7f070106;

        public static final int menu_item_text_size_small = 0x7f070107;

        public static final int month_btm_ic_text_size_large = 0x7f070108;

        public static final int month_btm_ic_text_size_medium = 0x7f070109;

        public static final int month_btm_ic_text_size_small = 0x7f07010a;

        public static final int month_btm_spldays_item_text_size_large = 0x7f07010b;

        public static final int month_btm_spldays_item_text_size_medium = 0x7f07010c;

        public static final int month_btm_spldays_item_text_size_small = 0x7f07010d;

        public static final int month_btm_spldays_tit_text_size_large = 0x7f07010e;

        public static final int month_btm_spldays_tit_text_size_medium = 0x7f07010f;

        public static final int month_btm_spldays_tit_text_size_small = 0x7f070110;

        public static final int month_tab_text_size_large = 0x7f070111;

        public static final int month_tab_text_size_medium = 0x7f070112;

        public static final int month_tab_text_size_small = 0x7f070113;

        public static final int month_tam_mus_mnth_text_size_large = 0x7f070114;

        public static final int month_tam_mus_mnth_text_size_medium = 0x7f070115;

        public static final int month_tam_mus_mnth_text_size_small = 0x7f070116;

        public static final int notes_date_time_text_size_large = 0x7f0701ba;

        public static final int notes_date_time_text_size_medium = 0x7f0701bb;

        public static final int notes_date_time_text_size_small = 0x7f0701bc;

        public static final int notes_desc_text_size_large = 0x7f0701bd;

        public static final int notes_desc_text_size_medium = 0x7f0701be;

        public static final int notes_desc_text_size_small = 0x7f0701bf;

        public static final int notes_title_text_size_large = 0x7f0701c0;

        public static final int notes_title_text_size_medium = 0x7f0701c1;

        public static final int notes_title_text_size_small = 0x7f0701c2;

        public static final int pager_tab_text_size_large = 0x7f0701d2;

        public static final int pager_tab_text_size_medium = 0x7f0701d3;

        public static final int pager_tab_text_size_small = 0x7f0701d4;

        public static final int rasi_card_desc_text_size_large = 0x7f0701d5;

        public static final int rasi_card_desc_text_size_medium = 0x7f0701d6;

        public static final int rasi_card_desc_text_size_small = 0x7f0701d7;

        public static final int rasi_card_tit_text_size_large = 0x7f0701d8;

        public static final int rasi_card_tit_text_size_medium = 0x7f0701d9;

        public static final int rasi_card_tit_text_size_small = 0x7f0701da;

        public static final int rasi_detail_desc_text_size_large = 0x7f0701db;

        public static final int rasi_detail_desc_text_size_medium = 0x7f0701dc;

        public static final int rasi_detail_desc_text_size_small = 0x7f0701dd;

        public static final int rasi_title_text_size_large = 0x7f0701de;

        public static final int rasi_title_text_size_medium = 0x7f0701df;

        public static final int rasi_title_text_size_small = 0x7f0701e0;

        public static final int rasi_value_text_size_large = 0x7f0701e1;

        public static final int rasi_value_text_size_medium = 0x7f0701e2;

        public static final int rasi_value_text_size_small = 0x7f0701e3;

        public static final int rsi_gud_sun_tit_text_size_large = 0x7f0701e4;

        public static final int rsi_gud_sun_tit_text_size_medium = 0x7f0701e5;

        public static final int rsi_gud_sun_tit_text_size_small = 0x7f0701e6;

        public static final int special_day_text_size_large = 0x7f0701e7;

        public static final int special_day_text_size_medium = 0x7f0701e8;

        public static final int special_day_text_size_small = 0x7f0701e9;

        public static final int title_size = 0x7f0701ef;

        public static final int today_spl_text_size_large = 0x7f0701f0;

        public static final int today_spl_text_size_medium = 0x7f0701f1;

        public static final int today_spl_text_size_small = 0x7f0701f2;

        public static final int toolbar_title_text_size_large = 0x7f0701f3;

        public static final int toolbar_title_text_size_medium = 0x7f0701f4;

        public static final int toolbar_title_text_size_small = 0x7f0701f5;

        public static final int widget_margin = 0x7f0701fe;
    }

    public static final class drawable {
        private drawable() {}

        public static final int alarm_notes_gray = 0x7f08005f;

        public static final int audio_play = 0x7f080060;

        public static final int back_arrow = 0x7f080063;

        public static final int background_border = 0x7f080064;

        public static final int bg_option_new = 0x7f080065;

        public static final int black_backarrow = 0x7f080066;

        public static final int border_shadow = 0x7f080067;

        public static final int bottom_arrow = 0x7f080068;

        public static final int bottom_arrow_white = 0x7f080069;

        public static final int bottom_bar = 0x7f08006a;

        public static final int cal_notes = 0x7f080073;

        public static final int cal_notes_h = 0x7f080074;

        public static final int calendar = 0x7f080075;

        public static final int calendar_date_day = 0x7f080076;

        public static final int calendar_day_year = 0x7f080077;

        public static final int calendar_notes_img = 0x7f080078;

        public static final int clk_img = 0x7f080079;

        public static final int close = 0x7f08007a;

        public static final int close_fab = 0x7f08007b;

        public static final int color_cursor = 0x7f08007c;

        public static final int cursor_clr = 0x7f080090;

        public static final int daily_cal_bg = 0x7f080091;

        public static final int daily_cal_icon_new = 0x7f080092;

        public static final int danush_img1 = 0x7f080093;

        public static final int delete = 0x7f080094;

        public static final int dhanush_d = 0x7f08009b;

        public static final int dhanusu = 0x7f08009c;

        public static final int dhanusu_img = 0x7f08009d;

        public static final int dialog_background = 0x7f08009e;

        public static final int dmr_logo_black = 0x7f08009f;

        public static final int dob_calendar_icon = 0x7f0800a0;

        public static final int edit = 0x7f0800a1;

        public static final int edt_bg_selected = 0x7f0800a2;

        public static final int example_appwidget_preview = 0x7f0800a3;

        public static final int facebook = 0x7f0800a4;

        public static final int gowri_panjagam_border = 0x7f0800a7;

        public static final int gowri_weekdays_border_color = 0x7f0800a8;

        public static final int green_round_icon = 0x7f0800aa;

        public static final int highlight_month_ic = 0x7f0800ab;

        public static final int highlight_rasi_ic = 0x7f0800ac;

        public static final int holiday_content_background_green = 0x7f0800ad;

        public static final int holiday_content_background_red = 0x7f0800ae;

        public static final int home = 0x7f0800af;

        public static final int home_widget_logo = 0x7f0800b0;

        public static final int horoscope_deselected = 0x7f0800b1;

        public static final int horoscope_icon_select = 0x7f0800b2;

        public static final int ic_onesignal_large_icon_default = 0x7f0800b7;

        public static final int ic_stat_onesignal_default = 0x7f0800b9;

        public static final int icon = 0x7f0800ba;

        public static final int icon_l = 0x7f0800bb;

        public static final int jc_enlarge = 0x7f0800bc;

        public static final int jc_shrink = 0x7f0800bd;

        public static final int jz_add_volume = 0x7f0800be;

        public static final int jz_back_normal = 0x7f0800bf;

        public static final int jz_back_pressed = 0x7f0800c0;

        public static final int jz_back_tiny_normal = 0x7f0800c1;

        public static final int jz_back_tiny_pressed = 0x7f0800c2;

        public static final int jz_backward_icon = 0x7f0800c3;

        public static final int jz_battery_level_10 = 0x7f0800c4;

        public static final int jz_battery_level_100 = 0x7f0800c5;

        public static final int jz_battery_level_30 = 0x7f0800c6;

        public static final int jz_battery_level_50 = 0x7f0800c7;

        public static final int jz_battery_level_70 = 0x7f0800c8;

        public static final int jz_battery_level_90 = 0x7f0800c9;

        public static final int jz_bottom_bg = 0x7f0800ca;

        public static final int jz_bottom_progress = 0x7f0800cb;

        public static final int jz_bottom_seek_progress = 0x7f0800cc;

        public static final int jz_bottom_seek_thumb = 0x7f0800cd;

        public static final int jz_brightness_video = 0x7f0800ce;

        public static final int jz_clarity_popwindow_bg = 0x7f0800cf;

        public static final int jz_click_back_selector = 0x7f0800d0;

        public static final int jz_click_back_tiny_selector = 0x7f0800d1;

        public static final int jz_click_error_selector = 0x7f0800d2;

        public static final int jz_click_pause_selector = 0x7f0800d3;

        public static final int jz_click_play_selector = 0x7f0800d4;

        public static final int jz_click_replay_selector = 0x7f0800d5;

        public static final int jz_close_volume = 0x7f0800d6;

        public static final int jz_dialog_progress = 0x7f0800d7;

        public static final int jz_dialog_progress_bg = 0x7f0800d8;

        public static final int jz_enlarge = 0x7f0800d9;

        public static final int jz_error_normal = 0x7f0800da;

        public static final int jz_error_pressed = 0x7f0800db;

        public static final int jz_forward_icon = 0x7f0800dc;

        public static final int jz_loading = 0x7f0800dd;

        public static final int jz_loading_bg = 0x7f0800de;

        public static final int jz_pause_normal = 0x7f0800df;

        public static final int jz_pause_pressed = 0x7f0800e0;

        public static final int jz_play_normal = 0x7f0800e1;

        public static final int jz_play_pressed = 0x7f0800e2;

        public static final int jz_restart_normal = 0x7f0800e3;

        public static final int jz_restart_pressed = 0x7f0800e4;

        public static final int jz_seek_thumb_normal = 0x7f0800e5;

        public static final int jz_seek_thumb_pressed = 0x7f0800e6;

        public static final int jz_shrink = 0x7f0800e7;

        public static final int jz_title_bg = 0x7f0800e8;

        public static final int kadagam = 0x7f0800e9;

        public static final int kadagam_d = 0x7f0800ea;

        public static final int kadagam_img = 0x7f0800eb;

        public static final int kanni = 0x7f0800ec;

        public static final int kanni_d = 0x7f0800ed;

        public static final int kanni_img = 0x7f0800ee;

        public static final int kanni_img1 = 0x7f0800ef;

        public static final int katagam_img1 = 0x7f0800f0;

        public static final int kumbam = 0x7f0800f1;

        public static final int kumbam_d = 0x7f0800f2;

        public static final int kumbam_img = 0x7f0800f3;

        public static final int kumbam_img1 = 0x7f0800f4;

        public static final int left_right_border = 0x7f0800f5;

        public static final int logo_latest = 0x7f0800f6;

        public static final int logo_latest_clb = 0x7f0800f7;

        public static final int logo_latest_white = 0x7f0800f8;

        public static final int logo_white = 0x7f0800f9;

        public static final int magaram = 0x7f0800fa;

        public static final int magaram_d = 0x7f0800fb;

        public static final int magaram_img = 0x7f0800fc;

        public static final int magaram_img1 = 0x7f0800fd;

        public static final int medhunam_d = 0x7f080114;

        public static final int meenam = 0x7f080115;

        public static final int meenam_d = 0x7f080116;

        public static final int meenam_img = 0x7f080117;

        public static final int meenam_img1 = 0x7f080118;

        public static final int menu = 0x7f080119;

        public static final int mesham = 0x7f08011a;

        public static final int mesham_img = 0x7f08011b;

        public static final int mesham_img1 = 0x7f08011c;

        public static final int messam_d = 0x7f08011d;

        public static final int mithunam = 0x7f08011e;

        public static final int mithunam_img = 0x7f08011f;

        public static final int mithunam_img1 = 0x7f080120;

        public static final int more_btn_background = 0x7f080121;

        public static final int more_details_background = 0x7f080122;

        public static final int natchathiram = 0x7f08012c;

        public static final int new_spalsh_screen = 0x7f08012e;

        public static final int next_arrow = 0x7f08012f;

        public static final int next_arrow_black = 0x7f080130;

        public static final int next_arrow_red = 0x7f080131;

        public static final int next_button = 0x7f080132;

        public static final int notes_border = 0x7f080133;

        public static final int notes_bottom = 0x7f080134;

        public static final int notes_page_notification = 0x7f080135;

        public static final int notes_selector = 0x7f080136;

        public static final int notes_top = 0x7f080137;

        public static final int ok_img = 0x7f080146;

        public static final int picker_divider_color = 0x7f080147;

        public static final int previous_arrow = 0x7f080148;

        public static final int prevoius_arrow_black = 0x7f080149;

        public static final int prevoius_arrow_red = 0x7f08014a;

        public static final int privacy_icon = 0x7f08014b;

        public static final int progress_complete_ic = 0x7f08014c;

        public static final int progress_shadow_ic = 0x7f08014d;

        public static final int raasi_selector = 0x7f08014e;

        public static final int red_bg_button = 0x7f08014f;

        public static final int red_round_icon = 0x7f080150;

        public static final int remainder_img = 0x7f080151;

        public static final int remind_ic = 0x7f080152;

        public static final int resibam_d = 0x7f080153;

        public static final int right_border = 0x7f080154;

        public static final int right_img = 0x7f080155;

        public static final int rishabam = 0x7f080156;

        public static final int rishabam_img = 0x7f080157;

        public static final int rishabam_img1 = 0x7f080158;

        public static final int round_progress_background_ic = 0x7f080159;

        public static final int rounded_corner_alert_layout = 0x7f08015a;

        public static final int share = 0x7f08015b;

        public static final int share_normal = 0x7f08015c;

        public static final int share_notes = 0x7f08015d;

        public static final int share_pressed = 0x7f08015e;

        public static final int share_selector = 0x7f08015f;

        public static final int simam_d = 0x7f080160;

        public static final int simmam = 0x7f080161;

        public static final int simmam_img = 0x7f080162;

        public static final int simmam_img1 = 0x7f080163;

        public static final int spinner_item_border = 0x7f080164;

        public static final int splash = 0x7f080165;

        public static final int star_deselected = 0x7f080166;

        public static final int star_icon_select = 0x7f080167;

        public static final int star_img = 0x7f080168;

        public static final int sticky_shadow_default = 0x7f080169;

        public static final int stng_bell = 0x7f08016a;

        public static final int stng_heart = 0x7f08016b;

        public static final int stng_info = 0x7f08016c;

        public static final int stng_profile = 0x7f08016d;

        public static final int stng_share = 0x7f08016e;

        public static final int stng_star = 0x7f08016f;

        public static final int stng_top_arrow = 0x7f080170;

        public static final int submit_btn = 0x7f080171;

        public static final int sunrice_set_background = 0x7f080172;

        public static final int tab_indicator_default = 0x7f080173;

        public static final int tab_indicator_selected = 0x7f080174;

        public static final int tab_selector = 0x7f080175;

        public static final int tab_text_color = 0x7f080176;

        public static final int table_peyarchi_border = 0x7f080177;

        public static final int table_row_layout_border = 0x7f080178;

        public static final int textbox_1 = 0x7f08017a;

        public static final int textbox_2 = 0x7f08017b;

        public static final int thiruvalluvar_img = 0x7f08017c;

        public static final int thulaam_img1 = 0x7f08017d;

        public static final int thulam = 0x7f08017e;

        public static final int thulam_d = 0x7f08017f;

        public static final int thulam_img = 0x7f080180;

        public static final int tools_background = 0x7f080181;

        public static final int top_arrow = 0x7f080184;

        public static final int u1 = 0x7f080185;

        public static final int u2 = 0x7f080186;

        public static final int u3 = 0x7f080187;

        public static final int u4 = 0x7f080188;

        public static final int u5 = 0x7f080189;

        public static final int updateyear_close = 0x7f08018a;

        public static final int user = 0x7f08018b;

        public static final int user_deselect = 0x7f08018c;

        public static final int userdetail_bg = 0x7f08018d;

        public static final int userdetail_calendar_bg = 0x7f08018e;

        public static final int userdetail_calendar_icon = 0x7f08018f;

        public static final int userdetail_calendar_select = 0x7f080190;

        public static final int view = 0x7f080191;

        public static final int viruchagam = 0x7f080192;

        public static final int viruchagam_d = 0x7f080193;

        public static final int viruchagam_img = 0x7f080194;

        public static final int viruchigam_img1 = 0x7f080195;

        public static final int widget_bg_layout = 0x7f080196;

        public static final int widget_grid_bg = 0x7f080197;

        public static final int widget_grid_item_bg = 0x7f080198;

        public static final int widget_rasi_img = 0x7f080199;

        public static final int widget_red_top_layout = 0x7f08019a;
    }

    public static final class id {
        private id() {}

        public static final int CancelTV = 0x7f090004;

        public static final int ContentTv = 0x7f090005;

        public static final int DayTv = 0x7f090006;

        public static final int GridView = 0x7f090008;

        public static final int MonthDayTvLayout = 0x7f09000a;

        public static final int MonthTv = 0x7f09000b;

        public static final int MuslimData3 = 0x7f09000c;

        public static final int MuslimData4 = 0x7f09000d;

        public static final int MuslimData5 = 0x7f09000e;

        public static final int RasiSubLayout = 0x7f090010;

        public static final int StarLayout1 = 0x7f090016;

        public static final int StarLayout10 = 0x7f090017;

        public static final int StarLayout11 = 0x7f090018;

        public static final int StarLayout12 = 0x7f090019;

        public static final int StarLayout2 = 0x7f09001a;

        public static final int StarLayout3 = 0x7f09001b;

        public static final int StarLayout4 = 0x7f09001c;

        public static final int StarLayout5 = 0x7f09001d;

        public static final int StarLayout6 = 0x7f09001e;

        public static final int StarLayout7 = 0x7f09001f;

        public static final int StarLayout8 = 0x7f090020;

        public static final int StarLayout9 = 0x7f090021;

        public static final int SubamBackgroundLayout = 0x7f090022;

        public static final int UserNameTv = 0x7f090025;

        public static final int User_profile = 0x7f090026;

        public static final int UsernameTV = 0x7f090027;

        public static final int action_10 = 0x7f09004b;

        public static final int action_30 = 0x7f09004c;

        public static final int action_5 = 0x7f09004d;

        public static final int adLayoutNew = 0x7f090061;

        public static final int addNotesBtn = 0x7f090063;

        public static final int addNotesLayout = 0x7f090064;

        public static final int agreeTV = 0x7f090067;

        public static final int alarmImgCell = 0x7f090068;

        public static final int alertDescTv = 0x7f090069;

        public static final int amaavaasaiImg = 0x7f09006e;

        public static final int amaavaasaiTV = 0x7f09006f;

        public static final int appbar_layout = 0x7f090072;

        public static final int arrowImage = 0x7f090073;

        public static final int arrowImg = 0x7f090074;

        public static final int ashtamiImg = 0x7f090076;

        public static final int ashtamiTV = 0x7f090077;

        public static final int astamiImg = 0x7f090078;

        public static final int astamiTV = 0x7f090079;

        public static final int astamiViewPager = 0x7f09007a;

        public static final int back = 0x7f090080;

        public static final int backImg = 0x7f090081;

        public static final int backLayout = 0x7f090082;

        public static final int backStarImg = 0x7f090083;

        public static final int back_tiny = 0x7f090084;

        public static final int backfunImg = 0x7f090085;

        public static final int battery_level = 0x7f090088;

        public static final int battery_time_layout = 0x7f090089;

        public static final int bigImgLayout = 0x7f09008c;

        public static final int birthdateLayout = 0x7f09008d;

        public static final int bottomFABLayout = 0x7f090090;

        public static final int bottomLayout = 0x7f090091;

        public static final int bottomNavigationView = 0x7f090092;

        public static final int bottom_progress = 0x7f090093;

        public static final int bottom_seek_progress = 0x7f090094;

        public static final int brightness_progressbar = 0x7f090097;

        public static final int btn1 = 0x7f09009d;

        public static final int btn2 = 0x7f09009e;

        public static final int btn3 = 0x7f09009f;

        public static final int calendarGridLayout = 0x7f0900a5;

        public static final int calendarIcon = 0x7f0900a6;

        public static final int calendarImg = 0x7f0900a7;

        public static final int calendarImg1 = 0x7f0900a8;

        public static final int calendar_above = 0x7f0900a9;

        public static final int calendar_header = 0x7f0900aa;

        public static final int calenderView = 0x7f0900ab;

        public static final int cancelTV = 0x7f0900ac;

        public static final int cardLayout = 0x7f0900af;

        public static final int cardViewLayout = 0x7f0900b0;

        public static final int cardViewNormal = 0x7f0900b1;

        public static final int categoriesLayout = 0x7f0900b2;

        public static final int categoryIcon = 0x7f0900b3;

        public static final int categoryTitle = 0x7f0900b4;

        public static final int christianFest = 0x7f0900c1;

        public static final int christianFestLayout = 0x7f0900c2;

        public static final int clarity = 0x7f0900c5;

        public static final int contentLayout = 0x7f0900db;

        public static final int coordinateLayout = 0x7f0900e1;

        public static final int coverImg = 0x7f0900e4;

        public static final int crntDateImg = 0x7f0900e5;

        public static final int crntDatelayout = 0x7f0900e6;

        public static final int crntdate = 0x7f0900e7;

        public static final int crntdateLayout = 0x7f0900e8;

        public static final int current = 0x7f0900e9;

        public static final int current_month_year = 0x7f0900ea;

        public static final int customProgressBarLayout = 0x7f0900ed;

        public static final int custom_progressbar = 0x7f0900ef;

        public static final int dailyDetailsLayout = 0x7f0900f1;

        public static final int date = 0x7f0900f3;

        public static final int dateItemLayout = 0x7f0900f4;

        public static final int dateItemTv = 0x7f0900f5;

        public static final int dateLayout = 0x7f0900f6;

        public static final int dateOfBirthLayout = 0x7f0900f7;

        public static final int dateRowLayout = 0x7f0900f8;

        public static final int dateTV = 0x7f0900f9;

        public static final int dateTVNotes = 0x7f0900fa;

        public static final int dateTimeNote = 0x7f0900fb;

        public static final int dateTimeNoteLayout = 0x7f0900fc;

        public static final int dateTitle = 0x7f0900fd;

        public static final int datebtn = 0x7f0900ff;

        public static final int datebtnNotes = 0x7f090100;

        public static final int datesTv = 0x7f090101;

        public static final int dayContentLayout = 0x7f090102;

        public static final int dayContentTV = 0x7f090103;

        public static final int dayItemTv = 0x7f090104;

        public static final int dayTV = 0x7f090105;

        public static final int daysRowLayout = 0x7f090106;

        public static final int deleteLayout = 0x7f09010b;

        public static final int demoImg = 0x7f09010d;

        public static final int descTV = 0x7f09010f;

        public static final int descTVVideo = 0x7f090110;

        public static final int desccTv = 0x7f090111;

        public static final int descriptionLayout = 0x7f090112;

        public static final int descriptionNote = 0x7f090113;

        public static final int descriptionTV = 0x7f090114;

        public static final int descriptionVIew = 0x7f090115;

        public static final int detailEnterLayout = 0x7f09011b;

        public static final int dhanushTv = 0x7f09011c;

        public static final int dhanush_feed = 0x7f09011d;

        public static final int fenvedexLogo = 0x7f090120;

        public static final int discardViewLayout = 0x7f090125;

        public static final int dmrWelcomeTV = 0x7f090126;

        public static final int dobImg = 0x7f090127;

        public static final int dobLayout = 0x7f090128;

        public static final int dobTv = 0x7f090129;

        public static final int dobeditText = 0x7f09012a;

        public static final int downLoadCompleteIV = 0x7f09012b;

        public static final int downLoadCompleteLayout = 0x7f09012c;

        public static final int down_up_arrow = 0x7f09012d;

        public static final int downloadAlertMainLayout = 0x7f09012e;

        public static final int duration_image_tip = 0x7f090136;

        public static final int duration_progressbar = 0x7f090137;

        public static final int editBackgroundLayout = 0x7f09013c;

        public static final int editDob = 0x7f09013d;

        public static final int editLayout = 0x7f09013e;

        public static final int editNameLayout = 0x7f09013f;

        public static final int editNatchathiram = 0x7f090140;

        public static final int editRaasi = 0x7f090141;

        public static final int editsaveTV = 0x7f090143;

        public static final int empty_view = 0x7f090144;

        public static final int engDateTv = 0x7f090147;

        public static final int et_datePicker = 0x7f09014a;

        public static final int fastingFulllayout = 0x7f09014f;

        public static final int fastingViewPager = 0x7f090150;

        public static final int festiTV = 0x7f090151;

        public static final int festivalLayout = 0x7f090152;

        public static final int festivalViewPager = 0x7f090153;

        public static final int floatingActionButton = 0x7f09015c;

        public static final int floatingActionButton1 = 0x7f09015d;

        public static final int flowLayout = 0x7f09015e;

        public static final int fridayTV = 0x7f090161;

        public static final int friday_dayTV = 0x7f090162;

        public static final int friday_day_string = 0x7f090163;

        public static final int friday_nightTV = 0x7f090164;

        public static final int friday_night_string = 0x7f090165;

        public static final int fullLayout = 0x7f090166;

        public static final int fullScrollLayout = 0x7f090167;

        public static final int fullmukurthamTV = 0x7f090168;

        public static final int fullmukurthomImg = 0x7f090169;

        public static final int fullscreen = 0x7f09016a;

        public static final int funFulllayout = 0x7f09016b;

        public static final int funRadioLayout = 0x7f09016c;

        public static final int funTitleTV = 0x7f09016d;

        public static final int funTv1 = 0x7f09016e;

        public static final int funarrowImage = 0x7f09016f;

        public static final int functionPopup = 0x7f090170;

        public static final int functionlinearlayout = 0x7f090171;

        public static final int funradioBtn1 = 0x7f090172;

        public static final int girivalamHead = 0x7f090175;

        public static final int girivalamHeadBackgroundLayout = 0x7f090176;

        public static final int gridCellLayout = 0x7f09017c;

        public static final int headTitle = 0x7f090180;

        public static final int helpimg = 0x7f090181;

        public static final int helpimg1 = 0x7f090182;

        public static final int helpimggowripanjagam = 0x7f090183;

        public static final int heroscopeLayout = 0x7f090184;

        public static final int hide_and_show_layout = 0x7f090186;

        public static final int hindhuFest = 0x7f090188;

        public static final int hindhuFestLayout = 0x7f090189;

        public static final int historyLayout = 0x7f09018a;

        public static final int historyRLayout = 0x7f09018b;

        public static final int historyTV = 0x7f09018c;

        public static final int holidayImg = 0x7f09018d;

        public static final int holidaysHeadTv = 0x7f09018e;

        public static final int holidaysItemsTv = 0x7f09018f;

        public static final int holidaysLayout = 0x7f090190;

        public static final int holidaysViewPager = 0x7f090191;

        public static final int homeDateTv = 0x7f090194;

        public static final int homeNextDateBtn = 0x7f090195;

        public static final int homePrevDateBtn = 0x7f090196;

        public static final int horizontalLlayout = 0x7f090199;

        public static final int iconFullLayout = 0x7f09019b;

        public static final int iconImg = 0x7f09019c;

        public static final int iconsLayout = 0x7f09019f;

        public static final int importantdayImg = 0x7f0901a4;

        public static final int importantdayLayout = 0x7f0901a5;

        public static final int inflateLayout = 0x7f0901a6;

        public static final int inflateLayout1 = 0x7f0901a7;

        public static final int inflateLayout2 = 0x7f0901a8;

        public static final int inflateLayout3 = 0x7f0901a9;

        public static final int inflateLayoutHoliday = 0x7f0901aa;

        public static final int informationLayout = 0x7f0901ac;

        public static final int informationTv = 0x7f0901ad;

        public static final int itemsTv = 0x7f0901b1;

        public static final int jz_fullscreen_id = 0x7f0901b4;

        public static final int jz_tiny_id = 0x7f0901b5;

        public static final int kaarthigaiImg = 0x7f0901b6;

        public static final int kaarthigaiTV = 0x7f0901b7;

        public static final int kadagamTv = 0x7f0901b8;

        public static final int kadagam_feed = 0x7f0901b9;

        public static final int kanniTv = 0x7f0901ba;

        public static final int kanni_feed = 0x7f0901bb;

        public static final int keydate = 0x7f0901bc;

        public static final int kirivalam = 0x7f0901bd;

        public static final int kuli_mor_tv = 0x7f0901be;

        public static final int kuligaiTv = 0x7f0901bf;

        public static final int kuligai_feed = 0x7f0901c0;

        public static final int kumbamTv = 0x7f0901c1;

        public static final int kumbam_feed = 0x7f0901c2;

        public static final int kuralDetailLayout = 0x7f0901c3;

        public static final int kuralTv = 0x7f0901c4;

        public static final int layout1 = 0x7f0901c9;

        public static final int layout2 = 0x7f0901ca;

        public static final int layout3 = 0x7f0901cb;

        public static final int layout4 = 0x7f0901cc;

        public static final int layout5 = 0x7f0901cd;

        public static final int layout6 = 0x7f0901ce;

        public static final int layout_bottom = 0x7f0901cf;

        public static final int layout_top = 0x7f0901d0;

        public static final int linearAds = 0x7f0901d7;

        public static final int linear_ad = 0x7f0901d8;

        public static final int linear_ad1 = 0x7f0901d9;

        public static final int linear_ad11 = 0x7f0901da;

        public static final int linear_ad111 = 0x7f0901db;

        public static final int linearadhome = 0x7f0901dc;

        public static final int linearadhome1 = 0x7f0901dd;

        public static final int linearadraasi = 0x7f0901de;

        public static final int linearadraasi1 = 0x7f0901df;

        public static final int listHeadTv = 0x7f0901e0;

        public static final int loading = 0x7f0901e3;

        public static final int logoImg = 0x7f0901e4;

        public static final int magaramTv = 0x7f0901e5;

        public static final int magaram_feed = 0x7f0901e6;

        public static final int mainLayout = 0x7f0901e7;

        public static final int mainlayout = 0x7f0901e8;

        public static final int meenamTv = 0x7f090206;

        public static final int meenam_feed = 0x7f090207;

        public static final int melumPalangal = 0x7f090208;

        public static final int meshamTv = 0x7f090209;

        public static final int mesham_feed = 0x7f09020a;

        public static final int midhunamTv = 0x7f09020d;

        public static final int midhunam_feed = 0x7f09020e;

        public static final int mondayTV = 0x7f090211;

        public static final int monday_dayTV = 0x7f090212;

        public static final int monday_day_string = 0x7f090213;

        public static final int monday_nightTV = 0x7f090214;

        public static final int monday_night_string = 0x7f090215;

        public static final int monthNameLayout = 0x7f090216;

        public static final int monthNameTv = 0x7f090217;

        public static final int monthNextDateBtn = 0x7f090218;

        public static final int monthPrevDateBtn = 0x7f090219;

        public static final int monthTitle = 0x7f09021a;

        public static final int monthViewIcon = 0x7f09021b;

        public static final int month_name = 0x7f09021d;

        public static final int month_picker = 0x7f090222;

        public static final int monthdate = 0x7f090224;

        public static final int monthrecyclerView = 0x7f090225;

        public static final int monthrecyclerViewTest = 0x7f090226;

        public static final int monthyearLayout = 0x7f090227;

        public static final int mooniconImg = 0x7f090228;

        public static final int moreBtn = 0x7f090229;

        public static final int moreChristinImg = 0x7f09022a;

        public static final int moreHinduImg = 0x7f09022b;

        public static final int moreHolidaysImg = 0x7f09022c;

        public static final int moreKirivalaLayout = 0x7f09022d;

        public static final int moreMuslimImg = 0x7f09022e;

        public static final int moreVasthuImg = 0x7f09022f;

        public static final int moreVasthuLayout = 0x7f090230;

        public static final int moreVirathaImg = 0x7f090231;

        public static final int moreVirathaLayout = 0x7f090232;

        public static final int morekirivalImg = 0x7f090233;

        public static final int moresubImg = 0x7f090234;

        public static final int moreupcmingImg = 0x7f090235;

        public static final int mukoorthamImg = 0x7f09024c;

        public static final int mukurthamImg = 0x7f09024d;

        public static final int mukurthamTV = 0x7f09024e;

        public static final int mukurthomImg = 0x7f09024f;

        public static final int muslimDateTv = 0x7f090251;

        public static final int muslimFest = 0x7f090252;

        public static final int muslimFestLayout = 0x7f090253;

        public static final int muslimMonth1 = 0x7f090254;

        public static final int muslimMonth2 = 0x7f090255;

        public static final int muslimMonth3 = 0x7f090256;

        public static final int muslimMonth4 = 0x7f090257;

        public static final int muslimMonth5 = 0x7f090258;

        public static final int muslimMonthTv = 0x7f090259;

        public static final int muslimYearTv = 0x7f09025a;

        public static final int muslimdate = 0x7f09025b;

        public static final int myprofileTVlayout = 0x7f09025c;

        public static final int myprofile_layout_view = 0x7f09025d;

        public static final int myprofilelayout = 0x7f09025e;

        public static final int nallaNeramTv = 0x7f09025f;

        public static final int nallaNeram_eve = 0x7f090260;

        public static final int nallaNeram_mor = 0x7f090261;

        public static final int nalla_eve_tv = 0x7f090262;

        public static final int nalla_mor_tv = 0x7f090263;

        public static final int nameRelativeLayout = 0x7f090264;

        public static final int natchathiramSelectImg = 0x7f090265;

        public static final int natchathiram_spinner = 0x7f090266;

        public static final int natchathram = 0x7f090267;

        public static final int natchathramRlayout = 0x7f090268;

        public static final int natchathramTV = 0x7f090269;

        public static final int natchathram_feed = 0x7f09026a;

        public static final int nested = 0x7f09026c;

        public static final int newSubamInflateLayout = 0x7f09026e;

        public static final int nextBtn = 0x7f09026f;

        public static final int nextBtnLayout = 0x7f090270;

        public static final int nextImg = 0x7f090271;

        public static final int nextImgLayout = 0x7f090272;

        public static final int nextLayout = 0x7f090273;

        public static final int nextTV = 0x7f090274;

        public static final int noContentMonthTv = 0x7f090275;

        public static final int noTV = 0x7f090277;

        public static final int noTvLayout = 0x7f090278;

        public static final int notesBackgroundLayout = 0x7f09027b;

        public static final int notesContentLayout = 0x7f09027c;

        public static final int notesInflateLayout = 0x7f09027d;

        public static final int notesMainLayout = 0x7f09027e;

        public static final int notesTV = 0x7f09027f;

        public static final int notesTitleImg = 0x7f090280;

        public static final int notesViewContentLayout = 0x7f090281;

        public static final int notesViewLayout = 0x7f090282;

        public static final int notes_title_desc = 0x7f090283;

        public static final int notesedit = 0x7f090284;

        public static final int notesemptyImg = 0x7f090285;

        public static final int noteslinearLayout = 0x7f090286;

        public static final int notessavedate = 0x7f090287;

        public static final int notestitledesc = 0x7f090288;

        public static final int notificationOnOFF = 0x7f090289;

        public static final int notification_img = 0x7f09028b;

        public static final int notification_layout = 0x7f09028c;

        public static final int notifyIcon = 0x7f09028f;

        public static final int nsView = 0x7f090290;

        public static final int nxtyearUpatelayout = 0x7f090291;

        public static final int nxtyearUpdateImg = 0x7f090292;

        public static final int nxtyearupateCloseImg = 0x7f090293;

        public static final int okBtn = 0x7f090298;

        public static final int okImg = 0x7f090299;

        public static final int okTV = 0x7f09029a;

        public static final int optionLayout = 0x7f09029c;

        public static final int pager = 0x7f0902a4;

        public static final int palangalDetailsTv = 0x7f0902a5;

        public static final int palangalTv = 0x7f0902a6;

        public static final int palangalurl = 0x7f0902a7;

        public static final int panchangamTv = 0x7f0902a8;

        public static final int parigaramTv = 0x7f0902ae;

        public static final int parigaram_feed = 0x7f0902af;

        public static final int peyarchiNewyearView = 0x7f0902b5;

        public static final int playImg = 0x7f0902b7;

        public static final int porivacyLinkTV = 0x7f0902b8;

        public static final int pournamiImg = 0x7f0902bb;

        public static final int prathosamImg = 0x7f0902bc;

        public static final int prathossamTV = 0x7f0902bd;

        public static final int prev = 0x7f0902be;

        public static final int prevLayout = 0x7f0902bf;

        public static final int previousBtn = 0x7f0902c0;

        public static final int previousBtnLayout = 0x7f0902c1;

        public static final int previousImg = 0x7f0902c2;

        public static final int previousImgLayout = 0x7f0902c3;

        public static final int privacyAlertParent1 = 0x7f0902c4;

        public static final int privacyAlertView = 0x7f0902c5;

        public static final int privacyDesc = 0x7f0902c6;

        public static final int privacyTitle = 0x7f0902c7;

        public static final int privacy_img = 0x7f0902c8;

        public static final int privacy_layout = 0x7f0902c9;

        public static final int privacy_layout_view = 0x7f0902ca;

        public static final int progressBarLayout = 0x7f0902cb;

        public static final int progressBar_cyclic = 0x7f0902cc;

        public static final int progressPercentageTv = 0x7f0902cd;

        public static final int raaguTv = 0x7f0902d0;

        public static final int raagu_feed = 0x7f0902d1;

        public static final int raagu_mor_tv = 0x7f0902d2;

        public static final int raasiArrowImg = 0x7f0902d3;

        public static final int raasiImg = 0x7f0902d4;

        public static final int raasiLayout = 0x7f0902d5;

        public static final int raasiPopup = 0x7f0902d6;

        public static final int raasiTitleLayout = 0x7f0902d7;

        public static final int raasiTv = 0x7f0902d8;

        public static final int raasiarrowImage = 0x7f0902d9;

        public static final int raasiimgLayout = 0x7f0902da;

        public static final int raasilinearLayout = 0x7f0902db;

        public static final int raasipalanImg = 0x7f0902dc;

        public static final int raasipalanImg1 = 0x7f0902dd;

        public static final int raasipalanTitleTV = 0x7f0902de;

        public static final int raasivideo_desc = 0x7f0902df;

        public static final int raasivideo_title = 0x7f0902e0;

        public static final int radioBtn1 = 0x7f0902e2;

        public static final int radioBtn10 = 0x7f0902e3;

        public static final int radioBtn11 = 0x7f0902e4;

        public static final int radioBtn12 = 0x7f0902e5;

        public static final int radioBtn2 = 0x7f0902e6;

        public static final int radioBtn3 = 0x7f0902e7;

        public static final int radioBtn4 = 0x7f0902e8;

        public static final int radioBtn5 = 0x7f0902e9;

        public static final int radioBtn6 = 0x7f0902ea;

        public static final int radioBtn7 = 0x7f0902eb;

        public static final int radioBtn8 = 0x7f0902ec;

        public static final int radioBtn9 = 0x7f0902ed;

        public static final int rasiExpImageView = 0x7f0902ee;

        public static final int rasiImg1 = 0x7f0902ef;

        public static final int rasiImg10 = 0x7f0902f0;

        public static final int rasiImg11 = 0x7f0902f1;

        public static final int rasiImg12 = 0x7f0902f2;

        public static final int rasiImg2 = 0x7f0902f3;

        public static final int rasiImg3 = 0x7f0902f4;

        public static final int rasiImg4 = 0x7f0902f5;

        public static final int rasiImg5 = 0x7f0902f6;

        public static final int rasiImg6 = 0x7f0902f7;

        public static final int rasiImg7 = 0x7f0902f8;

        public static final int rasiImg8 = 0x7f0902f9;

        public static final int rasiImg9 = 0x7f0902fa;

        public static final int rasiLayout = 0x7f0902fb;

        public static final int rasiLayout2 = 0x7f0902fc;

        public static final int rasiLayout3 = 0x7f0902fd;

        public static final int rasiSelectImg = 0x7f0902fe;

        public static final int rasiTV = 0x7f0902ff;

        public static final int rasiTitleTV = 0x7f090300;

        public static final int rasiTv1 = 0x7f090301;

        public static final int rasiTv10 = 0x7f090302;

        public static final int rasiTv11 = 0x7f090303;

        public static final int rasiTv12 = 0x7f090304;

        public static final int rasiTv2 = 0x7f090305;

        public static final int rasiTv3 = 0x7f090306;

        public static final int rasiTv4 = 0x7f090307;

        public static final int rasiTv5 = 0x7f090308;

        public static final int rasiTv6 = 0x7f090309;

        public static final int rasiTv7 = 0x7f09030a;

        public static final int rasiTv8 = 0x7f09030b;

        public static final int rasiTv9 = 0x7f09030c;

        public static final int rasi_spinner = 0x7f09030d;

        public static final int rassiDescImg = 0x7f09030e;

        public static final int rassiDescImgOffline = 0x7f09030f;

        public static final int ratetheApp_layout = 0x7f090310;

        public static final int ratetheapp_img = 0x7f090311;

        public static final int recyclerViewAstami = 0x7f090314;

        public static final int recyclerViewFasting = 0x7f090315;

        public static final int recyclerViewFasting1 = 0x7f090316;

        public static final int recyclerViewFestival = 0x7f090317;

        public static final int recyclerViewSunrise = 0x7f090318;

        public static final int recyclerview = 0x7f090319;

        public static final int recyclerviewBirthday = 0x7f09031a;

        public static final int recyclerviewPeyarchiPalan = 0x7f09031b;

        public static final int recyclerviewYearPalan = 0x7f09031c;

        public static final int remainMeLayout = 0x7f09031d;

        public static final int remainderNoteTv = 0x7f09031e;

        public static final int remindIMG = 0x7f09031f;

        public static final int remindTV = 0x7f090320;

        public static final int reminderIconNote = 0x7f090321;

        public static final int reminderNote = 0x7f090322;

        public static final int retry_text = 0x7f090323;

        public static final int rishabamTv = 0x7f090329;

        public static final int rishabam_feed = 0x7f09032a;

        public static final int rootLayout = 0x7f09032c;

        public static final int rootLayout11 = 0x7f09032d;

        public static final int rvp_fragment_container = 0x7f090330;

        public static final int samanokkuNaal = 0x7f090331;

        public static final int sampleImg = 0x7f090332;

        public static final int sampleTV = 0x7f090333;

        public static final int sandhrashtamam = 0x7f090334;

        public static final int sandhrashtamam_feed = 0x7f090335;

        public static final int sankatahara_chathurthiImg = 0x7f090336;

        public static final int sankatahara_chathurthiTV = 0x7f090337;

        public static final int saturday_dayTV = 0x7f090338;

        public static final int saturday_day_string = 0x7f090339;

        public static final int saturday_nightTV = 0x7f09033a;

        public static final int saturday_night_string = 0x7f09033b;

        public static final int saveTV = 0x7f09033c;

        public static final int scrollView = 0x7f090345;

        public static final int selectFunTV = 0x7f090351;

        public static final int selectRaasiTV = 0x7f090352;

        public static final int selectStarTV = 0x7f090353;

        public static final int select_rasiTv = 0x7f090355;

        public static final int send_feedback_layout_view = 0x7f090357;

        public static final int send_feedbck_layout = 0x7f090358;

        public static final int sendfeedback_img = 0x7f090359;

        public static final int setReminderLayout = 0x7f09035a;

        public static final int settingsBtn = 0x7f09035b;

        public static final int share = 0x7f09035c;

        public static final int shareImg = 0x7f09035d;

        public static final int shareImg1 = 0x7f09035e;

        public static final int shareLayout = 0x7f09035f;

        public static final int share_Img = 0x7f090360;

        public static final int sharetheapp_layout = 0x7f090361;

        public static final int showText = 0x7f090365;

        public static final int simmamTv = 0x7f090367;

        public static final int simmam_feed = 0x7f090368;

        public static final int skipLayout = 0x7f09036b;

        public static final int skipTV = 0x7f09036c;

        public static final int soolaamTv = 0x7f090373;

        public static final int soolaam_feed = 0x7f090374;

        public static final int sooranamTv = 0x7f090375;

        public static final int sooranam_feed = 0x7f090376;

        public static final int sooriyastamanamTv = 0x7f090377;

        public static final int sooriyastamanam_feed = 0x7f090378;

        public static final int sooriyodhayamTv = 0x7f090379;

        public static final int sooriyodhayam_feed = 0x7f09037a;

        public static final int specialBigImgClose = 0x7f09037c;

        public static final int specialImg = 0x7f09037d;

        public static final int specialImgLayout11 = 0x7f09037e;

        public static final int speciallink = 0x7f090380;

        public static final int splImg = 0x7f090381;

        public static final int splashLogoImg = 0x7f090382;

        public static final int splash_image = 0x7f090383;

        public static final int starBackgroundLayout = 0x7f09038d;

        public static final int starDialogueLayout = 0x7f09038e;

        public static final int starImg = 0x7f09038f;

        public static final int starLLayout1 = 0x7f090390;

        public static final int starLLayout2 = 0x7f090391;

        public static final int starLLayout3 = 0x7f090392;

        public static final int starPopup = 0x7f090393;

        public static final int starSelectionLayout = 0x7f090394;

        public static final int starSelectionTvLayout = 0x7f090395;

        public static final int starTitleTV = 0x7f090396;

        public static final int starTv = 0x7f090397;

        public static final int starTv1 = 0x7f090398;

        public static final int starTv2 = 0x7f090399;

        public static final int starTv3 = 0x7f09039a;

        public static final int stararrowImage = 0x7f09039b;

        public static final int starlinearlayout = 0x7f09039c;

        public static final int starradioBtn1 = 0x7f09039d;

        public static final int starradioBtn2 = 0x7f09039e;

        public static final int starradioBtn3 = 0x7f09039f;

        public static final int start = 0x7f0903a0;

        public static final int start_layout = 0x7f0903a3;

        public static final int subMenu = 0x7f0903a9;

        public static final int sub_fun_pos = 0x7f0903aa;

        public static final int sub_fun_txt = 0x7f0903ab;

        public static final int sub_fun_txt_eng = 0x7f0903ac;

        public static final int subaFulllayout = 0x7f0903ad;

        public static final int subamSubItemRecyclerview = 0x7f0903ae;

        public static final int subamkariyangal_spinner = 0x7f0903af;

        public static final int subamukoorthamHeadTv = 0x7f0903b0;

        public static final int submit_btn = 0x7f0903b3;

        public static final int sunRiseSetTv = 0x7f0903b4;

        public static final int sunRiseTv = 0x7f0903b5;

        public static final int sunSetTv = 0x7f0903b6;

        public static final int sunday_dayTV = 0x7f0903b7;

        public static final int sunday_day_string = 0x7f0903b8;

        public static final int sunday_nightTV = 0x7f0903b9;

        public static final int sunday_night_string = 0x7f0903ba;

        public static final int sunriseTitle = 0x7f0903bb;

        public static final int sunsetTitle = 0x7f0903bc;

        public static final int surface_container = 0x7f0903bd;

        public static final int suriyaUdayamTitleTV = 0x7f0903be;

        public static final int swipe_refresh = 0x7f0903bf;

        public static final int tab_layout = 0x7f0903c1;

        public static final int tabs = 0x7f0903c2;

        public static final int tamilDateTv = 0x7f0903d0;

        public static final int tamilMonthTV = 0x7f0903d1;

        public static final int tamilMonthTv = 0x7f0903d2;

        public static final int tamilMonthTv1 = 0x7f0903d3;

        public static final int tamilMonthTv2 = 0x7f0903d4;

        public static final int tamilMonthTvLayout = 0x7f0903d5;

        public static final int tamilYearTv = 0x7f0903d6;

        public static final int tamilYearTvLayout = 0x7f0903d7;

        public static final int tamil_date_id = 0x7f0903d8;

        public static final int termsLinkTV = 0x7f0903d9;

        public static final int terms_and_conditions_layout = 0x7f0903da;

        public static final int terms_and_conditions_layout_view = 0x7f0903db;

        public static final int termsandconditions_img = 0x7f0903dc;

        public static final int termscondition = 0x7f0903dd;

        public static final int text1 = 0x7f0903e3;

        public static final int text2 = 0x7f0903e4;

        public static final int text3 = 0x7f0903e5;

        public static final int text4 = 0x7f0903e6;

        public static final int textViewTab = 0x7f0903eb;

        public static final int thidhi = 0x7f0903f4;

        public static final int thidhiImg = 0x7f0903f5;

        public static final int thidhiImgLayout = 0x7f0903f6;

        public static final int thidhiNeram = 0x7f0903f7;

        public static final int thidhiNeram_feed = 0x7f0903f8;

        public static final int thidhi_feed = 0x7f0903f9;

        public static final int thirukkuralDetailTv = 0x7f0903fa;

        public static final int thirukuralLayout = 0x7f0903fb;

        public static final int thithinatchathiram_feed = 0x7f0903fc;

        public static final int thiurvalluvarImg = 0x7f0903fd;

        public static final int thulamTv = 0x7f0903fe;

        public static final int thulam_feed = 0x7f0903ff;

        public static final int thumb = 0x7f090400;

        public static final int thursdayTV = 0x7f090401;

        public static final int thursday_dayTV = 0x7f090402;

        public static final int thursday_day_string = 0x7f090403;

        public static final int thursday_nightTV = 0x7f090404;

        public static final int thursday_night_string = 0x7f090405;

        public static final int time = 0x7f090406;

        public static final int timeButton = 0x7f090407;

        public static final int timeButtonNotes = 0x7f090408;

        public static final int timeTV = 0x7f090409;

        public static final int timeTVNotes = 0x7f09040a;

        public static final int timingTv = 0x7f09040b;

        public static final int title = 0x7f09040c;

        public static final int titleMonth = 0x7f09040f;

        public static final int titleMonthLayout = 0x7f090410;

        public static final int titleNote = 0x7f090411;

        public static final int titleTV = 0x7f090412;

        public static final int titleText = 0x7f090413;

        public static final int titleView = 0x7f090414;

        public static final int title_edt = 0x7f090415;

        public static final int todayBg = 0x7f090419;

        public static final int todayDate = 0x7f09041a;

        public static final int todayHistoryTv = 0x7f09041b;

        public static final int todaySpecialImg = 0x7f09041c;

        public static final int todaySpecialTv = 0x7f09041d;

        public static final int todaySpecialbigImg = 0x7f09041e;

        public static final int todaySplTv = 0x7f09041f;

        public static final int toolBar = 0x7f090421;

        public static final int toolbar = 0x7f090422;

        public static final int topLayout = 0x7f090424;

        public static final int topLyout = 0x7f090425;

        public static final int total = 0x7f090428;

        public static final int tuesdayTV = 0x7f090432;

        public static final int tuesday_dayTV = 0x7f090433;

        public static final int tuesday_day_string = 0x7f090434;

        public static final int tuesday_nightTV = 0x7f090435;

        public static final int tuesday_night_string = 0x7f090436;

        public static final int tv_brightness = 0x7f090437;

        public static final int tv_current = 0x7f090438;

        public static final int tv_duration = 0x7f090439;

        public static final int tv_percentage = 0x7f09043a;

        public static final int tv_volume = 0x7f09043b;

        public static final int upComingRLayout = 0x7f090440;

        public static final int upComingTV = 0x7f090441;

        public static final int upcomingFestivalLayout = 0x7f090442;

        public static final int upcomingHeadTv = 0x7f090443;

        public static final int upcomingItemsTv = 0x7f090444;

        public static final int upcomingLayout = 0x7f090445;

        public static final int updatelinkyear = 0x7f090446;

        public static final int userDetailLayout = 0x7f090448;

        public static final int userNameTV = 0x7f090449;

        public static final int userNameTv = 0x7f09044a;

        public static final int userRaasiLayout = 0x7f09044b;

        public static final int userRaasiTV = 0x7f09044c;

        public static final int userRaasi_ = 0x7f09044d;

        public static final int userbirthdate = 0x7f09044e;

        public static final int usernameImg = 0x7f09044f;

        public static final int usernameLayout = 0x7f090450;

        public static final int usernameTV = 0x7f090451;

        public static final int userstar_ = 0x7f090452;

        public static final int userstarspace = 0x7f090453;

        public static final int vasthu = 0x7f090454;

        public static final int vasthuHead = 0x7f090455;

        public static final int vasthuHeadBackgroundLayout = 0x7f090456;

        public static final int versionName = 0x7f090457;

        public static final int videoLayout = 0x7f090458;

        public static final int videoView = 0x7f090459;

        public static final int video_current_time = 0x7f09045a;

        public static final int videocontroller1 = 0x7f09045b;

        public static final int view1 = 0x7f09045c;

        public static final int view2 = 0x7f09045d;

        public static final int view3 = 0x7f09045e;

        public static final int view4 = 0x7f09045f;

        public static final int viewLayout = 0x7f090460;

        public static final int viewLine = 0x7f090461;

        public static final int viewPager = 0x7f090462;

        public static final int viewPagerDetail = 0x7f090463;

        public static final int viewPagerPeyarchiDetail = 0x7f090464;

        public static final int viewPagerSubam = 0x7f090465;

        public static final int viewpager = 0x7f09046a;

        public static final int viewpagerInflateView = 0x7f09046b;

        public static final int viewpagerMonthview = 0x7f09046c;

        public static final int viewpagerNewyear = 0x7f09046d;

        public static final int viewpagerPeyarchi = 0x7f09046e;

        public static final int viewpagerPirandhanal = 0x7f09046f;

        public static final int viewpagerRaasiPalan = 0x7f090470;

        public static final int viewpagerSunrice = 0x7f090471;

        public static final int viewpagerlayout = 0x7f090472;

        public static final int viratham = 0x7f090473;

        public static final int virathamHead = 0x7f090474;

        public static final int virathamHeadBackgroundLayout = 0x7f090475;

        public static final int virathamHeadTv = 0x7f090476;

        public static final int virathamTV = 0x7f090477;

        public static final int virutchiTv = 0x7f090478;

        public static final int virutchi_feed = 0x7f090479;

        public static final int volume_image_tip = 0x7f09047c;

        public static final int volume_progressbar = 0x7f09047d;

        public static final int wMukurthamImg = 0x7f09047e;

        public static final int wMukurthamTv = 0x7f09047f;

        public static final int wednesdayTV = 0x7f090480;

        public static final int wednesday_dayTV = 0x7f090481;

        public static final int wednesday_day_string = 0x7f090482;

        public static final int wednesday_nightTV = 0x7f090483;

        public static final int wednesday_night_string = 0x7f090484;

        public static final int weekDayRLayout = 0x7f090485;

        public static final int weekdays_layout = 0x7f090486;

        public static final int weekdays_layout1 = 0x7f090487;

        public static final int weekdays_layout11 = 0x7f090488;

        public static final int widgetGrid = 0x7f09048a;

        public static final int widgetMainLayout = 0x7f09048b;

        public static final int widgetMonthMainLayout = 0x7f09048c;

        public static final int yearDate = 0x7f090491;

        public static final int year_name = 0x7f090492;

        public static final int year_picker = 0x7f090493;

        public static final int yegathasiImg = 0x7f090494;

        public static final int yema_mor_tv = 0x7f090495;

        public static final int yemagandamTv = 0x7f090496;

        public static final int yemagandam_feed = 0x7f090497;

        public static final int yesNoTvLayout = 0x7f090498;

        public static final int yesTV = 0x7f090499;

        public static final int yesTvLayout = 0x7f09049a;

        public static final int yogam = 0x7f09049b;

        public static final int yogam_feed = 0x7f09049c;

        public static final int zodiacImg = 0x7f09049e;

        public static final int zodiacName = 0x7f09049f;

        public static final int zodiacVidImg = 0x7f0904a0;

        public static final int zodiacVidImg1 = 0x7f0904a1;

        public static final int zodiac_name = 0x7f0904a2;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_ashtami_navami = 0x7f0c001c;

        public static final int activity_festival_days = 0x7f0c001d;

        public static final int activity_holidays = 0x7f0c001e;

        public static final int activity_horoscope = 0x7f0c001f;

        public static final int activity_important_fasting_days = 0x7f0c0020;

        public static final int activity_main = 0x7f0c0021;

        public static final int activity_month_view = 0x7f0c0022;

        public static final int activity_newyear_palangal_detail = 0x7f0c0023;

        public static final int activity_peyarchi_and_aandu_palangal = 0x7f0c0024;

        public static final int activity_peyarchi_palangal = 0x7f0c0025;

        public static final int activity_peyarchipalangal_detail = 0x7f0c0026;

        public static final int activity_pirandhanaal_palangal = 0x7f0c0027;

        public static final int activity_raasipalan_detail = 0x7f0c0028;

        public static final int activity_sooriya_uthayam_detail = 0x7f0c0029;

        public static final int activity_special_day = 0x7f0c002a;

        public static final int activity_subhamugurtham = 0x7f0c002b;

        public static final int activity_suriya_uthayam_main = 0x7f0c002c;

        public static final int activity_tamil_english_year_palangal = 0x7f0c002d;

        public static final int activity_vasthu_naal_full_data = 0x7f0c002e;

        public static final int activity_vasthunaal = 0x7f0c002f;

        public static final int activity_visasangalfull_data = 0x7f0c0030;

        public static final int astami_navami_adapter_layout = 0x7f0c0032;

        public static final int birthdaypalan_cardview_layout = 0x7f0c0033;

        public static final int bithday_palan_fragament_layout = 0x7f0c0034;

        public static final int categories_grid_adapter_layout = 0x7f0c0037;

        public static final int daily_details_layout = 0x7f0c0039;

        public static final int daily_weekly_monthly_fragment_adapter_layout = 0x7f0c003a;

        public static final int dailycalendarhororscope_layout = 0x7f0c003b;

        public static final int dailycalendarpageadapter_layout = 0x7f0c003c;

        public static final int demo_layout = 0x7f0c003d;

        public static final int dob_selection = 0x7f0c004d;

        public static final int festival_adapter_layout = 0x7f0c004e;

        public static final int fulldata_child_layout = 0x7f0c004f;

        public static final int fulldata_parent_layout = 0x7f0c0050;

        public static final int function_option_layout = 0x7f0c0051;

        public static final int gov_holidays_layout = 0x7f0c0052;

        public static final int gowri_panchangam_activity = 0x7f0c0053;

        public static final int gowri_panchangam_adapter = 0x7f0c0054;

        public static final int graha_oorai_layout = 0x7f0c0055;

        public static final int heroscope_layout = 0x7f0c0056;

        public static final int holidays_adapter_layout = 0x7f0c0057;

        public static final int home_view_widget = 0x7f0c0058;

        public static final int homepage_layout = 0x7f0c0059;

        public static final int horizontal_ex_layout = 0x7f0c005a;

        public static final int horoscope_fragment_layout = 0x7f0c005b;

        public static final int important_fasting_adapter_layout = 0x7f0c005c;

        public static final int important_fasting_adapter_layout1 = 0x7f0c005d;

        public static final int jz_dialog_brightness = 0x7f0c005e;

        public static final int jz_dialog_progress = 0x7f0c005f;

        public static final int jz_dialog_volume = 0x7f0c0060;

        public static final int jz_layout_base = 0x7f0c0061;

        public static final int jz_layout_clarity = 0x7f0c0062;

        public static final int jz_layout_clarity_item = 0x7f0c0063;

        public static final int jz_layout_standard = 0x7f0c0064;

        public static final int layout_standard_fresco = 0x7f0c0065;

        public static final int layout_standard_with_share_button = 0x7f0c0066;

        public static final int list_item_subtitle = 0x7f0c0067;

        public static final int list_item_title = 0x7f0c0068;

        public static final int mainpage_adapter_layout = 0x7f0c0069;

        public static final int month_mukkurtham_layout = 0x7f0c008f;

        public static final int month_view_widget = 0x7f0c0090;

        public static final int month_virathm_layout = 0x7f0c0091;

        public static final int monthicon_layout = 0x7f0c0092;

        public static final int monthicon_layout_festival = 0x7f0c0093;

        public static final int monthlygrid_layout = 0x7f0c0094;

        public static final int monthview_adapter_layout = 0x7f0c0095;

        public static final int monthview_full_laout = 0x7f0c0096;

        public static final int monthview_fulldata_adapter_layout = 0x7f0c0097;

        public static final int monthview_grid_layout = 0x7f0c0098;

        public static final int monthviewadapter = 0x7f0c0099;

        public static final int newyear_cardview_layout = 0x7f0c00b6;

        public static final int newyear_palangal_fragment_layout = 0x7f0c00b7;

        public static final int notes_activity_main_layout = 0x7f0c00b8;

        public static final int notes_inflate_layout = 0x7f0c00b9;

        public static final int notes_layout = 0x7f0c00ba;

        public static final int notes_recycler_adapter_layout = 0x7f0c00bb;

        public static final int occantion_layout = 0x7f0c00cb;

        public static final int oneyeardata_layout = 0x7f0c00ce;

        public static final int peyarchi_palangal_detail_adapter = 0x7f0c00cf;

        public static final int peyarchipalangal_fragment_layout = 0x7f0c00d0;

        public static final int privacy_alertbox = 0x7f0c00d1;

        public static final int raasi_option_layout = 0x7f0c00d2;

        public static final int raasi_selection = 0x7f0c00d3;

        public static final int raasinews_layout = 0x7f0c00d4;

        public static final int raasipalan_activity = 0x7f0c00d5;

        public static final int radibtn_layout = 0x7f0c00d6;

        public static final int rvp_fragment_container = 0x7f0c00d7;

        public static final int settings_activity = 0x7f0c00db;

        public static final int single_row_table_layout = 0x7f0c00dc;

        public static final int sooriya_uthayam_datail_adapter_layout = 0x7f0c00dd;

        public static final int spinner_item = 0x7f0c00de;

        public static final int spinner_item_settings = 0x7f0c00df;

        public static final int spinner_selected_item = 0x7f0c00e0;

        public static final int splash_layout = 0x7f0c00e1;

        public static final int splashactivity_layout = 0x7f0c00e2;

        public static final int star_option_layout = 0x7f0c00e3;

        public static final int subamukoortham_adapter_layout = 0x7f0c00e4;

        public static final int suriyauthayam_main_adapter_layout = 0x7f0c00e6;

        public static final int tablayout_view = 0x7f0c00e7;

        public static final int table_holidays_layout = 0x7f0c00e8;

        public static final int table_mukoortham_layout = 0x7f0c00e9;

        public static final int table_peyarchi_layout = 0x7f0c00ea;

        public static final int table_subamukootham_layout = 0x7f0c00eb;

        public static final int table_suriya_uthayam_asthamanam = 0x7f0c00ec;

        public static final int table_upcoming_layout = 0x7f0c00ed;

        public static final int table_viratham_layout = 0x7f0c00ee;

        public static final int termsandcondition = 0x7f0c00ef;

        public static final int testlayout = 0x7f0c00f9;

        public static final int todayhistory_layout = 0x7f0c00ff;

        public static final int userdetailnew_layout = 0x7f0c0100;

        public static final int username_entry = 0x7f0c0101;

        public static final int userraasiselect_layout = 0x7f0c0102;

        public static final int userselectstar_layout = 0x7f0c0103;

        public static final int view_dialog_title = 0x7f0c0104;

        public static final int view_month_year_picker = 0x7f0c0105;

        public static final int viewpageruserraasiadapter_layout = 0x7f0c0106;

        public static final int widget_item = 0x7f0c0107;
    }

    public static final class menu {
        private menu() {}

        public static final int main = 0x7f0d0000;
    }

    public static final class string {
        private string() {}

        public static final int Notification_txt = 0x7f100000;

        public static final int User_profile = 0x7f100001;

        public static final int add_widget = 0x7f10001d;

        public static final int amavasai = 0x7f10001e;

        public static final int app_code = 0x7f100020;

        public static final int app_name = 0x7f100021;

        public static final int appwidget_text = 0x7f100023;

        public static final int astami = 0x7f100024;

        public static final int birthday = 0x7f100025;

        public static final int cancel = 0x7f100027;

        public static final int change_rasi_star = 0x7f100028;

        public static final int chanthirastamam = 0x7f100029;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f10002f;

        public static final int com_google_firebase_crashlytics_version_control_info = 0x7f100030;

        public static final int date_str = 0x7f100044;

        public static final int day = 0x7f100045;

        public static final int dayTamil = 0x7f100046;

        public static final int day_str = 0x7f100047;

        public static final int default_web_client_id = 0x7f100048;

        public static final int dhanusu = 0x7f100049;

        public static final int download_alert_text = 0x7f10004a;

        public static final int download_complete_text = 0x7f10004b;

        public static final int egadasi = 0x7f10004c;

        public static final int emakandam = 0x7f10004d;

        public static final int enter_dob = 0x7f10004e;

        public static final int enter_name = 0x7f10004f;

        public static final int enter_name_txt = 0x7f100050;

        public static final int enter_raasi = 0x7f100051;

        public static final int enter_star = 0x7f100052;

        public static final int enter_star1 = 0x7f100053;

        public static final int eve_str = 0x7f100055;

        public static final int eve_txt = 0x7f100056;

        public static final int facebooktxt2 = 0x7f10005a;

        public static final int facebooktxt3 = 0x7f10005b;

        public static final int firebase_database_url = 0x7f100060;

        public static final int friday = 0x7f100061;

        public static final int friday1 = 0x7f100062;

        public static final int function_txt = 0x7f100063;

        public static final int gcm_defaultSenderId = 0x7f100064;

        public static final int good_time = 0x7f100065;

        public static final int google_api_key = 0x7f100066;

        public static final int google_app_id = 0x7f100067;

        public static final int google_crash_reporting_api_key = 0x7f100068;

        public static final int google_storage_bucket = 0x7f100069;

        public static final int govtholiday = 0x7f10006a;

        public static final int importanday = 0x7f10006d;

        public static final int kadagam = 0x7f10006f;

        public static final int kanni = 0x7f100070;

        public static final int karthigai = 0x7f100071;

        public static final int kuli_mor_txt = 0x7f100072;

        public static final int kulikai = 0x7f100073;

        public static final int kumbam = 0x7f100074;

        public static final int magaram = 0x7f100079;

        public static final int meenam = 0x7f1000a7;

        public static final int mesham = 0x7f1000a8;

        public static final int midhunam = 0x7f1000a9;

        public static final int mnw_err_0 = 0x7f1000aa;

        public static final int monday = 0x7f1000ab;

        public static final int monday1 = 0x7f1000ac;

        public static final int month_calendar = 0x7f1000ad;

        public static final int mor_txt = 0x7f1000ae;

        public static final int more_btn = 0x7f1000af;

        public static final int name = 0x7f1000d3;

        public static final int next = 0x7f1000d7;

        public static final int nightTamil = 0x7f1000d8;

        public static final int no_text = 0x7f1000d9;

        public static final int no_url = 0x7f1000da;

        public static final int no_widget_data_txt = 0x7f1000db;

        public static final int notes = 0x7f1000dc;

        public static final int ok = 0x7f1000ea;

        public static final int parigaram = 0x7f1000eb;

        public static final int powrnami = 0x7f1000f4;

        public static final int pradosham = 0x7f1000f5;

        public static final int privacy_txt = 0x7f1000f6;

        public static final int progress = 0x7f1000f7;

        public static final int project_id = 0x7f1000f8;

        public static final int raagu_kaalam = 0x7f1000f9;

        public static final int raagu_mor_txt = 0x7f1000fa;

        public static final int raasi = 0x7f1000fb;

        public static final int raasipalan = 0x7f1000fc;

        public static final int rasi = 0x7f1000fd;

        public static final int ratetheapp_txt = 0x7f1000fe;

        public static final int replay = 0x7f1000ff;

        public static final int rishabam = 0x7f100100;

        public static final int sample_tct = 0x7f100108;

        public static final int satday = 0x7f100109;

        public static final int satday1 = 0x7f10010a;

        public static final int sathurthi = 0x7f10010b;

        public static final int select_rasi_first = 0x7f10010d;

        public static final int select_your_raasi = 0x7f10010e;

        public static final int select_your_star = 0x7f10010f;

        public static final int sendfeddback_txt = 0x7f100110;

        public static final int settings_text = 0x7f100111;

        public static final int shareapp_txt = 0x7f100112;

        public static final int simmam = 0x7f100113;

        public static final int soolam = 0x7f100114;

        public static final int sooranam = 0x7f100115;

        public static final int sooriyaatamanam = 0x7f100116;

        public static final int sooriyaudaiyam = 0x7f100117;

        public static final int sooriyaudaiyamatamanam = 0x7f100118;

        public static final int star = 0x7f100119;

        public static final int suba_kariyam = 0x7f10011b;

        public static final int sun_rise_set_txt = 0x7f10011c;

        public static final int sunday = 0x7f10011d;

        public static final int sunday1 = 0x7f10011e;

        public static final int sunrise_str = 0x7f10011f;

        public static final int sunset_str = 0x7f100120;

        public static final int termsandconditions_txt = 0x7f100121;

        public static final int thithi = 0x7f100122;

        public static final int thithi_neram = 0x7f100123;

        public static final int thuday = 0x7f100124;

        public static final int thuday1 = 0x7f100125;

        public static final int thulaam = 0x7f100126;

        public static final int time = 0x7f100127;

        public static final int time_str = 0x7f100128;

        public static final int tips_not_wifi = 0x7f100129;

        public static final int tips_not_wifi_cancel = 0x7f10012a;

        public static final int tips_not_wifi_confirm = 0x7f10012b;

        public static final int tueday = 0x7f10012c;

        public static final int tueday1 = 0x7f10012d;

        public static final int viruchigam = 0x7f10012e;

        public static final int wedday = 0x7f100130;

        public static final int wedday1 = 0x7f100131;

        public static final int welcometocalendarapp = 0x7f100132;

        public static final int welome = 0x7f100133;

        public static final int widget_friday_txt = 0x7f100134;

        public static final int widget_monday_txt = 0x7f100135;

        public static final int widget_saturday_txt = 0x7f100136;

        public static final int widget_sunday_txt = 0x7f100137;

        public static final int widget_thursday_txt = 0x7f100138;

        public static final int widget_tuesday_txt = 0x7f100139;

        public static final int widget_wednesday_txt = 0x7f10013a;

        public static final int yema_mor_txt = 0x7f10013b;

        public static final int yes_text = 0x7f10013c;

        public static final int yokam = 0x7f10013d;

        public static final int your_dob = 0x7f10013e;

        public static final int your_name = 0x7f10013f;

        public static final int your_raasi = 0x7f100140;

        public static final int your_star = 0x7f100141;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f110008;

        public static final int AppTheme_NoActionBar = 0x7f110009;

        public static final int AppTheme_WhiteAccent = 0x7f11000a;

        public static final int CustomTabPageIndicator_Text = 0x7f1100e6;

        public static final int DialogTheme = 0x7f1100e7;

        public static final int MyDialogTheme = 0x7f1100f9;

        public static final int RadioButton = 0x7f110108;

        public static final int SwitchCompatStyle = 0x7f11012f;

        public static final int ThemeOverlay_FenvedexCalendar_AppWidgetContainer = 0x7f1101ee;

        public static final int Theme_Transparent = 0x7f1101e3;

        public static final int jz_popup_toast_anim = 0x7f1102d4;

        public static final int jz_style_dialog_progress = 0x7f1102d5;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] AppWidgetAttrs = {
                0x7f040031, 0x7f040032
        };

        public static final int AppWidgetAttrs_appWidgetBackgroundColor = 0;

        public static final int AppWidgetAttrs_appWidgetTextColor = 1;

        public static final int[] AutofitTextView = {
                0x7f04025c, 0x7f0402ab, 0x7f0402e9
        };

        public static final int AutofitTextView_minTextSize = 0;

        public static final int AutofitTextView_precision = 1;

        public static final int AutofitTextView_sizeToFit = 2;

        public static final int[] CircleProgressBar = {
                0x7f04004e, 0x7f04004f, 0x7f0402b1,
                0x7f0402b4, 0x7f0402b5, 0x7f040352,
                0x7f040353
        };

        public static final int CircleProgressBar_bar_color = 0;

        public static final int CircleProgressBar_bar_width = 1;

        public static final int CircleProgressBar_progress = 2;

        public static final int CircleProgressBar_progress_color = 3;

        public static final int CircleProgressBar_progress_width = 4;

        public static final int CircleProgressBar_text_color = 5;

        public static final int CircleProgressBar_text_size = 6;

        public static final int[] RecyclerViewPager = {
                0x7f0402c7, 0x7f0402c8, 0x7f0402c9,
                0x7f0402ca, 0x7f0402cb
        };

        public static final int RecyclerViewPager_rvp_flingFactor = 0;

        public static final int RecyclerViewPager_rvp_inertia = 1;

        public static final int RecyclerViewPager_rvp_millisecondsPerInch = 2;

        public static final int RecyclerViewPager_rvp_singlePageFling = 3;

        public static final int RecyclerViewPager_rvp_triggerOffset = 4;

        public static final int[] StickyScrollView = {
                0x7f040306, 0x7f040307
        };

        public static final int StickyScrollView_stuckShadowDrawable = 0;

        public static final int StickyScrollView_stuckShadowHeight = 1;
    }

    public static final class xml {
        private xml() {}

        public static final int akamai_sdk_init = 0x7f130000;

        public static final int home_view_widget_info = 0x7f130001;

        public static final int month_view_widget_info = 0x7f130003;

        public static final int network_security_config = 0x7f130004;

        public static final int provider_paths = 0x7f130005;
    }
}
