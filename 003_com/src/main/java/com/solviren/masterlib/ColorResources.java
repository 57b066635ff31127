/*
 * Holds the library's notification floating-window colour resource ids as constants, each the
 * value of its R.color field.
 */
package com.solviren.masterlib;

/**
 * Color resource ids of the library, copied from this package's R class.
 */
public final class ColorResources {

	public static final int notify_floating_title = R.color.notify_floating_title;

	public static final int notify_floating_contents = R.color.notify_floating_contents;

	public static final int notify_floating_time = R.color.notify_floating_time;
}
