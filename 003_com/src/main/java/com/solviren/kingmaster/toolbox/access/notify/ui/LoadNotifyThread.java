/*
 * Registers the floating window's notification callback with the access proxy on a ThreadStarter
 * thread; NotifyCleanFloatingView starts it as the last step of onViewCreated, after all its views
 * are built.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;

class LoadNotifyThread
        extends ThreadStarter {
    final NotifyCleanFloatingView host;

    LoadNotifyThread(NotifyCleanFloatingView host) {
        this.host = host;
    }

    @Override
    public void run() {
        NotifyAccessProxy.getInstance().registerCallback(1, this.host.loadCallback);
    }
}
