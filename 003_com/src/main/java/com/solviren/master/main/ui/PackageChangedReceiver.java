/*
 * Receives PACKAGE_CHANGED broadcasts, extracts the package name, and starts PackageEnabledTask on
 * a background thread; that task looks up the enabled state and calls notifyListeners with the
 * result. Listeners are held through WeakReferences in a static ConcurrentLinkedQueue, so removing
 * entries during a notification pass does not break the iteration. Listeners that have been
 * garbage collected are pruned during the next notification, and a listener otherwise stays
 * registered until it is collected.
 */
package com.solviren.master.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.framework.broadcast.KBroadcastReceiver;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PackageChangedReceiver extends KBroadcastReceiver {

	private static ThreadStarter task;
	/**
	 * Elements are WeakReferences; adding the same listener twice creates two entries, so it is
	 * notified twice.
	 */
	private static ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue();

	public PackageChangedReceiver() {
	}

	@Override
	public void handleReceive(Context context, Intent intent) {
		String s = intent.getAction();
		// strip the "package:" scheme prefix
		String s1 = intent.getDataString().substring(8);
		if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
			if ("android.intent.action.PACKAGE_CHANGED".equals(s)) {
				List list = new ArrayList();
				list.add(s1);
				// PackageEnabledTask reads the single list element as the package name.
				task.startThread(list);
				return;
			}
		}
	}

	static void notifyListeners(String s, boolean flag) {
		for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
			WeakReference weakreference = (WeakReference) iterator.next();
			if (weakreference != null) {
				PackageChangedListener packagechangedlistener = (PackageChangedListener) weakreference.get();
				if (packagechangedlistener != null)
					try {
						packagechangedlistener.onPackageChanged(s, flag);
					} catch (Throwable throwable) {
						LogUtil.logException(throwable);
					}
				else
					// drop listeners that have been garbage collected
					listeners.remove(weakreference);
			}
		}

	}

	public static void addListener(PackageChangedListener packagechangedlistener) {
		listeners.add(new WeakReference(packagechangedlistener));
	}

	static {
		// Shared task whose run method works out the enabled flag before notifying.
		task = new PackageEnabledTask();
	}
}
