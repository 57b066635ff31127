/*
 * Checks how NotifyCleanFilterManager picks each installed package's action from three sources: a
 * serialized cloud list in cl_40235.dat, the ProcessCleanConfig package list, and the user's
 * setAction. It also checks that getFilterTable leaves out packages whose action is -1. The second
 * test covers a home app, which stays out of the table until addFilteredPackage stores it in
 * fn.dat through ReportDataStore, after which it appears with action 0.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;
import com.solviren.kingmaster.toolbox.processwall.clean.ProcessCleanConfig;
import com.solviren.masterlib.toolbox.perimission.report.ReportDataStore;

import com.solviren.kingmaster.toolbox.notifyclean.NotifyCleanHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

@RunWith(RobolectricTestRunner.class)
public class NotifyCleanFilterManagerTest {

    @Test
    public void userChoiceBeatsTheCloudListWhichBeatsTheProcessWall() {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[] {"com.example.chat", "com.example.news", "com.example.game",
                "com.example.plain", "com.example.hidden"})
            NotifyCleanHost.installApp(pkg);
        // Cloud list 40235: package, rule type, state, config (-1: not shown in the clean).
        CommList cloud = new CommList();
        // Chat and news get states 2 and 3 with config 0; hidden gets config -1.
        cloud.vctCommList = new ArrayList<>(Arrays.asList(rule("com.example.chat", "2", "0"),
                rule("com.example.news", "3", "0"), rule("com.example.hidden", "1", "-1")));
        SerializeUtils.writeObject(cloud, app.getFileStreamPath("cl_40235.dat"));
        ProcessCleanConfig.addPackages(Arrays.asList("com.example.news", "com.example.game"));
        NotifyCleanFilterManager.getInstance().setAction("com.example.chat", 1);

        // User choice 1 wins over chat's cloud state 2. News takes its cloud state 3 although the
        // process wall lists it. Game, only on the wall, gets 1; plain, on neither, gets 0.
        // Hidden's config -1 gives -1, and the app's own package also gets -1.
        assertEquals(1, NotifyCleanFilterManager.getPackageAction("com.example.chat"));
        assertEquals(3, NotifyCleanFilterManager.getPackageAction("com.example.news"));
        assertEquals(1, NotifyCleanFilterManager.getPackageAction("com.example.game"));
        assertEquals(0, NotifyCleanFilterManager.getPackageAction("com.example.plain"));
        assertEquals(-1, NotifyCleanFilterManager.getPackageAction("com.example.hidden"));
        assertEquals(-1, NotifyCleanFilterManager.getPackageAction(app.getPackageName()));

        // Values come back as Integer, so the expected ints are boxed and compared with equals.
        Map table = NotifyCleanFilterManager.getFilterTable();
        assertEquals(1, table.get("com.example.chat"));
        assertEquals(3, table.get("com.example.news"));
        assertEquals(1, table.get("com.example.game"));
        assertEquals(0, table.get("com.example.plain"));
        // Packages with action -1 are left out of the table rather than stored with -1.
        assertFalse(table.containsKey("com.example.hidden"));
        assertFalse(table.containsKey(app.getPackageName()));
    }

    @Test
    public void aWhiteListedAppIsFilteredOnlyOnceItPostedAndThatIsKeptInFnDat() {
        // A home app is on the process wall's white list.
        NotifyCleanHost.installApp("com.example.home");
        // A ResolveInfo answering MAIN with CATEGORY_HOME makes com.example.home resolve as the
        // launcher.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.home";
        home.activityInfo.name = "Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        assertFalse(NotifyCleanFilterManager.getFilterTable().containsKey("com.example.home"));

        // addFilteredPackage persists the name; loading with fn.dat as both arguments reads back
        // the stored list.
        NotifyCleanFilterManager.addFilteredPackage("com.example.home");
        assertEquals(Arrays.asList("com.example.home"), ReportDataStore.load("fn.dat", "fn.dat"));
        // Once recorded, the home app enters the table with 0, the same action as a plain app.
        assertEquals(0, NotifyCleanFilterManager.getFilterTable().get("com.example.home"));
    }

    /**
     * data2 is always "0", so every rule built here has the same rule type; state and config go to
     * data3 and data4.
     */
    private static CommElementInfo rule(String pkg, String state, String config) {
        CommElementInfo info = new CommElementInfo();
        info.data1 = pkg;
        info.data2 = "0";
        info.data3 = state;
        info.data4 = config;
        return info;
    }
}
