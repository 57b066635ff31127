/*
 * Background task that refreshes the page's process, auto-start and power lists. It first queries
 * the pure mode function, and a nonzero result code leads to the engine-failure screen. Otherwise
 * it gathers the data off the UI thread, copies it into the page's collections on the main thread,
 * and requests page state 7.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.kingmaster.toolbox.processwall.ProcWallManager;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.main.ui.KmOpenEngineFailureActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

class RefreshListTask extends ThreadStarter {
	final MainPage page;

	RefreshListTask(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		if (FuncManagers.getPureModeFunc().query(true).resultCode != 0) {
			// engine could not be opened: show the failure page
			page.getHandler().post(new Runnable() {
				@Override
				public void run() {
					Intent intentMsg = new Intent();
					intentMsg.setClass(page.getContext(),
							KmOpenEngineFailureActivity.class);
					page.getActivity().startActivityForResult(intentMsg, 1001);
					page.setInfoText(null);
					page.clearViews();
				}
			});
			return;
		}
		Map verifyMap = ProcWallManager.getInstance().getProcessMap();
		int actives = NotifyCenterClient.getInstance().countActive();
		ArrayList autoList = page.processWallHelper.getAutoList();
		ArrayList powerList = page.processWallHelper.getPowerList();
		// The lists are cleared and refilled inside the posted runnable, so the page's collections
		// change only on the main thread.
		MainThreadPoster.post(new Runnable() {
			@Override
			public void run() {
				page.autoIcons.clear();
				page.powerIcons.clear();
				page.processList.clear();
				page.trashCount = actives;
				// The total is the number of map entries, and each key becomes one process list
				// entry. For example, a map with 3 packages gives a total of 3 and three names.
				page.purifyTotal = verifyMap.size();
				page.autoIcons.addAll(autoList);
				page.powerIcons.addAll(powerList);
				Iterator localIterator = verifyMap.keySet().iterator();
				while (localIterator.hasNext()) {
					String packName = (String) localIterator.next();
					page.processList.add(packName);
				}
			}
		});
		page.requestState(7);
	}
}
