/*
 * Receives share events from the share manager for ToolboxPage and turns them into grid updates.
 * reportObject resets the package's entries on code 3 or on any status other than 1 or 2, and
 * reports the event as a success or a failure. The two progress callbacks call updateItemState
 * once per entry of the package. reportInt switches clickability of the entry that
 * getItemByPackage returns.
 */
package com.solviren.master.main.toolbox;

import android.text.TextUtils;

import com.solviren.kingmaster.toolbox.appshare.AppShareCallback;
import com.solviren.kingmaster.toolbox.share.result.AppShareReportData;
import com.solviren.kingmaster.toolbox.share.result.AppShareReportHelper;

import java.util.Map;

class ToolboxStateListener implements AppShareCallback {
	final ToolboxPage page;
	ToolboxStateListener(ToolboxPage page){
		this.page = page;
	}
	@Override
	public void reportObject(String pkg, AppShareReportData obj) {
		if (obj.getCode() == 3) {
			page.refreshItem(pkg);
		}

		if (obj.getStatus() != 1
				&& obj.getStatus() != 2) {
			page.refreshItem(pkg);
			AppShareReportHelper.reportFailure(obj);
		} else {
			AppShareReportHelper.reportSuccess(obj);
		}
	}

	@Override
	public void reportTiming(String pkg, long total, long current, Map result) {
		for(int idx = 0; idx < page.adapter.getItemsByPackage(pkg).size(); ++idx) {
			// Scales progress to the range 0 to 80: current 50 of total 100 gives 40. The product
			// is formed as a long, so large values do not overflow before the division.
			page.updateItemState(pkg, (int)(current * 80 / total), result, idx);
		}
	}

	@Override
	public void reportBoolean(String str, boolean flag) {
	}

	@Override
	public void reportIntWithMap(String pkg, int itemIndex, Map map) {
		for(int idx = 0; idx < page.adapter.getItemsByPackage(pkg).size(); ++idx) {
			page.updateItemState(pkg, itemIndex, map, idx);
		}

	}

	@Override
	public void reportInt(String pkg, int itemIndex) {
		if (!TextUtils.isEmpty(pkg) && page.adapter.getItemByPackage(pkg) != null) {
			if (page.adapter.getItemByPackage(pkg).getRootView() != null) {
				// 0 blocks taps on the entry, 1 allows them again and resets its views, and any
				// other value is ignored.
				switch (itemIndex) {
					case 0 :
						page.adapter.getItemByPackage(pkg).getRootView().setClickable(false);
						break;

					case 1 :
						page.adapter.getItemByPackage(pkg).getRootView().setClickable(true);
						page.refreshItem(pkg);
						break;
					default :
						break;
				}
			}
		}
	}
}
