/*
 * Formats epoch milliseconds into fixed patterns, splits second counts into countdown parts, and
 * reads date-time strings back, either by parsing or by fixed character positions. A new
 * SimpleDateFormat is built per call, so threads never share a formatter. The get… extractors rely
 * on the exact "yyyy-MM-dd HH:mm:ss" layout, and the nested class reuses the same private
 * formatter for the shop-side patterns.
 */
package app.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and countdown texts. Times are epoch milliseconds; countdowns are seconds.
 * Date strings read back by the pickers have the form "yyyy-MM-dd HH:mm[:ss]".
 */
public class DateUtils {

    /**
     * Uses the device's default time zone, so the same millis give different text on devices set
     * to other zones.
     */
    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String format(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    public static String formatDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Minute precision; callers append ":00" to get a full date time.
     */
    public static String formatTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatStartDate(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatShieldDate(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatMsgTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatClockDate(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Time left as days, hours and minutes, e.g. 90061 s gives "1天1小时1分".
     */
    public static String formatRemaining(long seconds) {
        // Days appear only when non-zero, but hours and minutes always appear, unpadded, and
        // leftover seconds are dropped. For example, 3599 s gives "0小时59分".
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        return (days > 0 ? days + "天" : "") + hours + "小时" + minutes + "分";
    }

    /**
     * "HH:mm:ss", hours running past 24.
     */
    public static String formatCountdown(long seconds) {
        // Hours are not wrapped at 24: 90061 s gives 25 hours, 1 minute and 1 second, shown as
        // "25:01:01".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * These four split one count for a day/hour/minute/second display. Only the day part is
     * unpadded and unbounded: 90061 s gives "1", "01", "01", "01".
     */
    public static String formatDays(long seconds) {
        return String.valueOf(seconds / 86400);
    }

    public static String formatHours(long seconds) {
        return String.format(Locale.getDefault(), "%02d", seconds % 86400 / 3600);
    }

    public static String formatMinutes(long seconds) {
        return String.format(Locale.getDefault(), "%02d", seconds % 3600 / 60);
    }

    public static String formatSeconds(long seconds) {
        return String.format(Locale.getDefault(), "%02d", seconds % 60);
    }

    /**
     * True when the given date time is less than the given minutes after now (a past time too).
     */
    public static boolean isWithinMinutes(String dateTime, int minutes) {
        // Text in neither pattern gives null here, so the method answers false.
        Date date = parseDate(dateTime);
        if (date == null) {
            return false;
        }
        // The long literal widens minutes before multiplying, so large minute counts don't
        // overflow int. A past time gives a negative difference and therefore true.
        return date.getTime() - System.currentTimeMillis() < minutes * 60_000L;
    }

    /**
     * True when the "yyyy-MM-dd..." string names today's date.
     */
    public static boolean isToday(String date) {
        // Any time on today's calendar date matches, because only the date prefix is compared. The
        // argument must not be null.
        return date.startsWith(formatDate(System.currentTimeMillis()));
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm"); null when the text is neither.
     */
    public static Date parseDate(String dateTime) {
        try {
            // The seconds pattern is tried first. Text ending at minutes fails it and falls
            // through to the shorter pattern.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(dateTime);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /**
     * Full years from the birth date to today.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // The year difference drops by one while this year's birthday (same month, then day)
        // hasn't come yet. For example, someone born on 15 March is counted one year younger on 14
        // March.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    // Parts of a "yyyy-MM-dd HH:mm:ss" string.

    public static String getY(String dateTime) {
        // Fixed offsets: year 0–4, month 5–7, day 8–10, hour 11–13, minute 14–16, second 17–19.
        // Shorter text throws StringIndexOutOfBoundsException, so minute-precision strings work
        // with every extractor except getSS.
        return dateTime.substring(0, 4);
    }

    public static String getYear(String dateTime) {
        return getY(dateTime);
    }

    public static String getM(String dateTime) {
        return dateTime.substring(5, 7);
    }

    public static String getMonth(String dateTime) {
        return getM(dateTime);
    }

    public static String getD(String dateTime) {
        return dateTime.substring(8, 10);
    }

    public static String getDay(String dateTime) {
        return getD(dateTime);
    }

    public static String getHour(String dateTime) {
        return dateTime.substring(11, 13);
    }

    public static String getMin(String dateTime) {
        return dateTime.substring(14, 16);
    }

    public static String getMinute(String dateTime) {
        return getMin(dateTime);
    }

    public static String getSS(String dateTime) {
        return dateTime.substring(17, 19);
    }

    /**
     * Shop-side formats.
     */
    public static class DateFormatUtil {

        public static String getDatePattern() {
            return "yyyy-MM-dd";
        }

        public static String format(long millis) {
            return DateUtils.format(millis, "yyyy-MM-dd HH:mm:ss");
        }

        public static String formatDate(long millis) {
            // No year is shown, so only month, day and time tell entries apart.
            return DateUtils.format(millis, "MM-dd HH:mm");
        }

        public static String formatTime(long millis) {
            return DateUtils.format(millis, "HH:mm");
        }

        /**
         * The argument is epoch milliseconds as text.
         */
        public static boolean isToday(String millis) {
            // Compares calendar dates in the default zone, not a 24-hour window. Non-numeric text
            // throws NumberFormatException.
            return DateUtils.formatDate(Long.parseLong(millis)).equals(DateUtils.formatDate(System.currentTimeMillis()));
        }
    }
}
