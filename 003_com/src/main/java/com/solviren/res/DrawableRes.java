/*
 * Two drawable ids exposed as plain int fields, so callers can name them through this class
 * instead of R.
 */
package com.solviren.res;

import com.solviren.R;

/**
 * Drawable ids, the same values as R.drawable of the same names.
 */
public final class DrawableRes {
    public static final int list_item_bg_selector = R.drawable.list_item_bg_selector;
    public static final int settings_white_commond = R.drawable.settings_white_commond;
}
