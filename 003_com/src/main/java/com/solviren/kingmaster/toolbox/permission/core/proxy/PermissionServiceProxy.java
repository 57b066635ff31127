/*
 * Shared bridge from the permission engine to a UI-side PermissionClient reached through a stored
 * binder. Each action first updates local data: the log store, package marks, the permission table
 * and stored states, or the enabled setting. It then calls the matching client method, but only if
 * a live binder is held. A dead binder is dropped whenever it is checked. Every remote call
 * swallows any Throwable, so a UI failure never undoes or interrupts the local update.
 */
package com.solviren.kingmaster.toolbox.permission.core.proxy;

import android.content.Context;
import android.os.IBinder;

import com.solviren.kingmaster.toolbox.permission.core.engine.PermissionTableManager;
import com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.PermissionClient;
import com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.PermissionClientStub;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionDataHelper;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogStore;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PmLogItemData;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

public class PermissionServiceProxy {

    private IBinder binder;
    private static PermissionServiceProxy instance = null;
    private static byte[] lock = new byte[0];

    private PermissionServiceProxy() {
    }

    public static PermissionServiceProxy getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (lock) {
            if (instance != null) {
                return instance;
            }
            instance = new PermissionServiceProxy();
        }
        return instance;

    }


    /**
     * A stored binder that is no longer alive is cleared here. Callers then get null and skip the
     * remote step until setBinder receives a live one.
     */
    public IBinder getBinder() {
        if (binder != null) {
            if (!binder.isBinderAlive()) {
                binder = null;
            }
        }
        return binder;
    }


    /**
     * A binder that is already dead is stored as null, the same as passing null.
     */
    public void setBinder(IBinder b) {
        if (b != null) {
            if (!b.isBinderAlive()) {
                b = null;
            }
        }
        binder = b;
    }

    /**
     * Wraps the current binder with PermissionClientStub.asInterface on every call. Returns null
     * when no live binder is held, which the callers treat as no UI to notify.
     */
    private PermissionClient getUiService() {
        IBinder b = this.getBinder();
        if (b == null) {
            return null;
        }
        PermissionClient mUiService = PermissionClientStub.asInterface(b);
        return mUiService;
    }

    public void reportLog(Context context, PmLogItemData.PmLogEntity entity) {
        //记录日志
        PermissionLogStore.addLog(context, entity);
        //通知界面刷新
        PermissionClient mUiService = this.getUiService();
        if (mUiService != null) {
            try {
                mUiService.refreshTable();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Marks the package as changed locally before asking the UI to refresh only that package.
     */
    public void notifyPackageChanged(Context context, String pkgName) {
        PermissionDataHelper.markPackageChanged(context, pkgName, true);

        //通知界面刷新
        PermissionClient mUiService = this.getUiService();
        if (mUiService != null) {
            try {
                mUiService.refreshPackage(pkgName);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * updateItemPermission is given the raw requestInfo.permissionType and state because it
     * converts them itself. Passing the converted values would convert them twice. The converted
     * permType and permState are used only for the stored data and the UI call.
     */
    public void reportPermissionRequest(Context context, PermissionRequestInfo requestInfo, int state) {
        //刷新Table
        int permType = PermissionInfoUtil.toPermissionType(requestInfo.permissionType);
        int permState = PermissionInfoUtil.toPermissionState(state);
        PermissionTableManager.getInstance().updateItemPermission(requestInfo.uid, requestInfo.permissionType, state);

        PermissionDataHelper.updatePermissionState(context, requestInfo.packageName, permType, permState);

        //通知界面刷新
        PermissionClient mUiService = this.getUiService();
        if (mUiService != null) {
            try {
                mUiService.setPermissionState(requestInfo.uid, permType, permState);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The setting is written before the UI is asked to clear its cache, so the UI is only told
     * once the local value has changed.
     */
    public void setFeatureEnabled(Context context, boolean enabled) {
        PermissionSettingObserver.setEnabled(context, enabled);

        //通知界面
        PermissionClient mUiService = this.getUiService();
        if (mUiService != null) {
            try {
                mUiService.clearCache();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Only asks the UI to start a scan; no local state changes here.
     */
    public void refreshUi() {
        //通知界面刷新
        PermissionClient mUiService = this.getUiService();
        if (mUiService != null) {
            try {
                mUiService.startScan();
            } catch (Throwable e) {
            }
        }
    }
}
