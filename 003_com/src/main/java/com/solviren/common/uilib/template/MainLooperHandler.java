/*
 * Handler bound to the main looper, so its messages run on the UI thread whichever thread creates
 * it.
 */
package com.solviren.common.uilib.template;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {

	public MainLooperHandler() {
		super(Looper.getMainLooper());
	}
	
}
