/*
 * Turns the result of the accessibility command sent by InitAccessTask into a message on the
 * owning page's handler. A result of 0 marks access as enabled and granted, counts the action, and
 * then sends message 8 or 6 depending on the notification listener state; any other result sends
 * message 7.
 */
package com.solviren.master.main.ui.page;

import com.solviren.kingmaster.toolbox.access.notify.compat.ComponentToggler;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.accessibility.ui.AccessFeatureChecker;
import com.solviren.masterlib.network.statics.ActionStateStore;

class AccessEnableCallback extends com.solviren.kingmaster.toolbox.accessibility.ipc.AccessRemoteCallbackStub {

    final InitAccessTask parent;

    AccessEnableCallback(InitAccessTask initAccessTask) {
        parent = initAccessTask;
    }

    public void onResult(int i) {
        if (i == 0) {
            AccessSettings.setAccessEnabled(parent.owner.getContext(), true);
            AccessSettings.setAccessGranted(parent.owner.getContext(), true);
            ActionStateStore.incrementActionCount(180367);
            // Message 8 is sent only when the listener is off and notification cleaning is
            // supported; in every other case the notification component is toggled before message
            // 6.
            if (!NotifyAccessChecker.isListenerEnabled() && AccessFeatureChecker.isNotifyCleanSupported())
                parent.owner.getHandler().sendEmptyMessage(8);
            else {
                ComponentToggler.toggleAccessNotification(parent.owner.getContext());
                parent.owner.getHandler().sendEmptyMessage(6);
            }
        } else {
            parent.owner.getHandler().sendEmptyMessage(7);
        }
    }
}
