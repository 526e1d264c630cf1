package com.elrevan.monthyearpicker;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorAccent = 0x7f06003c;
        public static final int colorMainBackground = 0x7f06003d;
        public static final int colorPrimary = 0x7f06003e;
        public static final int colorPrimaryDark = 0x7f06003f;
        public static final int white = 0x7f06014e;
        public static final int crimson_red = 0x7f06004c;

        private color() {}
    }

    public static final class drawable {
        public static final int picker_divider_color = 0x7f080147;
        public static final int dialog_background = 0x7f08009e;

        private drawable() {}
    }

    public static final class id {
        public static final int month_picker = 0x7f090222;
        public static final int month_name = 0x7f09021d;
        public static final int year_picker = 0x7f090493;
        public static final int year_name = 0x7f090492;

        private id() {}
    }

    public static final class layout {
        public static final int view_dialog_title = 0x7f0c0104;
        public static final int view_month_year_picker = 0x7f0c0105;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f100021;

        private string() {}
    }

    public static final class style {
        public static final int MyDialogTheme = 0x7f1100f9;

        private style() {}
    }
}
