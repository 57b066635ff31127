/*
 * Tests the tool-box entry screen and the app uninstaller. The first test marks the phone rooted
 * through the same su script and flag file as PureModeHost, and checks that root is granted. It
 * then expects the tool-box, uninstall and permission titles among the visible texts, and expects
 * the grid's first cell to open SoftwareUninstallActivity. The second test installs a user app and
 * a system app, waits for the uninstaller's list, and checks that the system app is absent. It
 * then confirms the dialog for the user app and expects an ACTION_DELETE intent. The @After method
 * removes the flag file and command log, so the rooted state does not reach other tests.
 */
package com.solviren.master.main.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.GridView;
import android.widget.ListView;

import com.solviren.common.utils.system.RootShell;
import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.sdkuninstall.SoftwareUninstallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KmToolsEntryActivityTest {

    /**
     * Relative to the working directory, the same path PureModeHost.setRooted uses.
     */
    private final File state = new File("target/su-stub");

    @After
    public void unroot() {
        new File(state, "rooted").delete();
        new File(state, "commands.log").delete();
    }

    @Test
    public void rootedDeviceShowsTheRootToolsAndOpensTheUninstaller() throws Exception {
        System.setProperty("solviren.su", new File("stubs/su/su").getAbsolutePath());
        state.mkdirs();
        new File(state, "rooted").createNewFile();
        // Root is requested before the activity is built, so the screen is created with root
        // already granted.
        assertTrue(RootShell.getInstance().requestRoot(true));

        KmToolsEntryActivity activity = Robolectric.buildActivity(KmToolsEntryActivity.class).setup().get();
        // Runs work posted during setup before the texts are read.
        ShadowLooper.idleMainLooper();
        List<String> texts = StartApp.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.global_tool_box)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.app_uninstall_name)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.permission_title)));

        GridView grid = (GridView) activity.findViewById(R.id.grid_view);
        // The first grid cell is expected to be the uninstaller.
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoftwareUninstallActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void uninstallerListsUserAppsAndHandsTheChosenOneToTheSystem() throws Exception {
        installApp("com.example.userapp", 0);
        installApp("com.example.systemapp", ApplicationInfo.FLAG_SYSTEM);
        SoftwareUninstallActivity activity = Robolectric.buildActivity(SoftwareUninstallActivity.class).setup().get();
        ListView list = null;
        // Polls for up to 3000 turns, each sleeping 10 ms and idling the looper, and finds the
        // ListView again on each turn until it exists and has items.
        for (int i = 0; i < 3000 && (list == null || list.getCount() == 0); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            list = StartApp.find(activity.getWindow().getDecorView(), ListView.class);
        }
        int pos = -1;
        for (int i = 0; i < list.getCount(); i++) {
            // Each item is an ApplicationInfo. Every listed package must differ from the system
            // app, and the user app's position is kept.
            String pkg = ((ApplicationInfo) list.getItemAtPosition(i)).packageName;
            assertTrue(pkg, !pkg.equals("com.example.systemapp"));
            if (pkg.equals("com.example.userapp")) {
                pos = i;
            }
        }
        assertTrue(pos >= 0);

        // No view is passed, and the position doubles as the item id.
        list.performItemClick(null, pos, pos);
        // The confirmation dialog's right button hands the package to the system.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("package:com.example.userapp", started.getDataString());
    }

    private static void installApp(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // ApplicationInfo.FLAG_SYSTEM marks the system app that the uninstaller must leave out. 0
        // makes a user app.
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
