/*
 * Broadcast receiver that passes every broadcast it gets to its quick handler's onReceive, so
 * subclasses handle intents by overriding one method instead of writing a receiver.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AbsQuickHandler$QuickHandleReceiver extends BroadcastReceiver {

	final AbsQuickHandler handler;

	protected AbsQuickHandler$QuickHandleReceiver(AbsQuickHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		handler.onReceive(context, intent);
	}

}
