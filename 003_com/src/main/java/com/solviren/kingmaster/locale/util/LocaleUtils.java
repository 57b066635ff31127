/*
 * Compares region codes case-insensitively, so "in" matches "IN"; a null region always gives
 * false.
 */
package com.solviren.kingmaster.locale.util;

import java.util.Locale;

public class LocaleUtils {

    /** Whether the default locale's country is the given region code, e.g. "IN". */
    public static boolean isRegion(String region) {
        return region != null && region.equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
