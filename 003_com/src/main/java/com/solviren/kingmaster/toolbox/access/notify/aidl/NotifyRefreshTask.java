/*
 * Brings the service's enabled flag in line with whether notification access is granted. When
 * access is granted and the flag is off, it enables the service, rescans and forces a summary
 * refresh; when access is gone and the flag is on, it disables the service.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

/**
 * 系统通知功能 检查并页面刷新任务
 */
class NotifyRefreshTask implements Runnable {

    final NotifyAccessProxy npp;
    final NotifyStateReceiver anpsr;

    NotifyRefreshTask(NotifyStateReceiver anpsr, NotifyAccessProxy npp) {
        this.anpsr = anpsr;
        this.npp = npp;
    }

    @Override
    public void run() {
        if (NotifyAccessChecker.isNotifyAccessEnabled()) {
            if (!npp.isEnabled()) {
                npp.setAccessEnabled(true);
                npp.scanActiveNotifications();
                npp.refreshNotifications();
            }
        } else if (npp.isEnabled()) {
            npp.setAccessEnabled(false);
        }
    }
}
