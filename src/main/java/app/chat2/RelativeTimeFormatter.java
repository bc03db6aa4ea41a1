/*
 * Turns a millisecond timestamp into a short chat label. It formats both the timestamp and the
 * current time with one resource pattern, then compares the year, month and day cut from those
 * strings at fixed character positions. The result is a clock time, a yesterday or day-before
 * word, a weekday, month-day, or year-month-day. Day gaps across a month boundary come from fixed
 * month lengths, not elapsed time.
 */
package app.chat2;

import android.content.Context;

import app.resources.StringIds;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 相对时间的转换类，将时间戳转变成易读的时间，具体格式如下：
 * <p>
 * <ul>
 * <li> 如果是同一天，则显示小时和分钟；</li>
 * <li> 如果是昨天或前天，则显示“昨天”或“前天”；</li>
 * <li> 如果是同月且相差三到七天，则显示星期几；</li>
 * <li> 如果是同年，则显示月-日；</li>
 * <li> 否则，显示年-月-日；</li>
 * </ul>
 */
public class RelativeTimeFormatter {

    /**
     * Milliseconds since the epoch, as the Date constructor expects.
     */
    public long timestamp; // 需要转换的时间戳
    public Context context;

    public RelativeTimeFormatter(Context context, long timestamp) {
        this.context = context;
        this.timestamp = timestamp;
    }

