/*
 * Turns counts and second totals into display text with fixed US number formatting.
 */
package com.welveno.ydx.mvp.ui.util;

import java.util.Locale;

/**
 * Counts and durations as the live rooms show them: 12345 reads "1.2万", 3725 seconds "01:02:05".
 */
public class FormatUtils {

    public static String formatCount(long count) {
        // 9999 stays "9999" and 10000 gives "1.0万"; negative counts always take this branch.
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f万", count / 10000.0);
    }

    public static String formatNumber(long number) {
        return formatCount(number);
    }

    public static String formatDuration(long seconds) {
        // Hours do not wrap, so 90000 seconds gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
