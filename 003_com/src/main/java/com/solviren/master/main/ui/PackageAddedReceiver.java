/*
 * Receives PACKAGE_ADDED broadcasts, pulls the package name out of the intent data, and hands it
 * to the shared PackageAddedTask. That task's thread then calls notifyListeners, which passes the
 * name to each registered PackageAddedListener. Listeners are static keys of a WeakHashMap, so a
 * listener no longer strongly referenced elsewhere drops out even without removeListener.
 */
package com.solviren.master.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.framework.broadcast.KBroadcastReceiver;
import com.solviren.common.thread.ThreadStarter;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class PackageAddedReceiver extends KBroadcastReceiver {

	private static ThreadStarter task;
	/**
	 * Keys are the listeners; the value is a constant 1 that only marks presence.
	 */
	private static WeakHashMap listeners = new WeakHashMap();

	public PackageAddedReceiver() {
	}

	static void notifyListeners(String s) {
		java.util.Iterator iterator = listeners.entrySet().iterator();
		do {
			if (!iterator.hasNext())
				break;
			java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
			// Entries with a null value are skipped; addListener always stores 1, so registered
			// entries pass this check.
			if (entry.getValue() != null) {
				PackageAddedListener packageaddedlistener = (PackageAddedListener) entry.getKey();
				if (packageaddedlistener != null)
					packageaddedlistener.onPackageAdded(s);
			}
		} while (true);
	}

	@Override
	public void handleReceive(Context context, Intent intent) {
		String s = intent.getAction();
		// strip the "package:" scheme prefix
		String s1 = intent.getDataString().substring(8);
		if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
			if ("android.intent.action.PACKAGE_ADDED".equals(s)) {
				List list = new ArrayList();
				list.add(s1);
				// Listeners are called off the broadcast thread; the one-element list is read back
				// by PackageAddedTask as params index 0.
				task.startThread(list);
				return;
			}
		}
	}

	public static void addListener(PackageAddedListener packageaddedlistener) {
		listeners.put(packageaddedlistener, Integer.valueOf(1));
	}

	public static void removeListener(PackageAddedListener packageaddedlistener) {
		if (listeners.containsKey(packageaddedlistener))
			listeners.remove(packageaddedlistener);
	}

	static {
		// One task instance serves every broadcast this class receives.
		task = new PackageAddedTask();
	}
}
