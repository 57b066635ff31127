/*
 * Gathers on/off states of pure mode and related features into a list of SUI records and uploads
 * them. reportIfDue gates the work on a four-hour interval stored in SettingsStore and on
 * accessibility or pure mode being on; buildStatList then queries each feature and adds one id per
 * outcome, and createSui stamps each id with the current time. The stored time moves forward only
 * after a successful upload, so a failed upload is retried on the next call.
 */
package com.solviren.master.main.puremode;

import QQPIM.SUI;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessTestDeviceAdmin;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.accessibility.manager.AccessibilityTaskClient;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.master.MasterBuildConfig;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.controller.AdblockController;

import java.util.ArrayList;

import lanlalin.module.network.shark.report.SharkReporter;

/**
 * 周期性地把极速模式的总体状态上报到服务器。
 */
public class PureModeStatReporter {


    /**
     * 间隔多久收集一次统计数据。
     */
    private static final long collectPeriod = 4 * 60 * 60 * 1000;

    /**
     * 距上次上报超过间隔，或系统时间早于上次上报时间超过间隔时，才收集并上报；上报成功后记录本次时间。
     */
    public static void reportIfDue() {
        // 检测统计间隔
        long nowTime = System.currentTimeMillis();
        // A stored 0 means no time was saved yet; it is replaced with now minus one period and
        // saved, which makes the check below treat the first call as due.
        long lastTime = com.solviren.masterlib.setting.SettingsStore.getInstance().getLastPureModeReportTime();
        if (lastTime == 0) {
            lastTime = nowTime - collectPeriod;
            com.solviren.masterlib.setting.SettingsStore.getInstance().setLastPureModeReportTime(lastTime);
        }
        // Returns when now lies strictly within one period either side of lastTime. With a period
        // of 14,400,000 ms and lastTime 100,000,000, a call at 110,000,000 returns, one at
        // 114,400,000 reports, and a clock set back to 85,600,000 or earlier also reports.
        if (lastTime + collectPeriod > nowTime && nowTime > lastTime - collectPeriod) {
            return;
        }
        // 辅助功能或极速模式至少有一个开启时才上报
        boolean isAccessEnable = AccessSettings.isAccessEnabled(KApplication.getAppContext());
        // The pure mode service's isActive is asked only when accessibility is off.
        if (!isAccessEnable && !com.solviren.master.funcservice.mgr.FuncManagers.getPureModeFunc().isActive()) {
            return;
        }
        // 发送
        boolean isSendSuccess = SharkReporter.getInstance().uploadFeaturesSync(buildStatList());
        // A failed upload leaves the stored time unchanged, so the next call is still due and
        // tries again.
        if (isSendSuccess) {
            com.solviren.masterlib.setting.SettingsStore.getInstance().setLastPureModeReportTime(nowTime);
        }
    }

    /**
     * Checks inside try blocks swallow any Throwable, so a check that fails adds no id of its own
     * while the remaining checks still run.
     */
    private static ArrayList buildStatList() {
        ArrayList statList = new ArrayList();
        // One of these two ids is added on every run, chosen by FeatureFlags.isEnabled.
        if (com.solviren.masterlib.config.flags.FeatureFlags.isEnabled()) {
            statList.add(createSui(180139));
        } else {
            statList.add(createSui(180140));
        }
        // 白名单和NC状态
        boolean isNotifyCleanReady = false;
        boolean isProcWallReady = false;
        // If NotifyCenterClient throws, both flags stay false; if only the proc wall call throws,
        // notify readiness keeps its value. A failure therefore counts as not ready below and also
        // in the notify protection check.
        try {
            isNotifyCleanReady = NotifyCenterClient.getInstance().isReady();
            isProcWallReady = FuncManagers.getProcWallFunc().isPersistent();
        } catch (Throwable e) {
        }
        // 白名单和NC均处于准备状态
        if (isNotifyCleanReady && isProcWallReady) {
            statList.add(createSui(180117));
        } else {
            statList.add(createSui(180141));
        }
        // adblock 是否开启
        try {
            WrapKmAdblockService adBlockModule = AdblockController.getAdblockService();
            // Nothing is added when adblock is off or its service is null; this feature has no id
            // for the off state.
            if (adBlockModule != null && adBlockModule.isEnabled()) {
                statList.add(createSui(180209));
            }
        } catch (Throwable e) {
        }
        // 通知清理开关状态
        boolean push_notify_state = NotifyCleanSetting.getInstance().isEnabled();
        if (push_notify_state) {
            statList.add(createSui(180246));
        } else {
            statList.add(createSui(180247));
        }
        // 开关未开启时，仅在NC准备好的情况下上报
        boolean isNotifyProtectEnabled = com.solviren.masterlib.setting.SettingsStore.getInstance().isNotifyProtectEnabled();
        // With protection off and the notify center not ready, neither id is added.
        if (isNotifyProtectEnabled) {
            statList.add(createSui(180281));
        } else if (isNotifyCleanReady) {
            statList.add(createSui(180282));
        }

        //应用加速是否开启
        try {
            // A throw from the task client drops both ids of this pair.
            if (AccessibilityTaskClient.getInstance().isTaskRunning()) {
                // MasterBuildConfig.isMaster chooses between two id sets. Each pair below switches
                // the same way.
                statList.add(createSui(MasterBuildConfig.isMaster ? 180355 : 382026));
            } else {
                statList.add(createSui(MasterBuildConfig.isMaster ? 180327 : 382041));
            }

        } catch (Throwable throwable) {
        }

        //通知监听和通知访问权限状态

        try {
            // The listener id is added only when enabled, with no id for the off state, while
            // notify access adds one of its pair; a throw from the listener check skips both.
            boolean listenerServerCheck = NotifyAccessChecker.isListenerEnabled();

            if (listenerServerCheck) {
                statList.add(createSui(MasterBuildConfig.isMaster ? 180313 : 382048));
            }

            if (NotifyAccessChecker.isNotifyAccessEnabled()) {
                statList.add(createSui(MasterBuildConfig.isMaster ? 180316 : 382051));
            } else {
                statList.add(createSui(MasterBuildConfig.isMaster ? 180317 : 382052));
            }

        } catch (Throwable e) {
        }


        //设备管理器是否激活

        try {
            // Asks whether KmAccessTestDeviceAdmin is an active device administrator; failing to
            // get the service or to check it adds neither id.
            DevicePolicyManager policyManager = (DevicePolicyManager) KApplication.getAppContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
            ComponentName component = new ComponentName(KApplication.getAppContext(), KmAccessTestDeviceAdmin.class);
            boolean isActivePolicy = policyManager.isAdminActive(component);

            if (isActivePolicy) {
                statList.add(createSui(MasterBuildConfig.isMaster ? 180343 : 382014));
            } else {
                statList.add(createSui(MasterBuildConfig.isMaster ? 180328 : 382042));
            }
        } catch (Throwable throwable) {

        }

        // Added on every run that reaches this point, regardless of any checked state.
        statList.add(createSui(MasterBuildConfig.isMaster ? 180329 : 382043));

        return statList;
    }

    /**
     * Every record carries desc "1" and the current time in whole seconds since the epoch, cast to
     * int, so all ids from one run share nearly the same time.
     */
    private static SUI createSui(int id) {
        SUI sui = new SUI();
        sui.id = id;
        sui.desc = "1";
        sui.time = (int) (System.currentTimeMillis() / 1000);
        return sui;
    }

}
