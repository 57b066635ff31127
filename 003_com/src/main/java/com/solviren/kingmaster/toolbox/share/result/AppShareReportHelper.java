/*
 * Both outcomes end in report, which appends result, status and code to a copy of the share's
 * stats map and hands it to AppShareReporter. Only failures are also logged.
 */
package com.solviren.kingmaster.toolbox.share.result;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.toolbox.share.reporter.AppShareReporter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records the outcome of a share step under the share's stats event.
 */
public class AppShareReportHelper {

	public static void reportSuccess(AppShareReportData data) {
		report(data, 1);
	}

	public static void reportFailure(AppShareReportData data) {
		LogUtil.log("km_app_share", "share failed: " + data.getPkgName() + " code " + data.getCode());
		report(data, 0);
	}

	private static void report(AppShareReportData data, int result) {
		// Copying leaves the data's own map unchanged, and the LinkedHashMap keeps the added keys
		// after the stats keys in the record.
		Map<String, Object> map = new LinkedHashMap<String, Object>(data.getStats());
		map.put("result", result);
		map.put("status", data.getStatus());
		map.put("code", data.getCode());
		AppShareReporter.getInstance().report(data.getPkgName(), map);
	}
}
