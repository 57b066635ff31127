package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;
import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.notifydex.dynamic.NotifyDynamicManager;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IExecutor4Dex;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IFlowViewPaRootCompat;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IHandleListener;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotificationViews;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotifyDynamicCompat;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotifySystemFunction;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsTilesTest {

    /** A tile handler as the dex makes them: named by the tile's id, counting taps and refreshes. */
    static class Handler extends AbsQuickHandler {
        final String id;
        int clicks;
        int updates;

        Handler(String id) {
            this.id = id;
        }

        @Override
        public String getHandlerId() {
            return id;
        }

        @Override
        public String getTitle() {
            return id.substring(id.lastIndexOf('.') + 1);
        }

        @Override
        public void setHandleListener(IHandleListener listener) {
        }

        @Override
        public void onClick() {
            clicks++;
        }

        @Override
        public void handleUpdateInfo(boolean notify) {
            updates++;
        }
    }

    /** Plays the downloaded dex: a handler for every tile, named by the tile's id. */
    static class DexCompat implements INotifyDynamicCompat {
        @Override
        public AbsQuickHandler getNotifyCenterQuickHandlerById(android.content.Context context, IExecutor4Dex executor,
                int type, final String quickTitle, NotifyDynamicQuickSettingsInfo settingInfo, int... ids) {
            return new Handler(quickTitle);
        }

        @Override
        public INotifySystemFunction getNotifySystemFunction() {
            return null;
        }

        @Override
        public IFlowViewPaRootCompat getFlowViewPaRootCompat() {
            return null;
        }

        @Override
        public INotificationViews getNotificationViews() {
            return null;
        }
    }

    private static CommElementInfo element(String type, String id, String pkg, String rest) {
        CommElementInfo info = new CommElementInfo();
        info.data1 = type;
        info.data2 = id;
        info.data3 = pkg;
        info.data4 = rest;
        return info;
    }

    private static List<String> tileIds(QuickSettingsManager manager) {
        List<String> ids = new ArrayList<>();
        for (Object o : manager.getQuickList()) {
            ids.add(((NotifyDynamicQuickSettingsInfo) o).getHandleId());
        }
        return ids;
    }

    private static void await(QuickSettingsManager manager, String expected) throws InterruptedException {
        for (int i = 0; i < 1500 && !tileIds(manager).toString().equals(expected); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(expected, tileIds(manager).toString());
    }

    @Test
    public void tilesComeFromTheCloudListAndFollowAppsInstalledAndRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CommList list = new CommList();
        list.vctCommList = new ArrayList<>();
        // language 3 is English, the test's locale; versions 100 and up
        list.vctCommList.add(element("4", "com.quick.app.chat", "com.example.chat", "0;3;1;100;-1"));
        list.vctCommList.add(element("2", "com.quick.wifi", "", "1"));
        list.vctCommList.add(element("2", "com.quick.calculator", "", "2"));
        list.vctCommList.add(element("1", "com.quick.none", "", "3"));
        list.vctCommList.add(element("3", "com.quick.dex.clean", "", "4"));
        list.vctCommList.add(element("x", "broken", "", ""));
        assertTrue(SerializeUtils.writeObject(list, context.getFileStreamPath("cl_40419.dat")));
        ReflectionHelpers.setField(NotifyDynamicManager.getInstance(), "compat", new DexCompat());

        QuickSettingsManager manager = QuickSettingsManager.getInstance(context);
        final CountDownLatch loaded = new CountDownLatch(1);
        manager.loadData(loaded::countDown);
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        // the app is not installed: its tile waits; the calculator has no switch
        assertEquals("[com.quick.wifi, com.quick.dex.clean]", tileIds(manager).toString());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        info.versionCode = 120;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.chat";
        shadowOf(context.getPackageManager()).installPackage(info);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.chat")));
        await(manager, "[com.quick.wifi, com.quick.dex.clean, com.quick.app.chat]");

        shadowOf(context.getPackageManager()).deletePackage("com.example.chat");
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chat")));
        await(manager, "[com.quick.wifi, com.quick.dex.clean]");
        assertEquals(2, manager.getDisplayList(0).size());
    }
}
