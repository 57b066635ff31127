/*
 * Reads the default locale on every call. For example, zh_CN gives 1, zh_TW or a zh locale with
 * script Hant gives 2, and en_US gives 0.
 */
package com.solviren.kingmaster.config.language;

import java.util.Locale;

/**
 * The language code that cloud items (splash screens) are tagged with: 1 simplified Chinese,
 * 2 traditional Chinese, 0 any other language.
 */
public class LanguageConfig {

    public static int getLanguage() {
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage()))
            return 0;
        String country = locale.getCountry();
        boolean traditional = "Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
        return traditional ? 2 : 1;
    }
}
