/*
 * Receives two data lists, an origin string and an app-list flag.
 */
package com.solviren.masterlib.notifyclean.ui;

import java.util.ArrayList;

	// 传递当前列表数据
public interface SwipeDataListener {
	public void onDataChanged(ArrayList mOpenedRevealBeanList, ArrayList mDismissBeans, String from, boolean isListApp);
}
