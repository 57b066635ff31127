/*
 * The two notification styles the style dialog chooses between.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

/**
 *         通知样式
 */
public enum NotifyStyleSelectDialog$NotifyCenterStyle {
	SIMPLE, INDIVIDUALITY
}
