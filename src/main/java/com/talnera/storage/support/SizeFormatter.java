package com.talnera.storage.support;

import java.text.DecimalFormat;

/**
 * Turns byte counts into a number and a unit ("1.5 MB") and millisecond durations into minutes
 * and seconds ("3:05").
 */
public class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String formatSize(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#,##0.#").format(value) + " " + UNITS[unit];
    }

    public static String format(long size) {
        return formatSize(size);
    }

    /**
     * The unit after the last space of a formatted size; "1.5 MB" gives "MB".
     */
    public static String extractUnit(String sizeText) {
        return sizeText.substring(sizeText.lastIndexOf(' ') + 1);
    }

    public static String getUnit(String sizeText) {
        return extractUnit(sizeText);
    }

    /**
     * A duration given as milliseconds text; "185000" gives "3:05".
     */
    public static String formatDuration(String millis) {
        long seconds = Long.parseLong(millis) / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    public static String format(String millis) {
        return formatDuration(millis);
    }
}
