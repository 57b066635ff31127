/*
 * Three view id constants taken from R.id so callers can use them through this class, with no
 * logic of their own.
 */
package com.solviren.res;

import com.solviren.R;

/**
 * View ids, the same values as R.id of the same names.
 */
public final class IdRes2 {
    public static final int item_icon = R.id.item_icon;
    public static final int item_title = R.id.item_title;
    public static final int item_describe = R.id.item_describe;
}
