/*
 * Turns a byte count into a two-string display pair, number first and unit second.
 */
package app.clean.core;

import java.util.Locale;

public class SizeFormatter {
    public static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Splits a byte count into {number, unit} in steps of 1024: whole bytes below 1 KB, otherwise
     * one decimal. A value that would round up to "1024.0" moves to the next unit, so 1048575
     * bytes gives {"1.0", "MB"}.
     */
    public static String[] format(long bytes) {
        // Negative counts also take this branch, so -5 gives {"-5", "B"}.
        if (bytes < 1024) {
            return new String[]{String.valueOf(bytes), UNITS[0]};
        }
        double value = bytes;
        int unit = 0;
        // Division stops at TB, so larger sizes keep growing the number there; 1536 bytes gives
        // one step to {"1.5", "KB"}.
        while (value >= 1023.95 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new String[]{String.format(Locale.US, "%.1f", value), UNITS[unit]};
    }
}
