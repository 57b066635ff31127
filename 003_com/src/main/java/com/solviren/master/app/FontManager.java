/*
 * Every call builds the light sans-serif family in the requested style through Typeface.create.
 */
package com.solviren.master.app;

import android.graphics.Typeface;

/**
 * The app's text typeface.
 */
public class FontManager {

    /** style is a Typeface style such as Typeface.NORMAL (0). */
    public static Typeface getTypeface(int style) {
        return Typeface.create("sans-serif-light", style);
    }
}
