/*
 * Builds and shows the log page's action menu, anchored to the title bar's right icon. The four
 * labels are added in a fixed order: rule manager, upload, clear all, then open or close
 * monitoring. NetworkLogMenuItemClickListener switches on that position, so the order here must
 * match its cases.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.os.RemoteException;
import android.view.View;

import com.solviren.common.uilib.ActionMenu;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.controller.AdblockController;

import java.util.ArrayList;

class NetworkLogMenuClickListener implements View.OnClickListener
{
	final NetworkLogMenu menu;

	NetworkLogMenuClickListener(NetworkLogMenu menu)
	{
		this.menu = menu;
	}

	public void onClick(View paramView)
	{
		ActionMenu localActionMenu = new ActionMenu(menu.getContext(), menu.rightIcon);
		ArrayList localArrayList = new ArrayList();

		localArrayList.add(menu.getString3((long) ResourceIds.adb_tool_rule_manager));
		localArrayList.add(menu.getString3((long) ResourceIds.adb_tool_upload_network_log));
		localArrayList.add(menu.getString3((long) ResourceIds.adb_tool_clear_all_network_log));

		WrapKmAdblockService adblockService = AdblockController.getAdblockService();

		// Monitoring counts as off when the service is missing or the remote call throws, so the
		// fourth item then offers to open it.
		boolean isMonitoring = false;
		if (adblockService != null) {
			try {
				isMonitoring = adblockService.isNetworkMonitorOn();
			} catch (RemoteException e) {}
		}

		if (isMonitoring) {
			localArrayList.add(menu.getString3((long) ResourceIds.adb_tool_close_network_manager));
		} else {
			localArrayList.add(menu.getString3((long) ResourceIds.adb_tool_open_network_manager));
		}

		localActionMenu.setItems(localArrayList);
		// The service fetched here is handed on, and the item listener refuses the toggle if it
		// was null when the menu was built.
		localActionMenu.setOnItemClickListener(new NetworkLogMenuItemClickListener(this, adblockService, localActionMenu));
		localActionMenu.show();
	}
}
