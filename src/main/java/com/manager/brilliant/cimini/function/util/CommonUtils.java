package com.manager.brilliant.cimini.function.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Size texts of the data-usage screens. The first commit's own helpers (toast, dialog dismissal,
 * decimal and binary size texts) are in AdDispatcher.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * A byte count as {value, unit} for display, e.g. 1536000 gives {"1.54", "MB"};
     * divides by 1024 instead of 1000 when binary is true. Zero or less (a failed query gives -1) is {"0", "B"}.
     */
    public static String[] formatSize(long size, boolean binary) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        if (size <= 0) {
            return new String[]{"0", units[0]};
        }
        double base = binary ? 1024.0 : 1000.0;
        double value = size;
        int unit = 0;
        while (value >= base && unit < units.length - 1) {
            value /= base;
            unit++;
        }
        String text = unit == 0 ? String.valueOf((long) value) : new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        return new String[]{text, units[unit]};
    }

    /** A byte count as one text, value and unit joined, e.g. "1.54MB" (see {@link #formatSize}). */
    public static String formatBytes(long size, boolean binary) {
        String[] parts = formatSize(size, binary);
        return parts[0] + parts[1];
    }
}
