/*
 * Adds nothing to TitleBarPage: the context and title pass straight through, so the back button
 * keeps finishing the activity.
 */
package com.solviren.kingmaster.baseui;

import android.content.Context;

/** A title bar whose back button closes the page. */
public class BackTitleBarPage extends TitleBarPage {

    public BackTitleBarPage(Context context, String title) {
        super(context, title);
    }
}
