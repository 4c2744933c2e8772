/*
 * Formats a byte count as short readable text with a binary unit. The value is divided by 1024
 * each time it is above 900, and the number of decimals depends on its size.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FileSizeFormatter {
    public static final FileSizeFormatter instance = new FileSizeFormatter();

    /**
     * When bit 2 of defaultsMask is set, space is forced to true; otherwise the value passed in is
     * kept.
     */
    public static String formatSize(FileSizeFormatter formatter, long size, boolean space, int defaultsMask) {
        // default value for "space" when bit 2 of the mask is set
        if ((defaultsMask & 2) != 0) {
            space = true;
        }
        float result = size;
        String unit;
        // A 900 threshold, not 1024, moves values to the next unit early. For example, 1,000,000
        // bytes becomes 976.56 KB, which is still above 900, so it becomes 0.95 MB.
        if (result > 900.0F) {
            result /= 1024.0F;
            unit = "KB";
        } else {
            unit = "B";
        }
        if (result > 900.0F) {
            result /= 1024.0F;
            unit = "MB";
        }
        if (result > 900.0F) {
            result /= 1024.0F;
            unit = "GB";
        }
        if (result > 900.0F) {
            result /= 1024.0F;
            unit = "TB";
        }
        if (result > 900.0F) {
            result /= 1024.0F;
            unit = "PB";
        }
        String text;
        // Zero or negative sizes print as "0". A negative size is never scaled, so it shows as "0
        // B" with space on.
        if (result <= 0.0F) {
            text = "0";
        } else {
            DecimalFormat decimalFormat;
            // Values below 10 get two decimals, values from 10 to below 100 get one, and values of
            // 100 or more are rounded to a whole number. All use half-up rounding with English
            // digits, as in 0.95, 12.3 and 512.
            if (result < 10.0F) {
                decimalFormat = new DecimalFormat("##0.00", new DecimalFormatSymbols(Locale.ENGLISH));
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                text = decimalFormat.format(result);
                Intrinsics.checkNotNullExpressionValue(text, "decimalFormat.format(result.toDouble())");
            } else if (!(result < 100.0F)) {
                if (Float.isNaN(result)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                text = String.valueOf(Math.round(result));
            } else {
                decimalFormat = new DecimalFormat("###0.0", new DecimalFormatSymbols(Locale.ENGLISH));
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                text = decimalFormat.format(result);
                Intrinsics.checkNotNullExpressionValue(text, "decimalFormat.format(result.toDouble())");
            }
        }
        return space ? text + " " + unit : text + unit;
    }
}