    /**
     * Builds its own formatter on each call, using the default locale and time zone.
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    @SuppressWarnings("deprecation")
    public String getFriendlyTime() {
        Date targetDate = new Date(timestamp);
        // The substrings below need the pattern to put a 4-digit year at characters 0–3, the month
        // at 5–6, the day at 8–9, the hour at 11–12 and the minute at 14–15. Otherwise parsing
        // throws or reads the wrong fields.
        String targetDateStr = formatDate(targetDate, context.getString(StringIds.jmui_time_format_accuracy));
        // 目标日期各个位的数值
        String targetYear = targetDateStr.substring(0, 4);
        int targetMonth = Integer.parseInt(targetDateStr.substring(5, 7));
        int targetDay = Integer.parseInt(targetDateStr.substring(8, 10));
        String targetHour = targetDateStr.substring(11, 13);
        String targetMinute = targetDateStr.substring(14, 16);


        // 当前日期的
        long currentTimestamp = System.currentTimeMillis();
        Date currentDate = new Date(currentTimestamp);
        String currentDateStr = formatDate(currentDate, context.getString(StringIds.jmui_time_format_accuracy));
        // 当前日期各个位的数值
        String currentYear = currentDateStr.substring(0, 4);
        int currentMonth = Integer.parseInt(currentDateStr.substring(5, 7));
        int currentDay = Integer.parseInt(currentDateStr.substring(8, 10));
        String currentHour = currentDateStr.substring(11, 13);
        String currentMinute = currentDateStr.substring(14, 16);

        long diff = currentTimestamp * 1000 - timestamp;

        long diffDay = diff / (86400 * 1000); // 相差的天数
        long diffHour = diff / (3600 * 1000); // 相差的小时数
        long diffMinute = diff / (60 * 1000); // 相差的分钟数
        long diffSecond = diff / 1000; // 相差的秒数

        String interactionTime = "";
        // Years compare as text, so any different year gives year-month-day without zero padding,
        // even for the last day of one year seen on the first day of the next.
        if (targetYear.equals(currentYear)) {
            // 是同年
            // 日差值
            int intervalDay = currentDay - targetDay;
            // Within one month the plain day difference decides. A negative difference, from a
            // future timestamp, or one above 7 gives month-day.
            if (targetMonth == currentMonth) {
                // 是同月
                // 日差值
                if (intervalDay == 0) {
                    // 是同一天
                    interactionTime = targetHour + ":" + targetMinute;
                } else if (intervalDay == 1) {
                    interactionTime = "昨天";
                } else if (intervalDay == 2) {
                    interactionTime = "前天";
                } else if (intervalDay > 2 && intervalDay < 8) {
                    // 显示星期几
                    int week = targetDate.getDay(); // 星期值，Sunday is 0, Monday is 1, ..., Saturday is 6
                    // getDay uses the default time zone and runs from 0 for Sunday to 6 for
                    // Saturday; any value outside 1–6 maps to Sunday.
                    if (week == 1) {
                        interactionTime = context.getString(StringIds.jmui_monday);
                    } else if (week == 2) {
                        interactionTime = context.getString(StringIds.jmui_tuesday);
                    } else if (week == 3) {
                        interactionTime = context.getString(StringIds.jmui_wednesday);
                    } else if (week == 4) {
                        interactionTime = context.getString(StringIds.jmui_thursday);
                    } else if (week == 5) {
                        interactionTime = context.getString(StringIds.jmui_friday);
                    } else if (week == 6) {
                        interactionTime = context.getString(StringIds.jmui_saturday);
                    } else {
                        interactionTime = context.getString(StringIds.jmui_sunday);
                    }
                } else {
                    // 显示月-日
                    interactionTime = targetMonth + "-" + targetDay;
                    return interactionTime;
                }
            } else if (currentMonth != targetMonth + 1) {
                // 显示月-日
                interactionTime = targetMonth + "-" + targetDay;
                // Only the month right after the target's month is checked further. Two or more
                // months apart, or a target in a later month, gives month-day.
                return interactionTime;
            } else if (targetMonth == 1 || targetMonth == 3 || targetMonth == 5 ||
                    targetMonth == 7 || targetMonth == 8 || targetMonth == 10 ||
                    targetMonth == 12) {
                // 大月日差分
                if (currentDay == 1 && targetDay == 30) {
                    // For a 31-day target month, the 30th seen on the 1st is two days back and the
                    // 31st is one. Any other pair, such as the 29th seen on the 1st, falls through
                    // to month-day.
                    interactionTime = "前天";
                } else if (currentDay == 1 && targetDay == 31) {
                    interactionTime = "昨天";
                } else if (currentDay == 2 && targetDay == 31) {
                    interactionTime = "前天";
                } else {
                    // 显示月-日
                    interactionTime = targetMonth + "-" + targetDay;
                    return interactionTime;
                }
            } else if (targetMonth == 4 || targetMonth == 6 || targetMonth == 9 ||
                    targetMonth == 11) {
                // 30-day months run the same checks one day lower: the 29th seen on the 1st gives
                // 前天, and the 30th gives 昨天.
                if (currentDay == 1 && targetDay == 29) {
                    interactionTime = "前天";
                } else if (currentDay == 1 && targetDay == 30) {
                    interactionTime = "昨天";
                } else if (currentDay == 2 && targetDay == 30) {
                    interactionTime = "前天";
                } else {
                    // 显示月-日
                    interactionTime = targetMonth + "-" + targetDay;
                    return interactionTime;
                }
            } else if (targetMonth == 2) {
                // February is taken as 28 days, so a 29th seen on the 1st matches none of these
                // checks and shows as 2-29.
                if (currentDay == 1 && targetDay == 27) {
                    interactionTime = "前天";
                } else if (currentDay == 1 && targetDay == 28) {
                    interactionTime = "昨天";
                } else if (currentDay == 2 && targetDay == 28) {
                    interactionTime = "前天";
                } else {
                    // 显示月-日
                    interactionTime = targetMonth + "-" + targetDay;
                    return interactionTime;
                }
            } else {
                // 不可能出现
                return "";
            }
        } else {
            // 不是同年，显示 年-月-日
            interactionTime = targetYear + "-" + targetMonth + "-" + targetDay;
        }

        // Only same-day, near-day and weekday labels reach here, since the month-day cases have
        // already returned.
        return interactionTime;
    }
}
