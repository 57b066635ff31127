/*
 * Carries out the chosen action menu item by position. 0 opens the rule manager, 1 starts the
 * upload task, 2 asks for confirmation before clearing, and 3 toggles network monitoring. It
 * reaches the page through the menu click listener and its menu, and dismisses the action menu
 * once the case ends, except when the toggle is refused.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.common.uilib.ActionMenu;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.controller.AdblockController;

class NetworkLogMenuItemClickListener implements AdapterView.OnItemClickListener
{
	final NetworkLogMenuClickListener menuClickListener;
	final WrapKmAdblockService service;
	final ActionMenu dialog;

	NetworkLogMenuItemClickListener(NetworkLogMenuClickListener menuClickListener, WrapKmAdblockService service, ActionMenu actionMenu)
	{
		this.menuClickListener = menuClickListener;
		this.service = service;
		this.dialog = actionMenu;
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		switch (position)
		{

		case 0:
			Intent localIntent = new Intent();
			localIntent.setClass(menuClickListener.menu.getContext(), NwRuleManagerActivity.class);
			menuClickListener.menu.page.getActivity().startActivity(localIntent);
			break;
		case 1:
			menuClickListener.menu.page.uploadThread.startThread();
			break;
		case 2:
			// The dialog is shown before its texts are set. The left button is labelled OK and
			// starts clearing through ClearConfirmListener, while the right button only gets a
			// label here.
			UpdateDialog localUpdateDialog = new UpdateDialog(menuClickListener.menu.getContext());
			localUpdateDialog.show();
			localUpdateDialog.setTitle(menuClickListener.menu.getString3((long) ResourceIds.adb_tool_clear_all_network_log));
			localUpdateDialog.setMessage((CharSequence) menuClickListener.menu.getString3((long) ResourceIds.adb_tool_clear_network_log_dialog_content));
			localUpdateDialog.setLeftButtonText(menuClickListener.menu.getString3((long) ResourceIds.ok));
			localUpdateDialog.setRightButtonText(menuClickListener.menu.getString3((long) ResourceIds.cancle));
			localUpdateDialog.setLeftButtonListener(new ClearConfirmListener(this));
			break;
		case 3:

			try
			{
				// The toggle needs both a service from menu time and adblock switched on;
				// otherwise a toast explains this and the early return leaves the menu open.
				if ((service == null) || (!AdblockController.isAdblockOpen()))
				{
					ToastUtils.show(menuClickListener.menu.getString3((long) ResourceIds.adb_tool_adblock_not_open));
					return;
				}
				WrapKmAdblockService service1 = AdblockController.getAdblockService();

				boolean isMonitoring = service1.isNetworkMonitorOn();

				// The new state is the inverse of the one just read, and the toast names the
				// resulting state: closed if monitoring was on, opened if it was off.
				service1.setNetworkMonitorOn(!isMonitoring);

				if (isMonitoring)
				{
					ToastUtils.show(menuClickListener.menu.getString3((long) ResourceIds.adb_tool_network_monitor_closed));
				}
				else
				{
					ToastUtils.show(menuClickListener.menu.getString3((long) ResourceIds.adb_tool_network_monitor_opened));
				}
			}
			catch (Throwable e)
			{
			}
		}
		// This is still reached when the toggle threw, because the exception was swallowed above.
		dialog.dismiss();
	}
}
