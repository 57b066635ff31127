/*
 * A single constant; the class has no other members or logic.
 */
package com.solviren.res;

import com.solviren.R;

/**
 * Array ids, the same values as R.array of the same names.
 */
public final class IdRes {
    public static final int log_limit_time = R.array.log_limit_time;
}
