/*
 * Tells whether the calling thread runs the main looper.
 */
package com.solviren.common.utils.system;

import android.os.Looper;

public class ProcessVerifior {
	

	public static final boolean isMainThread(){
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
