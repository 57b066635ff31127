/*
 * Supplies the command and the script used to enable the floating window.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

public interface IFlowViewPaRootCompat {
	/**
	 * 开启悬浮窗命令
	 */
	String getEnableFloatViewCmd();

	/**
	 * 开启悬浮窗脚本
	 */
	String getEnableFloatViewScript();
}
