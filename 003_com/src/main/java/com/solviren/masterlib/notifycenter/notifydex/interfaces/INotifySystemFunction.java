/*
 * Turns a function id, ID_CLOCK_INTENT or ID_CALENDAR_INTENT, into the Intent that opens that
 * function.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

import android.content.Intent;

public interface INotifySystemFunction {
	int ID_CLOCK_INTENT = 0x01;
	int ID_CALENDAR_INTENT = 0x02;

	Intent getFuncIntent(int func);
}
