/*
 * Time helpers: static methods split a count of seconds into hour, minute and second parts and
 * check whether a parsed date-time falls on today, and an instance formats millisecond durations
 * as clock strings. The date formats are kept per thread because SimpleDateFormat holds mutable
 * state. Each instance reuses one StringBuilder and Formatter, so a single instance must not be
 * shared across threads.
 */
package com.welveno.ydx.mvp.ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {

    private StringBuilder builder;
    private Formatter formatter;

    /**
     * Each thread gets its own formatter on its first get(), with the pattern using the default
     * locale and time zone.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };


    /**
     * Whole hours; for example, 3725 seconds gives 1, while any count up to one hour gives 0.
     */
    public static long getHours(long seconds) {
        long hours;
        if (seconds > 3600) {
            hours = seconds / 3600;
        } else {
            hours = 0;
        }
        return hours;
    }

    /**
     * Minutes left after the whole hours; for example, 3725 leaves remain 125 and gives 125 / 60 =
     * 2, and 125 seconds, under an hour, also gives 2.
     */
    public static long getMinutes(long seconds) {
        long minutes;
        long remain = (seconds % 3600);
        if (seconds > 3600) {
            if (remain != 0) {
                if (remain > 60) {
                    minutes = remain / 60;
                } else {
                    minutes = 0;
                }
            } else {
                minutes = 0;
            }
        } else {
            minutes = seconds / 60;
        }
        return minutes;
    }

    /**
     * Seconds left after the whole minutes; for example, 3725 leaves remain 125, which is over 60,
     * so the result is 125 % 60 = 5, and 125 seconds gives 125 % 60 = 5 as well.
     */
    public static long getSeconds(long seconds) {
        long second;
        long remain = (seconds % 3600);
        if (seconds > 3600) {
            if (remain != 0) {
                if (remain <= 60) {
                    second = remain;
                } else {
                    second = remain % 60;
                    if (second == 0) {
                        second = 0;
                    }
                }
            } else {
                second = 0;
            }
        } else {
            remain = (seconds % 60);
            if (remain != 0) {
                second = remain;
            } else {
                second = 0;
            }
        }
        return second;
    }

    /**
     * False when the string does not parse; otherwise both dates are reduced to yyyy-MM-dd in the
     * default time zone, so any time on the current calendar day counts as today.
     */
    public static boolean isToday(String dateTime) {
        Date target = parseDateTime(dateTime);
        Date now = new Date();
        return target != null
                && DATE_FORMAT.get().format(now).equals(DATE_FORMAT.get().format(target));
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss; a ParseException becomes null, which isToday treats as not
     * today.
     */
    public static Date parseDateTime(String dateTime) {
        try {
            return DATE_TIME_FORMAT.get().parse(dateTime);
        } catch (ParseException e) {
            return null;
        }
    }

    public TimeUtils() {
        builder = new StringBuilder();
        formatter = new Formatter(builder, Locale.getDefault());

    }

    /**
     * duration is in milliseconds; for example, 3725000 gives 1:02:05, and 125000 gives 02:05
     * because the hour part is left out when it is zero.
     */
    public String formatDuration(int duration) {
        int seconds = (duration / 1000) % 60;
        int minutes = (duration / (1000 * 60)) % 60;
        int hours = duration / (1000 * 60 * 60);
        // Formatter appends to builder, so the builder must be emptied first or the new text would
        // follow earlier results.
        builder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
