/*
 * Decides each request from the cached permission table: a stored allow or deny is answered and
 * logged on the spot, and anything else goes to the router so the user is asked. The user's answer
 * is written into the shared currentState under lock and handed to a new RequestThread.
 */
package com.solviren.kingmaster.toolbox.permission.core.engine;

import android.content.Context;

import com.solviren.R;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.toolbox.permission.core.proxy.PermissionServiceProxy;
import com.solviren.kingmaster.toolbox.permission.ui.PermissionRequestRouter;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PmLogItemData;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

/**
 * Answers the framework's permission requests. An app whose table row allows or denies the
 * permission gets that at once; otherwise the user is asked (PermissionRequestRouter) and the
 * answer is finished by a RequestThread. Every answer is logged while logging is on.
 */
public final class PermissionRequestManager {
    static final Object lock = new Object();
    /** The answer being finished: its level and whether it is kept in the table. */
    static final PermissionStatus currentState = new PermissionStatus();

    /**
     * Created on first use with the application context, so the singleton never keeps a caller's
     * activity alive.
     */
    private static PermissionRequestManager instance;
    final Context context;

    private PermissionRequestManager(Context context) {
        this.context = context;
    }

    public static synchronized PermissionRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionRequestManager(context.getApplicationContext());
        }
        return instance;
    }

    public void onRequest(PermissionRequestInfo info) {
        if (info.packageName == null) {
            // A request with no package name gets one from its uid.
            info.packageName = context.getPackageManager().getNameForUid(info.uid);
        }
        int id = PermissionInfoUtil.toPermissionType(info.permissionType);
        PermissionTable table = PermissionTableManager.getInstance().getTable();
        PermissionTableItem item = table != null ? table.getItem(info.uid) : null;
        // The level falls back to prompt when there is no table, no row for the uid, or the
        // permission type does not map (id below 0); a uid missing from the table is therefore
        // always asked.
        int level = item != null && id >= 0 ? item.permissions[id] : PermissionInfoUtil.LEVEL_PROMPT;
        if (level == PermissionInfoUtil.LEVEL_ALLOW || level == PermissionInfoUtil.LEVEL_DENY) {
            // The deny toast appears only while its switch is on; allowed requests never show one.
            if (level == PermissionInfoUtil.LEVEL_DENY && PermissionSettingObserver.isSwitchOn(context, PermissionSettingObserver.KEY_NOTIFY_DENY, false)) {
                ToastUtils.show(context.getString(R.string.pm_request_denied, info.packageName, PermissionInfoUtil.getTitle(context, id)));
            }
            processRequest(info, level, false);
        } else {
            PermissionRequestRouter.getInstance().dispatch(info);
        }
    }

    /** The user's answer: level, and whether the app keeps it. */
    public void answer(PermissionRequestInfo info, int level, boolean remember) {
        // All three fields are set together under lock, so code reading currentState under the
        // same lock never sees the level of one answer with the flag of another.
        synchronized (lock) {
            currentState.level = level;
            currentState.allowed = remember;
            currentState.updateTime = System.currentTimeMillis();
        }
        new RequestThread(this, info).start();
    }

    /** Logs the level the request got, when logging is on. */
    void processRequest(PermissionRequestInfo info, int level, boolean byUser) {
        // Each log entry carries the package, uid, mapped permission type, level and current time.
        if (PermissionSettingObserver.isSwitchOn(context, PermissionSettingObserver.KEY_LOG, true)) {
            PermissionServiceProxy.getInstance().reportLog(context, new PmLogItemData.PmLogEntity(info.packageName, info.uid,
                    PermissionInfoUtil.toPermissionType(info.permissionType), level, System.currentTimeMillis()));
        }
    }
}
