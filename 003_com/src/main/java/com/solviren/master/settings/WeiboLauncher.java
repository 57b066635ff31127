/*
 * Opens a fixed web page with an ACTION_VIEW intent in whichever app handles it. When no app can
 * open it, nothing happens.
 */
package com.solviren.master.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the product's Weibo page in whatever app handles it. */
public class WeiboLauncher {

	private static final String WEIBO_URL = "http://weibo.com/";

	public static void launch(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WEIBO_URL));
		// Needed because the caller's context may not be an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			// ActivityNotFoundException is caught and dropped, so the call never fails.
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
}
