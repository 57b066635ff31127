/*
 * Records share events as statistics and checks installation through ProxyPackageManager; the
 * event id and the payload come from the caller's map.
 */
package com.solviren.kingmaster.toolbox.share.reporter;

import android.content.pm.PackageManager;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.utils.pm.ProxyPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes share events to the app's stat record store.
 */
public class AppShareReporter {

	private static final AppShareReporter sInstance = new AppShareReporter();

	public static AppShareReporter getInstance() {
		return sInstance;
	}

	/**
	 * A map with an "id" (the stats event) is stored as one record: the package, "1" when it is
	 * installed, then the map's other values in order. Returns whether the package is installed.
	 */
	public boolean report(String pkgName, Map map) {
		boolean installed;
		try {
			// A NameNotFoundException and a null info both count as not installed.
			installed = ProxyPackageManager.getInstance().getPackageInfo(pkgName, 0) != null;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		Object id = map == null ? null : map.get("id");
		// Nothing is recorded without a positive Integer id, but the installed check still runs
		// and its result is returned.
		if (id instanceof Integer && (Integer) id > 0) {
			List<String> data = new ArrayList<String>();
			data.add(pkgName);
			data.add(installed ? "1" : "0");
			// Values follow the map's iteration order, which AppShareReportHelper fixes with a
			// LinkedHashMap. Given id, param, result 1, status 2, code 0, the record holds the
			// package, the installed flag, param, 1, 2, 0.
			for (Object key : map.keySet()) {
				if (!"id".equals(key)) {
					data.add(String.valueOf(map.get(key)));
				}
			}
			RecordStoreHolder.getInstance().addRecord(new StatRecord((Integer) id,
					System.currentTimeMillis(), data.toArray(new String[data.size()])));
		}
		return installed;
	}
}
