/*
 * Callbacks fired after a row has been swiped away, by position, optionally with its record.
 */
package com.solviren.masterlib.notifyclean.ui;

import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

public interface ItemActionListener {
	// item滑出去消失之后的动作。
	public void onItemSwiped(int i);
	// item滑出之后的动作，附带该项数据
	public void onItemSwipedWithInfo(int i, NotifyRecord notifyrecord);
}
