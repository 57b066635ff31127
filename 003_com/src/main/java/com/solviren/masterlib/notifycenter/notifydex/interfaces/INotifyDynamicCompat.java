/*
 * Hands out the other notify-dex interfaces: system function intents, a quick handler picked by
 * numeric id with its title, settings and reason ids, the floating window commands, and the
 * notification view filter.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

import android.content.Context;

import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;

public interface INotifyDynamicCompat {
	/**
	 * 获取系统功能Api
	 */
	INotifySystemFunction getNotifySystemFunction();

	/**
	 * 根据ID获取处理器
	 */
	AbsQuickHandler getNotifyCenterQuickHandlerById(Context context, IExecutor4Dex executor, int id, String quickTitle,
			NotifyDynamicQuickSettingsInfo settingInfo, int... notifyReasonIds);

	/**
	 * 悬浮窗Api
	 */
	IFlowViewPaRootCompat getFlowViewPaRootCompat();
	
	/**
	 * 通知栏UI
	 */
	INotificationViews getNotificationViews();
}
