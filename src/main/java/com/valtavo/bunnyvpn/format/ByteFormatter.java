/*
 * Turns byte counts into short strings for display, either with a unit prefix or as whole
 * megabytes.
 */
package com.valtavo.bunnyvpn.format;

import java.util.Locale;

public class ByteFormatter {

    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit, negatives included, print as plain bytes. This also keeps log and
        // the charAt index exp - 1 from going below zero.
        if (bytes < unit) return bytes + " B";
        // exp is the largest power of unit that fits. For 1536 bytes in binary units,
        // log(1536)/log(1024) ≈ 1.06 gives exp 1, prefix "Ki" and "1.5 KiB". In SI units, 1500
        // bytes gives "1.5 kB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public static String formatMegabytes(long bytes) {
        // Divides by 1024 twice and rounds to a whole number in the device locale, so 5,242,880
        // bytes gives "5".
        return String.format(Locale.getDefault(), "%.0f", bytes / 1024d / 1024d);
    }
}
