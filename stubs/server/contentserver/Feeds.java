// Stands in for the app's content server: builds each JSON answer from the request.
// Dates, weekdays, month lengths, thithis and the two-year window are computed; only the words
// come from the data file (calendar-data.txt), placed by date, raasi, weekday or id.
// Shapes follow the app's parsers (see /work/shared/notes/server-api.md, E1..E17).
package contentserver;

import static contentserver.Json.arr;
import static contentserver.Json.obj;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

final class Feeds {

    /** A festival or holiday on a day; kind is hdu, cri, msl or gen. */
    record Event(String kind, boolean holiday, String name, String article) {
    }

    /** Everything the feeds say about one date, worked out once. */
    record Day(LocalDate date, int weekday, int thithi, int star, int moonRaasi, int yogam,
               int tamilMonth, int tamilDay, int[] hijri, List<Event> events, List<String> virathams) {
    }

    // Waxing thithis counted good for a muhoortham (dwitiya, tritiya, panchami, saptami,
    // dasami, ekadasi, trayodasi).
    private static final List<Integer> MUHOORTHAM_THITHIS = List.of(1, 2, 4, 6, 9, 10, 12);
    // The app's url_table keys for the weekday objects of the hora tables, Sunday first.
    private static final String[] WEEKDAY_KEYS = {"sudy", "mody", "tudy", "wedy", "thdy", "frdy", "sady"};

    private final Properties text = new Properties();
    private final String base;
    private final String dataHash;
    private final Map<LocalDate, Day> days = new ConcurrentHashMap<>();

