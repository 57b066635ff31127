/*
 * Checks how QuickSettingsManager builds tiles from cloud list 40419. The test writes a CommList
 * to cl_40419.dat, loads it and gets only the Wi-Fi tile. Installing the chat app and broadcasting
 * PACKAGE_ADDED adds the app's tile, which shows the app label and launches its main activity.
 * Deleting the app and broadcasting PACKAGE_REMOVED drops the tile again. element fills the four
 * data fields, tileIds reads handle ids in list order, and await polls until they match.
 */
package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;
import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsTilesTest {

    private static CommElementInfo element(String type, String id, String pkg, String rest) {
        // data1 to data4 carry, in order, the type, handle id, package and the semicolon-separated
        // rest.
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
            // getQuickList holds plain objects, so each one is cast to read its handle id.
            ids.add(((NotifyDynamicQuickSettingsInfo) o).getHandleId());
        }
        return ids;
    }

    private static void await(QuickSettingsManager manager, String expected) throws InterruptedException {
        // Package broadcasts are handled on the main looper, so each pass idles it and sleeps 10
        // ms, up to 30 s; the string comparison checks order as well as content.
        for (int i = 0; i < 3000 && !tileIds(manager).toString().equals(expected); i++) {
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
        // Type "x" with an empty rest yields no tile, and loading still completes.
        list.vctCommList.add(element("x", "broken", "", ""));
        // The file must exist before loadData reads it; writeObject returns false if the write
        // fails.
        assertTrue(SerializeUtils.writeObject(list, context.getFileStreamPath("cl_40419.dat")));

        QuickSettingsManager manager = QuickSettingsManager.getInstance(context);
        final CountDownLatch loaded = new CountDownLatch(1);
        // loadData runs the callback when it is done; the latch turns that into a wait of at most
        // 30 s.
        manager.loadData(loaded::countDown);
        assertTrue(loaded.await(30, TimeUnit.SECONDS));
        // the app is not installed: its tile waits; the calculator has no switch
        assertEquals("[com.quick.wifi]", tileIds(manager).toString());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        // Version 120 is at or above 100, so the chat element's range accepts this install.
        info.versionCode = 120;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.chat";
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.example.chat", "com.example.chat.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A launcher activity is registered so the tile can find a main activity to start.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // The package: uri matches the form the platform sends, which the manager reads to find
        // the added app.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.chat")));
        await(manager, "[com.quick.wifi, com.quick.app.chat]");
        // the app's tile bears its name and starts it
        AbsQuickHandler chat = ((NotifyDynamicQuickSettingsInfo) manager.getQuickList().get(1)).getAbsQuickHandler();
        // The title comes from the installed app's label, not from the cloud element.
        assertEquals("Chat", chat.getTitle());
        chat.onClick();
        // The tile starts exactly the registered launcher component.
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());

        shadowOf(context.getPackageManager()).deletePackage("com.example.chat");
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chat")));
        await(manager, "[com.quick.wifi]");
        // getDisplayList(0) also holds just one entry once the app is gone.
        assertEquals(1, manager.getDisplayList(0).size());
    }
}
