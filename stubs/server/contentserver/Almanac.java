// Stands in for the app's content server: the sky facts behind a Tamil calendar day.
// Nothing here is looked up: thithi, star, yogam, Tamil month and date, Hijri date and the
// sunrise are worked out from the date with short textbook formulas (mean orbits plus the
// largest corrections, good to well under a degree), so every answer follows from the request.
package contentserver;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

final class Almanac {

    // Chennai: the place Tamil calendars are usually reckoned for; times are IST (UTC+5:30).
    private static final double LATITUDE = 13.08;
    private static final double LONGITUDE = 80.27;
    private static final double IST_HOURS = 5.5;

    private Almanac() {
    }

    /** Days since J2000.0 for the given IST clock time (hours) on the date. */
    private static double days(LocalDate date, double istHours) {
        double epochDays = date.toEpochDay() - 10957.5;   // 2000-01-01 12:00 UT
        return epochDays + (istHours - IST_HOURS) / 24.0;
    }

    private static double norm(double degrees) {
        double d = degrees % 360.0;
        return d < 0 ? d + 360.0 : d;
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    /** Tropical longitude of the sun. */
    private static double sun(double d) {
        double g = 357.5291 + 0.98560028 * d;
        return norm(280.46646 + 0.98564736 * d + 1.9146 * sin(g) + 0.02 * sin(2 * g));
    }

    /** Tropical longitude of the moon with its six largest terms. */
    private static double moon(double d) {
        double l = 218.3165 + 13.17639648 * d;
        double elong = 297.8502 + 12.19074912 * d;
        double sunAnomaly = 357.5291 + 0.98560028 * d;
        double moonAnomaly = 134.9634 + 13.06499295 * d;
        double f = 93.2721 + 13.22935024 * d;
        return norm(l + 6.289 * sin(moonAnomaly) + 1.274 * sin(2 * elong - moonAnomaly)
                + 0.658 * sin(2 * elong) + 0.214 * sin(2 * moonAnomaly)
                - 0.186 * sin(sunAnomaly) - 0.114 * sin(2 * f));
    }

    /** Lahiri ayanamsa: Tamil months, stars and raasis are counted from the fixed zodiac. */
    private static double ayanamsa(double d) {
        return 23.853 + 0.013969 * d / 365.25;
    }

    private static int thithiAt(double d) {
        return (int) (norm(moon(d) - sun(d)) / 12.0);
    }

    private static int starAt(double d) {
        return (int) (norm(moon(d) - ayanamsa(d)) / (360.0 / 27));
    }

    /** Thithi (0..29, 14 pournami, 29 amavasai) prevailing at sunrise. */
    static int thithi(LocalDate date) {
        return thithiAt(days(date, 6));
    }

    /** Star (0..26, Aswini first) of the moon at sunrise. */
    static int star(LocalDate date) {
        return starAt(days(date, 6));
    }

    /** Raasi (0..11, Mesham first) the moon is in at sunrise. */
    static int moonRaasi(LocalDate date) {
        double d = days(date, 6);
        return (int) (norm(moon(d) - ayanamsa(d)) / 30.0);
    }

    /** Nithya yogam (0..26) at sunrise: sum of the fixed-zodiac sun and moon. */
    static int yogam(LocalDate date) {
        double d = days(date, 6);
        return (int) (norm(sun(d) + moon(d) - 2 * ayanamsa(d)) / (360.0 / 27));
    }

    /** Clock time (IST, "hh:mm" 12-hour) when the sunrise thithi ends. */
    static String thithiEnds(LocalDate date) {
        return endOf(date, true);
    }

    /** Clock time (IST, "hh:mm" 12-hour) when the sunrise star ends. */
    static String starEnds(LocalDate date) {
        return endOf(date, false);
    }

    private static String endOf(LocalDate date, boolean thithi) {
        double start = days(date, 6);
        int first = thithi ? thithiAt(start) : starAt(start);
        // A thithi or star lasts at most about 26 hours: step in 10-minute slices until it changes.
        for (int minutes = 10; minutes <= 30 * 60; minutes += 10) {
            double d = start + minutes / 1440.0;
            if ((thithi ? thithiAt(d) : starAt(d)) != first) {
                return clock(6 + minutes / 60.0);
            }
        }
        return clock(6);
    }

    /** Tamil solar month (0..11, Chithirai first): the fixed-zodiac sign of the sun at sunset. */
    static int tamilMonth(LocalDate date) {
        double d = days(date, 18);
        return (int) (norm(sun(d) - ayanamsa(d)) / 30.0);
    }

    /** Day of the Tamil month: days since the sun entered its sign, counting this one. */
    static int tamilDay(LocalDate date) {
        int month = tamilMonth(date);
        int day = 1;
        while (day < 33 && tamilMonth(date.minusDays(day)) == month) {
            day++;
        }
        return day;
    }

    /** Hijri year, month (1..12) and day, from the JDK's Umm al-Qura calendar. */
    static int[] hijri(LocalDate date) {
        HijrahDate h = HijrahDate.from(date);
        return new int[] {h.get(ChronoField.YEAR), h.get(ChronoField.MONTH_OF_YEAR), h.get(ChronoField.DAY_OF_MONTH)};
    }

    /** Sunrise and sunset as "hh:mm" (12-hour, IST); the app puts காலை/மாலை in front. */
    static String[] sunTimes(LocalDate date) {
        int n = date.getDayOfYear();
        double declination = 23.44 * sin(360.0 / 365 * (284 + n));
        double b = 360.0 / 364 * (n - 81);
        double equationMinutes = 9.87 * sin(2 * b) - 7.53 * Math.cos(Math.toRadians(b)) - 1.5 * sin(b);
        double noon = 12 - (LONGITUDE - 82.5) * 4 / 60 - equationMinutes / 60;
        double cosHour = (sin(-0.833) - sin(LATITUDE) * sin(declination))
                / (Math.cos(Math.toRadians(LATITUDE)) * Math.cos(Math.toRadians(declination)));
        double halfDay = Math.toDegrees(Math.acos(cosHour)) / 15;
        return new String[] {clock(noon - halfDay), clock(noon + halfDay)};
    }

    /** "hh:mm" on a 12-hour dial for hours since midnight (may run past 24). */
    static String clock(double hours) {
        int total = (int) Math.round(hours * 60) % (24 * 60);
        int h = total / 60 % 12;
        return String.format("%02d:%02d", h == 0 ? 12 : h, total % 60);
    }
}
