/*
 * Gives process-wide access to one lazily created FuncRegistryImpl built from the application
 * context, plus typed shortcuts that fetch the services registered under "pure_mode", "proc_wall"
 * and "notification" and cast them to their expected base types.
 */
package com.solviren.master.funcservice.mgr;

import com.solviren.common.app.KApplication;
import com.solviren.master.funcservice.notifyclean.AbstractNotifyCleanFunc;
import com.solviren.master.funcservice.pref.AbstractPreferenceFunc;
import com.solviren.master.funcservice.pure.PureFuncBase;

/**
 * 获取功能点注册表以及各个功能点的入口。
 */
public class FuncManagers {
    private static FuncRegistry instance;

    /**
     * 懒加载创建功能点注册表的单例
     */
    public static FuncRegistry getInstance() {
        // The outer test skips locking once the registry exists; the inner test keeps two threads
        // that both saw null from each building a registry.
        if (instance == null) {
            synchronized (FuncManagers.class) {
                if (instance == null) {
                    instance = new FuncRegistryImpl(KApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    public static PureFuncBase getPureModeFunc() {
        FuncRegistry funcs = getInstance();
        // Yields null when nothing is registered under this name, since the cast passes null
        // through; a service of another type under the name makes the cast throw
        // ClassCastException.
        return (PureFuncBase) funcs.findService("pure_mode");
    }

    public static AbstractPreferenceFunc getProcWallFunc() {
        FuncRegistry funcs = getInstance();
        return (AbstractPreferenceFunc) funcs.findService("proc_wall");
    }

    public static AbstractNotifyCleanFunc getNotificationFunc() {
        FuncRegistry funcs = getInstance();
        return (AbstractNotifyCleanFunc) funcs.findService("notification");
    }
}
