/*
 * Links the platform to BroadcastDispatcher. It is the only receiver the dispatcher registers, and
 * it passes every broadcast it gets to dispatch, which finds the classes registered for the
 * action.
 */
package com.solviren.common.framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The one receiver that takes the registered actions and hands each broadcast on to the receiver
 * classes registered for its action.
 */
public class KSysBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BroadcastDispatcher.dispatch(context, intent);
    }
}
