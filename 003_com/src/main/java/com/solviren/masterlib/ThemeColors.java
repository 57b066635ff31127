/*
 * Holds the library's theme colour ids, each the value of its R.color field. It cannot be
 * instantiated.
 */
package com.solviren.masterlib;

/**
 * Theme colour ids of the library, copied from this package's R class.
 */
public final class ThemeColors {

	/** Translucent black laid over the screen behind a dialog-like view. */
	public static final int theme_mask = R.color.theme_mask;

	private ThemeColors() {
	}
}
