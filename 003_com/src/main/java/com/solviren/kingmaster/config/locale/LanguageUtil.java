/*
 * Unlike LanguageConfig, it ignores the locale's script. A zh locale tagged Hant with no country
 * gives 1, while zh_HK gives 2 and fr_FR gives 3.
 */
package com.solviren.kingmaster.config.locale;

import java.util.Locale;

/**
 * The language of the device as the cloud lists number it: 1 simplified Chinese, 2 traditional
 * Chinese, 3 any other (English).
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    public static int getCurrentLanguage() {
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage())) {
            return 3;
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? 2 : 1;
    }
}
