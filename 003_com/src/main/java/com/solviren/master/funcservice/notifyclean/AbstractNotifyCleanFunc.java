/*
 * Notify-clean functions share one switch. setFuncEnabled fetches the bound notify-clean service
 * from NotifyCenterClient on each call and passes the switch to its scheduleClean.
 */
package com.solviren.master.funcservice.notifyclean;

import android.content.Context;

import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.kingmaster.toolbox.notifyclean.remote.INotifyCleanLocalService;
import com.solviren.master.funcservice.BaseFuncService;

/**
 * 通知清理功能点：开关交给通知清理服务
 */
public abstract class AbstractNotifyCleanFunc extends BaseFuncService {

    public AbstractNotifyCleanFunc(Context context, String name) {
        super(context, name);
    }

    /** False while the service is not bound or the call fails. */
    public boolean setFuncEnabled(boolean enabled) {
        INotifyCleanLocalService service = (INotifyCleanLocalService) NotifyCenterClient.getInstance().getInterface();
        try {
            // The second argument is always 0L. The short-circuit skips the call when the service
            // is unbound, and any Throwable from the call becomes false.
            return service != null && service.scheduleClean(enabled, 0L);
        } catch (Throwable e) {
            return false;
        }
    }
}
