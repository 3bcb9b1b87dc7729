/*
 * Formats amounts as text with exactly two decimals.
 */
package com.garnevex.common.tools;

import java.util.Locale;

public class DoubleUtils {

    /**
     * Two decimals, e.g. 100 gives "100.00".
     */
    public static String formatD(double d) {
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "%.2f", d);
    }
}
