/*
 * Passes the context and title to TitleBarPage and changes nothing else.
 */
package com.solviren.kingmaster.baseui;

import android.content.Context;

/** The title bar of the settings pages. */
public class TitleTemplate extends TitleBarPage {

    public TitleTemplate(Context context, String title) {
        super(context, title);
    }
}