    Feeds(Path dataFile, String base) throws IOException {
        this.base = base;
        byte[] bytes = Files.readAllBytes(dataFile);
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile), StandardCharsets.UTF_8)) {
            text.load(reader);
        }
        // Stamps derive from the data, so they stay the same between runs until the data changes.
        dataHash = sha(new String(bytes, StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------------------------------
    // Data file and small helpers

    private String t(String key) {
        return text.getProperty(key, "");
    }

    private String[] list(String key) {
        String value = t(key);
        return value.isEmpty() ? new String[0] : value.split("\\|", -1);
    }

    private String item(String key, int index) {
        String[] values = list(key);
        return index >= 0 && index < values.length ? values[index] : "";
    }

    private static String sha(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest, 0, 6);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An opaque version stamp; the app only compares it with the one it stored. */
    private String stamp(String what) {
        return sha(dataHash + "|" + what);
    }

    /** The stamp of one category for one year; E2 and E4 must agree for id 2. */
    private String yearStamp(String id, int year) {
        return stamp(id + "|" + year);
    }

    private String url(String path) {
        return base + path;
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    /** The raasi's video on the video page, and its thumbnail. */
    private String video(int raasi) {
        return base + "/video/" + t("video.file") + "-" + raasi + ".mp4";
    }

    private String videoThumb(int raasi) {
        return img(t("video.thumb") + "-" + raasi);
    }

    /** A palan sub-category's title; the video page's is the data file's video title. */
    private String subTitle(String id) {
        return id.equals(t("video.sub")) ? t("video.title") : t("sub." + id);
    }

    /** The two-year window: this year and the next (the app assumes toyr = fryr + 1). */
    static int fromYear() {
        return LocalDate.now().getYear();
    }

    static int toYear() {
        return fromYear() + 1;
    }

    private List<LocalDate> monthDates(int year, int month) {
        List<LocalDate> dates = new ArrayList<>();
        YearMonth ym = YearMonth.of(year, month);
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            dates.add(ym.atDay(d));
        }
        return dates;
    }

    // ---------------------------------------------------------------------------------------
    // Facts of a day

    Day day(LocalDate date) {
        return days.computeIfAbsent(date, this::computeDay);
    }

    private Day computeDay(LocalDate date) {
        int weekday = date.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : date.getDayOfWeek().getValue();
        int thithi = Almanac.thithi(date);
        int star = Almanac.star(date);
        int tamilMonth = Almanac.tamilMonth(date);
        int tamilDay = Almanac.tamilDay(date);
        int[] hijri = Almanac.hijri(date);

        List<Event> events = new ArrayList<>();
        for (String key : new String[] {
                "greg." + date.getMonthValue() + "-" + date.getDayOfMonth(),
                "tamil." + (tamilMonth + 1) + "-" + tamilDay,
                "hijri." + hijri[1] + "-" + hijri[2],
                "thithi." + (tamilMonth + 1) + "-" + thithi}) {
            String[] parts = list(key);
            if (parts.length >= 3) {
                events.add(new Event(parts[0], parts[1].equals("1"), parts[2], parts.length > 3 ? parts[3] : ""));
            }
        }
        List<String> virathams = new ArrayList<>();
        for (String key : new String[] {"vir." + thithi, "virstar." + star}) {
            if (!t(key).isEmpty()) {
                virathams.add(t(key));
            }
        }
        return new Day(date, weekday, thithi, star, Almanac.moonRaasi(date), Almanac.yogam(date),
                tamilMonth, tamilDay, hijri, events, virathams);
    }

    private String thithiName(int thithi) {
        return thithi == 14 ? item("thithi", 14) : thithi == 29 ? item("thithi", 15) : item("thithi", thithi % 15);
    }

    /** The 27 stars in order, from the stars of each raasi with the shared ones once. */
    private List<String> allStars() {
        List<String> stars = new ArrayList<>();
        for (int r = 0; r < 12; r++) {
            for (String star : list("stars." + r)) {
                if (!stars.contains(star)) {
                    stars.add(star);
                }
            }
        }
        return stars;
    }

    private boolean holiday(Day day) {
        return day.events().stream().anyMatch(Event::holiday);
    }

    private boolean muhoortham(Day day) {
        // Tuesdays, Saturdays and the months of Aadi, Purattasi and Margazhi are kept free of
        // muhoorthams, as Tamil calendars do.
        return MUHOORTHAM_THITHIS.contains(day.thithi()) && day.weekday() != 2 && day.weekday() != 6
                && day.tamilMonth() != 3 && day.tamilMonth() != 5 && day.tamilMonth() != 8;
    }

    private boolean vasthu(Day day) {
        return Arrays.asList(list("vasthu")).contains((day.tamilMonth() + 1) + "-" + day.tamilDay());
    }

    /** Gregorian year in which the Tamil year of the date began (Chithirai 1, mid-April). */
    private int tamilYearKey(Day day) {
        return day.date().getMonthValue() <= 4 && day.tamilMonth() >= 8 ? day.date().getYear() - 1 : day.date().getYear();
    }

    private String tamilYear(Day day, int part) {
        return item("tamilyear." + tamilYearKey(day), part);
    }

    private String weekdayName(Day day) {
        return item("weekdays", day.weekday());
    }

    private String gregMonthName(int month) {
        return item("greg.months", month - 1);
    }

    /** "<d> (<weekday>) <name>", the line shown for a day in the month sections. */
    private String line(Day day, String name) {
        return day.date().getDayOfMonth() + " (" + weekdayName(day) + ") " + name;
    }

    private String palan(int index) {
        String[] sentences = list("palan");
        return sentences[Math.floorMod(index, sentences.length)];
    }

    /** A few palan sentences for a raasi in a period (n = day, week or year number). */
    private String palanText(int raasi, int n, int sentences) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < sentences; i++) {
            if (i > 0) {
                out.append(' ');
            }
            out.append(palan(raasi + n + i * 3));
        }
        return out.toString();
    }

    // ---------------------------------------------------------------------------------------
    // Month headers shared by the month-shaped datasets

    private String mthnm(int year, int month) {
        return gregMonthName(month) + ", " + year;
    }

    /** Hijri months over a Gregorian month: "<Tamil>^<English>", both "A/B" when it changes. */
    private String msmmth(int year, int month) {
        Day first = day(LocalDate.of(year, month, 1));
        Day last = day(YearMonth.of(year, month).atEndOfMonth());
        return span("hijri.months", first.hijri()[1] - 1, last.hijri()[1] - 1)
                + "^" + span("hijri.months.en", first.hijri()[1] - 1, last.hijri()[1] - 1);
    }

    /** Tamil months over a Gregorian month: "<Tamil>-<English>^<year English>-<year Tamil>". */
    private String tmlmth(int year, int month) {
        Day first = day(LocalDate.of(year, month, 1));
        Day last = day(YearMonth.of(year, month).atEndOfMonth());
        Day mid = day(LocalDate.of(year, month, 15));
        return span("tamil.months", first.tamilMonth(), last.tamilMonth()) + "-"
                + span("tamil.months.en", first.tamilMonth(), last.tamilMonth()) + "^"
                + tamilYear(mid, 1) + "-" + tamilYear(mid, 0);
    }

    private String span(String key, int from, int to) {
        return from == to ? item(key, from) : item(key, from) + "/" + item(key, to);
    }

    /** Legend icons; the sunrise screen names the keys name/img, the others na/img. */
    private List<Object> icons(String nameKey) {
        return arr(obj(nameKey, thithiName(14), "img", img("pournami")),
                obj(nameKey, thithiName(29), "img", img("amavasai")),
                obj(nameKey, t("title.sub"), "img", img("muhoortham")),
                obj(nameKey, t("title.hlyd"), "img", img("holiday")));
    }

    private String thithiIcon(Day day) {
        return day.thithi() == 14 ? img("pournami") : day.thithi() == 29 ? img("amavasai") : "";
    }

    /** The eight day keys every month grid reads; "ul" must not be empty (it ends a "$" row). */
    private List<Object> monthDt(int year, int month) {
        List<Object> dt = new ArrayList<>();
        for (LocalDate date : monthDates(year, month)) {
            Day day = day(date);
            dt.add(obj("EngDt", String.valueOf(date.getDayOfMonth()),
                    "tmldt", String.valueOf(day.tamilDay()),
                    "msmdt", String.valueOf(day.hijri()[2]),
                    "thi_ico", thithiIcon(day),
                    "muh_ico", muhoortham(day) ? img("muhoortham") : "",
                    "spe_img", day.events().isEmpty() ? "" : img("special"),
                    "hlidy", holiday(day) ? "1" : "0",
                    "ul", thithiName(day.thithi())));
        }
        return dt;
    }

    private Map<String, Object> monthHead(int year, int month) {
        return obj("Mthnm", mthnm(year, month), "Id", String.valueOf(month),
                "Msmmth", msmmth(year, month), "tmlmth", tmlmth(year, month));
    }

    /** Lines of one month section, e.g. every viratham day; ico for the month view and "more" pages. */
    private List<Object> section(int year, int month, String section, boolean withIcon) {
        List<Object> items = new ArrayList<>();
        for (LocalDate date : monthDates(year, month)) {
            Day day = day(date);
            for (String name : sectionNames(day, section)) {
                Map<String, Object> entry = obj("itm", line(day, name));
                if (withIcon) {
                    entry.put("ico", thithiIcon(day).isEmpty() ? img(section) : thithiIcon(day));
                }
                items.add(entry);
            }
        }
        return items;
    }

    /** What a day contributes to a section (vir, sub, upfun, hlyd, hdu, cri, msl, vas, giri, ast, nav). */
    private List<String> sectionNames(Day day, String section) {
        List<String> names = new ArrayList<>();
        switch (section) {
            case "vir":
                names.addAll(day.virathams());
                break;
            case "sub":
                if (muhoortham(day)) {
                    names.add(item("nallaneram", day.weekday()));
                }
                break;
            case "upfun":
                day.events().forEach(e -> names.add(e.name()));
                break;
            case "hlyd":
                day.events().stream().filter(Event::holiday).forEach(e -> names.add(e.name()));
                break;
            case "hdu":
            case "cri":
            case "msl":
                day.events().stream().filter(e -> e.kind().equals(section)).forEach(e -> names.add(e.name()));
                break;
            case "vas":
                if (vasthu(day)) {
                    names.add(t("vasthu.time"));
                }
                break;
            case "giri":
                if (day.thithi() == 14) {
                    names.add(thithiName(14));
                }
                break;
            case "ast":
            case "nav":
                int wanted = section.equals("ast") ? 7 : 8;
                if (day.thithi() % 15 == wanted) {
                    names.add(thithiName(day.thithi()));
                }
                break;
            default:
                return null;
        }
        return names;
    }

    // ---------------------------------------------------------------------------------------
    // E1 config, E2 last update

    Map<String, Object> config() {
        return obj("title", t("app.title"),
                "production", arr(obj("homepage_url", url("/home"), "lastupdate_url", url("/lastupdate"))));
    }

    Map<String, Object> lastUpdate() {
        int from = fromYear();
        int to = toYear();
        Map<String, Object> json = obj("fryr", String.valueOf(from), "toyr", String.valueOf(to),
                "splash_and", img("splash"), "logo", img("logo"),
                "splash_up", stamp("splash"), "logo_up", stamp("logo"),
                "hm_ltup", yearStamp("home", from), "hm_lt19", yearStamp("home", to));
        for (int m = 1; m <= 12; m++) {
            json.put("y1m" + m + "up", stamp("home|" + from + "|" + m));
        }
        for (int m = 1; m <= 12; m++) {
            json.put("y2m" + m + "up", stamp("home|" + to + "|" + m));
        }
        json.put("pripolicyalt", arr(privacy()));
        json.put("reg_and", url("/register"));
        json.put("register_android", url("/register"));
        // Raasi palan changes every day, so its stamp does too.
        json.put("rs_ltup", stamp("raasi|" + LocalDate.now()));
        json.put("offline-icons", raasiIcons());
        json.put("mthvw_ltup", yearStamp("2", from));
        json.put("mthvw_ltup19", yearStamp("2", to));
        json.put("cat_ltup", stamp("categories|" + from));
        return json;
    }

    private Map<String, Object> privacy() {
        return obj("tit", t("privacy.title"), "des", t("privacy.text"),
                "pripolicytit", t("privacy.link"), "pripolicylnkand", url("/page/privacy"), "pripolicylnkios", url("/page/privacy"),
                "tmsandcondtit", t("terms.link"), "tmsandcondandroid", url("/page/terms"), "tmsandcondios", url("/page/terms"));
    }

    private List<Object> raasiIcons() {
        List<Object> icons = new ArrayList<>();
        for (int r = 0; r < 12; r++) {
            icons.add(obj("img", img("raasi-" + r)));
        }
        return icons;
    }

    // ---------------------------------------------------------------------------------------
    // E3 home feed of one month

    Map<String, Object> home(int year, int month) {
        Map<String, Object> json = obj("pg_tit", t("app.title"),
                "fryr", String.valueOf(fromYear()), "toyr", String.valueOf(toYear()),
                // The data file's update.alert "0" turns the app's update prompt off.
                "andalert", t("update.alert"), "iphver", "", "andver", t("update.version"), "iphvertxt", "", "iphverlnk", "",
                "andvertxt", t("update.text"), "andverlnk", url("/page/update"),
                "tmsandcond", t("terms.text"), "tmsandcondios", t("terms.text"),
                // Exactly one element in pripolicyalt, adv and labeltext: the app stores these
                // values by position in a 52-value row.
                "pripolicyalt", arr(privacy()),
                "fdback_ml", t("feedback.mail"), "fdback_iosml", t("feedback.mail"),
                "nxtyrupdate", t("nextyear.text"), "nxtyrlnk", url("/page/nextyear"),
                "sharetxt", t("share.text"), "sharetxtios", t("share.text"),
                "thiruvalluvarimg", img("thiruvalluvar"), "offline_info", t("offline.info"),
                // Empty ad unit ids keep the ad stand-ins from loading anything.
                "adv", arr(obj("banner", "", "header", "", "middle", "", "interstitial", "",
                        "interstitialdur", "10", "interstitialcount", "5", "advpreference", "first")),
                "thithinatchathiram_txt", t("label.thithinatchathiram"),
                "labeltext", arr(obj("nallaneram", t("label.nallaneram"), "raagu", t("label.raagu"),
                        "kuligai", t("label.kuligai"), "yemakandam", t("label.yemakandam"),
                        "thithi", t("label.thithi"), "thithitime", t("label.thithitime"),
                        "yogam", t("label.yogam"), "santhirashtramam", t("label.santhirashtramam"),
                        "nathi", t("label.nathi"), "sulam", t("label.sulam"), "parikaram", t("label.parikaram"),
                        "snrs", t("label.snrs"), "snst", t("label.snst"))),
                "Yrs", String.valueOf(year), "mth", String.valueOf(month),
                "settings", arr(obj("id", "15", "tit", t("cat.15"), "link", t("feedback.mail"))),
                "offline-icons", raasiIcons());
        List<Object> dt = new ArrayList<>();
        for (LocalDate date : monthDates(year, month)) {
            dt.add(homeDay(day(date)));
        }
        json.put("Dt", dt);
        // The app keeps the LAST botmen element as the raasi menu, so id 17 comes last.
        json.put("botmen", arr(
                obj("typ", "Monthly_view", "tit", t("cat.2"), "lnk", url("/monthview"), "id", "2"),
                obj("typ", "category", "ttle", t("app.title"), "tit", t("app.title"), "lnk", url("/categories"), "id", "100"),
                obj("typ", "raasi", "tit", t("cat.17"), "id", "17", "subcategory", arr(
                        raasiSub("9", "/raasi/today"), raasiSub("10", "/raasi/week"), raasiSub("417", "/raasi/month")))));
        return json;
    }

    /** A raasi palan tab; the data file's video page has the type that shows it as video. */
    private Map<String, Object> raasiSub(String id, String path) {
        return obj("typ", id.equals(t("video.sub")) ? "video" : "raasi", "tit", subTitle(id), "lnk", url(path), "id", id);
    }

    private Map<String, Object> homeDay(Day day) {
        LocalDate date = day.date();
        String special = !day.events().isEmpty() ? day.events().get(0).name()
                : !day.virathams().isEmpty() ? day.virathams().get(0) : "";
        String[] sun = Almanac.sunTimes(date);
        String[] kural = list("kural." + date.getDayOfYear() % 3);
        List<Object> rsi = new ArrayList<>();
        for (int r = 0; r < 12; r++) {
            rsi.add(obj("rs", item("raasi", r), "rspa", palan(r + date.getDayOfYear())));
        }
        List<Object> upcoming = new ArrayList<>();
        for (int i = 1; i <= 60 && upcoming.size() < 3; i++) {
            Day next = day(date.plusDays(i));
            for (Event event : next.events()) {
                upcoming.add(obj("items", next.date().getDayOfMonth() + " " + gregMonthName(next.date().getMonthValue())
                        + " " + event.name()));
            }
        }
        String until = " " + t("label.until");
        String thithiEnd = Almanac.thithiEnds(date) + until;
        String starEnd = Almanac.starEnds(date) + until;
        List<String> stars = allStars();
        // Chandrashtamam falls on those whose raasi is 8th back from the moon's raasi.
        String chandrashtamam = String.join(", ", list("stars." + (day.moonRaasi() + 5) % 12));
        int nokku = Integer.parseInt(item("nokku.bystar", day.star()));
        return obj("EngDt", date.getDayOfMonth() + "-" + date.getMonthValue() + "-" + date.getYear(),
                "hlidy", holiday(day) ? "1" : "0",
                "tdyspe", special,
                "tdyspesimg", special.isEmpty() ? "" : img("special"),
                "thithispe", muhoortham(day) ? t("title.sub") : String.join(", ", day.virathams()),
                "tdyspebimg", special.isEmpty() ? "" : img("special-big"),
                "tdyspelnk", special.isEmpty() ? "" : url("/special/" + date.getYear() + "/" + date.getMonthValue() + "/" + date.getDayOfMonth()),
                "tmlyr", tamilYear(day, 0),
                "tmlmth", item("tamil.months", day.tamilMonth()),
                "tmldt", String.valueOf(day.tamilDay()),
                "engmth", gregMonthName(date.getMonthValue()),
                "dytml", weekdayName(day),
                "thithi_ico", thithiIcon(day),
                "muhoortham_ico", muhoortham(day) ? img("muhoortham") : "",
                "moon_ico", img("moon-" + day.thithi()),
                "msmmth", item("hijri.months", day.hijri()[1] - 1),
                "msmdt", String.valueOf(day.hijri()[2]),
                "nokkunaal", item("nokku", nokku),
                "nokkuimg", img("nokku-" + nokku),
                "tdythught", kural.length > 0 ? kural[0] : "",
                "kuraldes", kural.length > 1 ? kural[1] : "",
                "rsi", rsi,
                "nalatm", item("nallaneram", day.weekday()),
                "rgu", item("raagu", day.weekday()),
                "kuli", item("kuligai", day.weekday()),
                "yemakandam", item("yemakandam", day.weekday()),
                "thi", thithiName(day.thithi()),
                "thitm", thithiEnd,
                "thi2tm", thithiName((day.thithi() + 1) % 30),
                "yogam", item("yogam", day.yogam()),
                "snthashtm", chandrashtamam,
                "snthashtm1", "",
                "ntthirm", stars.get(day.star()) + " " + starEnd,
                "ntthirm2", stars.get((day.star() + 1) % 27),
                "sulam", item("sulam", day.weekday()),
                "pikarm", item("parikaram", day.weekday()),
                "snrs", sun[0],
                "snst", sun[1],
                "tdyhis_tit", t("title.history"),
                "tdyhis", arr(),
                // The app reads upcomingfunctions_tit only when this key is present.
                "jsonDateResponse", "",
                "upcomingfunctions_tit", t("title.upfun"),
                "upcomingfunctions", upcoming,
                "thithi_icon1", thithiIcon(day),
                "thithi_icon2", muhoortham(day) ? img("muhoortham") : "",
                "special_image", special.isEmpty() ? "" : img("special"),
                "thithiname", thithiName(day.thithi()),
                "thithidate", thithiEnd,
                "thithi2name", thithiName((day.thithi() + 1) % 30),
                "thithi2date", "",
                "natchathiramdate", stars.get(day.star()),
                "natchathiramtime", starEnd,
                "natchathiram2date", stars.get((day.star() + 1) % 27));
    }

    // ---------------------------------------------------------------------------------------
    // E4 category list

    Map<String, Object> categories() {
        int from = fromYear();
        int to = toYear();
        List<Object> items = new ArrayList<>();
        items.add(category("1", null));
        items.add(category("2", url("/monthview")));
        items.add(category("7", url("/festival")));
        items.add(category("12", url("/holidays")));
        items.add(category("13", url("/fasting")));
        items.add(category("6", url("/ashtami")));
        items.add(category("101", url("/vasthu")));
        // Id 8 carries one link per year, keyed by the year.
        Map<String, Object> subam = category("8", null);
        subam.put("lnk", arr(obj(String.valueOf(from), url("/subam/" + from), String.valueOf(to), url("/subam/" + to))));
        items.add(subam);
        items.add(category("5", url("/gowri")));
        items.add(category("4", url("/grahaoorai")));
        items.add(category("17", url("/raasi/today")));
        items.add(withSubcategories(category("43", url("/birth/44")), "/birth/", "44", "47"));
        items.add(withSubcategories(category("56", url("/palan/568")), "/palan/", "568", "482"));
        items.add(withSubcategories(category("57", url("/palan/576")), "/palan/", "576", "751", "475"));
        items.add(category("14", null));
        items.add(category("15", null));
        items.add(category("16", null));
        return obj("tit", t("app.title"), "tmstm", stamp("categories|" + from),
                "notico", img("new"), "offfin", img("done"), "offtxt", t("offline.done"), "itm", items);
    }

    private Map<String, Object> category(String id, String link) {
        // "not" 1 puts the "new" badge (notico) on a cell; the transit palan carries it
        Map<String, Object> item = obj("typ", "category", "tit", t("cat." + id), "not", "57".equals(id) ? "1" : "0", "id", id, "ico", img("cat-" + id));
        if (link != null) {
            item.put("lnk", link);
        }
        // For id 2 these equal E2's mthvw_ltup/mthvw_ltup19, as the app compares them.
        item.put("ltup", yearStamp(id, fromYear()));
        item.put("ltup19", yearStamp(id, toYear()));
        return item;
    }

    private Map<String, Object> withSubcategories(Map<String, Object> item, String path, String... ids) {
        List<Object> subs = new ArrayList<>();
        for (String id : ids) {
            subs.add(obj("typ", "category", "tit", t("sub." + id), "lnk", url(path + id), "id", id));
        }
        item.put("subcategory", subs);
        return item;
    }

    // ---------------------------------------------------------------------------------------
    // E5 month view of one year

    Map<String, Object> monthView(int year) {
        List<Object> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            Day first = day(LocalDate.of(year, m, 1));
            Day last = day(YearMonth.of(year, m).atEndOfMonth());
            Map<String, Object> month = obj("Mthnm", mthnm(year, m), "Id", String.valueOf(m),
                    "Msmmth", msmmth(year, m),
                    // The month view wants "<Tamil year>^<Tamil month>-<next Tamil month>".
                    "Tmmth", tamilYear(day(LocalDate.of(year, m, 15)), 0) + "^"
                            + item("tamil.months", first.tamilMonth()) + "-" + item("tamil.months", last.tamilMonth()),
                    "vir_tit", t("title.vir"), "vir", section(year, m, "vir", true),
                    "sub_tit", t("title.sub"), "sub", section(year, m, "sub", false),
                    "upfun_tit", t("title.upfun"), "upfun", section(year, m, "upfun", false),
                    "hlyd_tit", t("title.hlyd"), "hlyd", section(year, m, "hlyd", false),
                    "dt", monthDt(year, m));
            months.add(month);
        }
        return obj("tit", t("cat.2"), "pg_tit", t("cat.2"),
                "fromyear", String.valueOf(fromYear()), "toyear", String.valueOf(toYear()),
                "vir_lnk", url("/more/vir"), "sub_lnk", url("/more/sub"), "upfun_lnk", url("/more/upfun"), "hlyd_lnk", url("/more/hlyd"),
                "icos", icons("na"), "mth", months);
    }

    // ---------------------------------------------------------------------------------------
    // E6 year-keyed datasets: 7 festival, 12 holidays, 13 fasting days, 6 ashtami-navami, 101 vasthu

    /** The year keys asked for: ?year=YYYY gives that year only, no parameter both years. */
    Map<String, Object> yearKeyed(String id, Integer onlyYear) {
        Map<String, Object> json = obj("tit", t("cat." + id), "pg_tit", t("cat." + id),
                "fromyear", String.valueOf(fromYear()), "toyear", String.valueOf(toYear()), "icos", icons("na"));
        switch (id) {
            case "7":
                json.put("hdu_lnk", url("/more/hdu"));
                json.put("cri_lnk", url("/more/cri"));
                json.put("msl_lnk", url("/more/msl"));
                break;
            case "13":
            case "101":
                json.put("vas_lnk", url("/more/vas"));
                json.put("vir_lnk", url("/more/vir"));
                json.put("giri_lnk", url("/more/giri"));
                break;
            case "6":
                json.put("ast_lnk", url("/more/ast"));
                json.put("nav_lnk", url("/more/nav"));
                break;
            default:
                break;
        }
        for (int year = fromYear(); year <= toYear(); year++) {
            if (onlyYear == null || onlyYear == year) {
                List<Object> months = new ArrayList<>();
                for (int m = 1; m <= 12; m++) {
                    months.add(datasetMonth(id, year, m));
                }
                json.put(String.valueOf(year), arr(obj("mth", months)));
            }
        }
        return json;
    }

    private Map<String, Object> datasetMonth(String id, int year, int month) {
        Map<String, Object> json = monthHead(year, month);
        switch (id) {
            case "7":
                for (String kind : new String[] {"hdu", "cri", "msl"}) {
                    json.put(kind + "_tit", t("title." + kind));
                    json.put(kind, section(year, month, kind, false));
                }
                json.put("icos", icons("na"));
                break;
            case "12":
                List<Object> holidays = new ArrayList<>();
                for (LocalDate date : monthDates(year, month)) {
                    Day day = day(date);
                    for (Event event : day.events()) {
                        if (event.holiday()) {
                            // The app keeps each key that is present, in this order, and reads the
                            // row by position as engdt, dy, tdyspe, hlidy (its cached form too).
                            holidays.add(obj("engdt", String.valueOf(date.getDayOfMonth()),
                                    "dy", weekdayName(day), "tdyspe", event.name(), "hlidy", "1"));
                        }
                    }
                }
                json.put("holidays", holidays);
                break;
            case "13":
            case "101":
                json.put("vas_tit", t("title.vas"));
                json.put("vas", section(year, month, "vas", false));
                json.put("vir_tit", t("title.vir"));
                json.put("vir", section(year, month, "vir", true));
                json.put("giri_tit", t("title.giri"));
                json.put("giri", section(year, month, "giri", false));
                json.put("icos", icons("na"));
                break;
            case "6":
                json.put("ast_tit", t("title.ast"));
                json.put("ast", section(year, month, "ast", false));
                json.put("nav_tit", t("title.nav"));
                json.put("nav", section(year, month, "nav", false));
                // The ashtami-navami screen shows no lists: its day icons and their legend mark
                // the days.
                json.put("icos", arr(obj("na", thithiName(7), "img", img("ashtami")), obj("na", thithiName(8), "img", img("navami"))));
                List<Object> dt = monthDt(year, month);
                for (int d = 0; d < dt.size(); d++) {
                    int thithi = day(LocalDate.of(year, month, d + 1)).thithi() % 15;
                    ((Map<String, Object>) dt.get(d)).put("thi_ico", thithi == 7 ? img("ashtami") : thithi == 8 ? img("navami") : "");
                }
                json.put("dt", dt);
                break;
            default:
                break;
        }
        json.putIfAbsent("dt", monthDt(year, month));
        return json;
    }

    // ---------------------------------------------------------------------------------------
    // E7 subha muhoortham of one year, and its filter query

    /**
     * sub_dta is read by position: element j is keyed by raasi j, inside it the stars of that
     * raasi, inside those the muhoortham kinds. A filter (any part may be null) keeps every key
     * but empties what was not asked for, so the app's positional reading still lines up.
     */
    Map<String, Object> subam(int year, String raasiName, String starName, String kind, Integer onlyMonth) {
        String[] ids = list("subam.ids");
        String[] names = list("subam.names");
        List<Object> kinds = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            kinds.add(obj("id", ids[i], "na", names[i]));
        }
        List<String> raasis = Arrays.asList(list("raasi"));
        List<String> stars = allStars();
        List<Object> months = new ArrayList<>();
        // The fragment redraws a page of either year from a filter answer, by its place among
        // both years' months, so a filter (rasi given) gets both years, the from-year first.
        int firstYear = raasiName == null ? year : fromYear();
        for (int i = 0; i < 12 * ((raasiName == null ? year : toYear()) - firstYear + 1); i++) {
            int y = firstYear + i / 12;
            int m = i % 12 + 1;
            List<Object> subDta = new ArrayList<>();
            for (int r = 0; r < 12; r++) {
                Map<String, Object> starMap = obj();
                boolean raasiWanted = (onlyMonth == null || onlyMonth == m)
                        && (raasiName == null || !raasis.contains(raasiName) || raasiName.equals(raasis.get(r)));
                for (String star : raasiWanted ? list("stars." + r) : new String[0]) {
                    Map<String, Object> kindMap = obj();
                    boolean starWanted = starName == null || !stars.contains(starName) || starName.equals(star);
                    for (String id : ids) {
                        String key = kindKey(id);
                        boolean kindWanted = starWanted && (kind == null || kind.equals(id) || kind.equals(key));
                        kindMap.put(key, kindWanted ? muhoorthamDays(y, m, r, stars.indexOf(star), id, names[Arrays.asList(ids).indexOf(id)]) : arr());
                    }
                    starMap.put(star, arr(kindMap));
                }
                subDta.add(obj(raasis.get(r), arr(starMap)));
            }
            Map<String, Object> month = monthHead(y, m);
            month.put("sub_dta", subDta);
            month.put("dt", monthDt(y, m));
            months.add(month);
        }
        return obj("sba_cat", kinds, "icos", icons("na"), "mth", months);
    }

    /** The app renames these ids and then looks the kind up by the new name. */
    private static String kindKey(String id) {
        switch (id) {
            case "marriage": return "mrge";
            case "kadai": return "kad";
            case "engage": return "eage";
            case "house": return "hos";
            default: return id;
        }
    }

    private List<Object> muhoorthamDays(int year, int month, int raasi, int star, String kind, String kindName) {
        List<Object> entries = new ArrayList<>();
        List<String> kindStars = Arrays.asList(list("subam.stars." + kind));
        for (LocalDate date : monthDates(year, month)) {
            Day day = day(date);
            // Skip the raasi's chandrashtamam, the star's bad taras (3rd, 5th, 7th) and the
            // day stars the kind does not take.
            int tara = Math.floorMod(day.star() - star, 27) % 9 + 1;
            if (muhoortham(day) && day.moonRaasi() != (raasi + 7) % 12 && tara != 3 && tara != 5 && tara != 7
                    && kindStars.contains(String.valueOf(day.star()))) {
                entries.add(obj("engdt", String.valueOf(date.getDayOfMonth()), "dy", weekdayName(day),
                        "vlpr", item("nallaneram", day.weekday()), "ico", img("muhoortham"), "des", kindName));
            }
        }
        return entries;
    }

    // ---------------------------------------------------------------------------------------
    // E8 gowri panchangam (5) and graha oorai (4): one table per weekday

    Map<String, Object> hourTable(String id) {
        Map<String, Object> json = obj("tmstm", stamp("hours|" + id), "tit", t("cat." + id), "pg_tit", t("cat." + id));
        String[] planets = list("planets");
        for (int w = 0; w < 7; w++) {
            List<Object> rows = new ArrayList<>();
            if (id.equals("4")) {
                // Each hour from sunrise is ruled by the next planet in the fixed order, the first
                // by the weekday's lord; the row's night column is twelve hours later.
                int lord = new int[] {0, 3, 6, 2, 5, 1, 4}[w];
                for (int h = 0; h < 12; h++) {
                    rows.add(obj("tm", Almanac.clock(6 + h) + "-" + Almanac.clock(7 + h),
                            "dy", planets[(lord + h) % 7], "ngt", planets[(lord + h + 12) % 7]));
                }
            } else {
                String[] gowri = list("gowri");
                int day = Integer.parseInt(item("gowri.daystart", w));
                int night = Integer.parseInt(item("gowri.nightstart", w));
                for (int s = 0; s < 8; s++) {
                    rows.add(obj("tm", Almanac.clock(6 + s * 1.5) + "-" + Almanac.clock(7.5 + s * 1.5),
                            "dy", gowri[(day + s) % 8], "ngt", gowri[(night + s) % 8]));
                }
            }
            json.put(WEEKDAY_KEYS[w], obj("itm", rows));
        }
        return json;
    }

    // ---------------------------------------------------------------------------------------
    // E9 raasi palan (today, week, month) and E10 palan feeds

    Map<String, Object> raasi(String period) {
        LocalDate today = LocalDate.now();
        String id;
        String timePeriod;
        int n;
        switch (period) {
            case "today":
                id = "9";
                timePeriod = today.getDayOfMonth() + "-" + today.getMonthValue() + "-" + today.getYear();
                n = today.getDayOfYear();
                break;
            case "week":
                id = "10";
                LocalDate monday = today.with(DayOfWeek.MONDAY);
                timePeriod = monday.getDayOfMonth() + " " + gregMonthName(monday.getMonthValue()) + " - "
                        + monday.plusDays(6).getDayOfMonth() + " " + gregMonthName(monday.plusDays(6).getMonthValue());
                n = today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                break;
            case "month":
                id = "417";
                timePeriod = mthnm(today.getYear(), today.getMonthValue());
                n = today.getMonthValue();
                break;
            default:
                return null;
        }
        boolean video = id.equals(t("video.sub"));
        List<Object> items = new ArrayList<>();
        for (int r = 0; r < 12; r++) {
            String des = palanText(r, n, period.equals("today") ? 2 : 4);
            items.add(obj("pubDate", timePeriod, "tit", item("raasi", r), "SyImg", img("raasi-" + r), "LrImg", img("raasi-large-" + r),
                    "vdothm", video ? videoThumb(r) : img("raasi-large-" + r), "vdopth", video ? video(r) : "", "des", des, "shrdes", palan(r + n)));
        }
        // HomePage1 preloads itm[].LrImg and the month view item[].LrImg: send both.
        return obj("pg_tit", subTitle(id), "time_period", timePeriod,
                "mrlnk_tit", t("title.more"), "mrlnk", arr(obj("tit", subTitle(id), "lnk", url("/palan/more/" + id))),
                "itm", items, "item", items);
    }

    /** New-year (568, 482) and peyarchi (576, 751, 475) palan; more = the E10b "more" page. */
    Map<String, Object> palan(String subId, boolean more) {
        if (t("sub." + subId).isEmpty()) {
            return null;
        }
        int n = Integer.parseInt(subId);
        boolean video = subId.equals(t("video.sub"));
        String timePeriod = fromYear() + "-" + toYear();
        List<Object> items = new ArrayList<>();
        for (int r = 0; r < 12; r++) {
            Map<String, Object> entry = obj("pubDate", timePeriod, "tit", item("raasi", r),
                    "SyImg", img("raasi-" + r), "LrImg", img("raasi-large-" + r));
            // Any videopath key switches the "more" screen to its video list, so only the video
            // page's more page has the video keys; the tab feeds send them (empty) to keep lists
            // aligned.
            if (!more || video) {
                entry.put("videothumb", video ? videoThumb(r) : img("raasi-large-" + r));
                entry.put("videopath", video ? video(r) : "");
            }
            entry.put("des", palanText(r, n, more ? 6 : 3));
            entry.put("shrdes", palan(r + n));
            items.add(entry);
        }
        // The more page keeps its "more" link too: its rows open the same detail screen, whose
        // pages are built from these links.
        return obj("pg_tit", subTitle(subId), "time_period", timePeriod, "mrlnk_tit", t("title.more"),
                "mrlnk", arr(obj("tit", subTitle(subId), "lnk", url("/palan/more/" + subId))), "itm", items);
    }

    /** Birthday palan (44, 47): one row per birth number, its days of the month as "1/10/19/28". */
    Map<String, Object> birthday(String subId) {
        if (!subId.equals("44") && !subId.equals("47")) {
            return null;
        }
        int n = Integer.parseInt(subId);
        List<Object> rows = new ArrayList<>();
        for (int number = 1; number <= 9; number++) {
            StringBuilder dates = new StringBuilder();
            for (int d = number; d <= 31; d += 9) {
                dates.append(dates.length() == 0 ? "" : "/").append(d);
            }
            rows.add(obj("tit", dates.toString(), "desc", palanText(number, n, 2)));
        }
        return obj("tit", t("sub." + subId), "pg_tit", t("sub." + subId), "time_period", String.valueOf(fromYear()),
                "itms", arr(obj("tit", t("sub." + subId), "SyImg", img("birthday"), "des", palan(n), "itms", rows)));
    }

    // ---------------------------------------------------------------------------------------
    // E11 special-day article, E12 "more" pages

    Map<String, Object> special(LocalDate date) {
        Day day = day(date);
        List<String> names = new ArrayList<>();
        List<String> articles = new ArrayList<>();
        for (Event event : day.events()) {
            names.add(event.name());
            articles.add(event.article());
        }
        names.addAll(day.virathams());
        if (names.isEmpty()) {
            names.add(date.getDayOfMonth() + " " + gregMonthName(date.getMonthValue()) + " " + date.getYear());
        }
        articles.add(thithiName(day.thithi()) + ", " + allStars().get(day.star()) + ".");
        return obj("itms", obj("tit", String.join(", ", names), "SyImg", img("special-big"), "des", String.join("<br>", articles)));
    }

    /**
     * Every day of the window in one section (e.g. all viratham days of both years), one entry
     * per month that has any, in the shape the "more" screen reads.
     */
    Map<String, Object> more(String section) {
        if (!text.containsKey("title." + section) || sectionNames(day(LocalDate.now()), section) == null) {
            return null;
        }
        List<Object> months = new ArrayList<>();
        for (int year = fromYear(); year <= toYear(); year++) {
            for (int m = 1; m <= 12; m++) {
                List<Object> items = section(year, m, section, true);
                if (!items.isEmpty()) {
                    months.add(obj("Mthnm", mthnm(year, m), "itm", items));
                }
            }
        }
        return obj("pg_tit", t("title." + section), "tit", t("title." + section), "mth", months);
    }

    // ---------------------------------------------------------------------------------------
    // E13 sunrise and sunset

    Map<String, Object> sun() {
        List<Object> months = new ArrayList<>();
        for (int year = fromYear(); year <= toYear(); year++) {
            for (int m = 1; m <= 12; m++) {
                List<Object> dates = new ArrayList<>();
                for (LocalDate date : monthDates(year, m)) {
                    Day day = day(date);
                    dates.add(obj("EnglishDate", String.valueOf(date.getDayOfMonth()), "tamildate", String.valueOf(day.tamilDay()),
                            "muslimdate", String.valueOf(day.hijri()[2]), "thithi_icon1", thithiIcon(day),
                            "muhoortham_icon", muhoortham(day) ? img("muhoortham") : "",
                            "special_image", day.events().isEmpty() ? "" : img("special"),
                            "holiday", holiday(day) ? "1" : "0", "url", thithiName(day.thithi())));
                }
                LocalDate first = LocalDate.of(year, m, 1);
                String[] times = Almanac.sunTimes(first);
                months.add(obj("Month name", mthnm(year, m), "Id", String.valueOf(m),
                        "Muslimmonth", msmmth(year, m), "Tamilmonth", tmlmth(year, m), "dates", dates,
                        // One row per month; its link is that month's day-by-day table.
                        "sunrise", arr(obj("date", "1-" + m + "-" + year, "day", weekdayName(day(first)),
                                "sunrise", times[0], "sunset", times[1], "link", url("/sun/" + year + "/" + m))),
                        "icons", icons("name")));
            }
        }
        return obj("page_title", t("title.sun"), "icons", icons("name"), "month", months);
    }

    Map<String, Object> sunMonth(int year, int month) {
        List<Object> dates = new ArrayList<>();
        for (LocalDate date : monthDates(year, month)) {
            String[] times = Almanac.sunTimes(date);
            dates.add(obj("date", String.valueOf(date.getDayOfMonth()), "day", weekdayName(day(date)),
                    "sunrise", times[0], "sunset", times[1]));
        }
        return obj("data", arr(obj("Month_name", mthnm(year, month), "dates", dates)));
    }

    // ---------------------------------------------------------------------------------------
    // Plain pages opened in a WebView (privacy, terms, update, next year)

    String page(String name) {
        String body;
        switch (name) {
            case "privacy": body = t("privacy.text"); break;
            case "terms": body = t("terms.text"); break;
            case "update": body = t("update.text"); break;
            case "nextyear": body = t("nextyear.text"); break;
            default: return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t("app.title")
                + "</title></head><body><p>" + body + "</p></body></html>";
    }
}
