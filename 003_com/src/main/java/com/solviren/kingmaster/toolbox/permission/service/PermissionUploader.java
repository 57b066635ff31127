/*
 * Sends the app inventory kept by PermissionLogManager to the server through SharkRequester and
 * applies the permissions it returns. Both upload paths open the log manager and collect
 * PmSoftwareEntity records. They convert them to an AppSoftList and block until SoftListCallback
 * counts the latch down or the wait times out. uploadScanned sends only packages marked pending
 * and clears the mark on success. uploadIfDue sends every record when the stored last-upload time
 * has aged past the limit.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import QQPIM.AppPermissionInfo;
import QQPIM.AppSoftInfo;
import QQPIM.AppSoftList;
import QQPIM.PermissionList;
import QQPIM.SoftPermissionList;

import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.misc.HexUtils;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionDataHelper;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PmSoftwareEntity;
import lanlalin.module.network.shark.permission.SharkRequester;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PermissionUploader {

    /**
     * Pending packages with no stored record are skipped. If none remain, nothing is sent, false
     * is returned and the pending list is kept for a later call.
     */
    public static boolean uploadScanned(Context context) {
        boolean success = false;
        String packages[] = PermissionDataHelper.getPendingPackages(context);
        if (packages != null) {
            PermissionLogManager logManager = PermissionLogManager.getInstance();
            logManager.open(context);
            List<PmSoftwareEntity> entities = new ArrayList<>();
            for (String pkgname : packages) {
                PmSoftwareEntity entity = logManager.getSoftware(context, pkgname);
                if (entity != null) {
                    entities.add(entity);
                }
            }
            if (entities.size() > 0) {
                success = sendSoftList(context, entities);
            }
            if (success) {
                PermissionDataHelper.clearPendingPackages(context);
            }
            PermissionLogManager.release();
        }
        return success;
    }

    /**
     * The stored time defaults to 0, so the first call uploads. It is advanced only after success,
     * so a failed or timed-out send is retried on the next call. Example: a lastTime one day ago
     * gives d of about 86400000, under the limit, so the method returns false without contacting
     * the server.
     */
    public static boolean uploadIfDue(Context context) {
        long lastTime = PermissionSettingObserver.getLong(context, "S07", 0L);
        long now = System.currentTimeMillis();
        long d = now - lastTime;
        // more than a week since the last upload, or the clock went backwards
        if (d > 604800000L || d < 0L) {
            PermissionLogManager logManager = PermissionLogManager.getInstance();
            logManager.open(context);
            List<PmSoftwareEntity> entities = logManager.getAllSoftware(context);
            boolean success = sendSoftList(context, entities);
            if (success) {
                PermissionSettingObserver.putLong(context, "S07", now);
                return true;
            }
            PermissionLogManager.release();
        }
        return false;
    }


    /**
     * Called by SoftListCallback with a non-null list. It runs the debug description pass, then
     * hands the server's per-app permissions to PermissionDataHelper.
     */
    static void applyResult(Context context, SoftPermissionList list) {
        logPermissionList(list);
        PermissionDataHelper.applyCloudPermissions(context, list);
    }

    /**
     * Blocks the calling thread until the callback counts down or the wait ends, and returns
     * whatever the callback has set by then. A timeout or interrupt therefore gives false unless
     * the answer already arrived. A later answer still sets the flag and applies its list through
     * the callback, after this call has returned.
     */
    private static boolean sendSoftList(Context context, List<PmSoftwareEntity> appList) {
        AppSoftList list = buildSoftList(appList);
        final AtomicBoolean success = new AtomicBoolean(false);
        final CountDownLatch latch = new CountDownLatch(1);
        SharkRequester.getInstance().querySoftPermissions(list, new SoftListCallback(success, context, latch));
        try {
            // wait up to 30 seconds for the server answer
            latch.await(30000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        return success.get();
    }

    /**
     * A null appList yields an AppSoftList with an empty apps list. Each entity becomes one
     * AppSoftInfo: strings pass through HexUtils.nullToEmpty, location is 1 for system apps and 2
     * otherwise, and permission types become cloud ids. The outer loop appends appInfo in its
     * update clause, after the body has filled it.
     */
    private static AppSoftList buildSoftList(List<PmSoftwareEntity> appList) {
        AppSoftList list = new AppSoftList();
        list.apps = new ArrayList<>();
        if (appList != null) {
            PmSoftwareEntity soft;
            AppSoftInfo appInfo;
            for (Iterator iterator = appList.iterator(); iterator.hasNext(); list.apps.add(appInfo)) {
                soft = (PmSoftwareEntity) iterator.next();
                appInfo = new AppSoftInfo();
                appInfo.pname = HexUtils.nullToEmpty(soft.mPkgName);
                appInfo.cert = HexUtils.nullToEmpty(soft.mCert);
                appInfo.version = HexUtils.nullToEmpty(soft.mVersionName);
                appInfo.versionCode = soft.mVersionCode;
                appInfo.location = soft.isSystem ? 1 : 2;
                appInfo.permissions = new ArrayList<>();
                if (soft.mPermTypes != null) {
                    // The empty-bodied loop does its work in the update clause, converting each
                    // PermissionInfo's mPermissionType and appending it.
                    for (Iterator iterator2 = soft.mPermTypes.iterator(); iterator2.hasNext(); appInfo.permissions.add(Integer.valueOf(PermissionInfoUtil.toCloudPermissionId(((PmSoftwareEntity.PermissionInfo) iterator2.next()).mPermissionType)))) {
                    }
                }
                logSoftInfo(appInfo);
            }

        }
        return list;
    }

    /**
     * Only in debug builds and for a non-null appInfo, assembles a pipe-separated text of the
     * fields followed by the comma-separated permission ids.
     */
    private static void logSoftInfo(AppSoftInfo appInfo) {
        if (KApplication.isDebug() && appInfo != null) {
            StringBuffer logInfo = new StringBuffer();
            logInfo.append("appInfo.pname:").append(appInfo.pname).append("|appInfo.cert:").append(appInfo.cert).append("|appInfo.version:").append(appInfo.version).append("|appInfo.versionCode:").append(appInfo.versionCode).append("|appInfo.location:").append(appInfo.location).append("|appInfo.permissions:");
            for (Integer permissionsItem : (ArrayList<Integer>) appInfo.permissions) {
                logInfo.append(permissionsItem).append(",");
            }
        }
    }

    /**
     * Outside debug builds, or when list or softPermission is null, this does nothing. Otherwise
     * it walks each non-null entry and each non-null AppPermissionInfo, describing package name,
     * permission, allow, desc and overwrite.
     */
    private static void logPermissionList(SoftPermissionList list) {
        PermissionList item;
        if (KApplication.isDebug() && list != null && list.softPermission != null) {
            for (Iterator iterator = list.softPermission.iterator(); iterator.hasNext(); ) {
                item = (PermissionList) iterator.next();
                if (item != null) {
                    logSoftInfo(item.softInfo);
                    if (item.permissions != null) {
                        AppPermissionInfo appPermissionInfo;
                        StringBuffer logInfo;
                        for (Iterator iterator1 = item.permissions.iterator(); iterator1.hasNext(); ) {
                            appPermissionInfo = (AppPermissionInfo) iterator1.next();
                            if (appPermissionInfo != null) {
                                logInfo = new StringBuffer();
                                logInfo.append("pkgname:");
                                if (item.softInfo != null) {
                                    logInfo.append(item.softInfo.pname);
                                }
                                logInfo.append("|appPermissionInfo.permission:").append(appPermissionInfo.permission).append("|appPermissionInfo.allow:").append(appPermissionInfo.allow).append("|appPermissionInfo.desc:").append(appPermissionInfo.desc).append("|appPermissionInfo.isOverwrite:").append(appPermissionInfo.isOverwrite);
                            }
                        }

                    }
                }
            }

        }
    }

}
