package com.solviren.master.main.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.network.ServerSetting;
import com.solviren.common.utils.encode.Md5Util;
import com.solviren.host.server.LocalServer;
import com.solviren.kingmaster.toolbox.appshare.AppShareManager;
import com.solviren.kingmaster.toolbox.share.record.AppShareRecord;
import com.solviren.master.R;
import com.solviren.master.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolboxAppShareTest {

    /** stubs/server/shared.apk: an APK of the package com.example.shared, made with aapt. */
    private static final File APK = new File("stubs/server/shared.apk");

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0, APK.getParentFile());
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("solviren.server");
    }

    @Test
    public void twoRecordsAreListedAndTheMainPageMarksThemNewUntilTheToolboxIsSeen() throws Exception {
        writeRecords(record("Shared App", "com.example.shared", "md5", 1),
                record("Other App", "com.example.other", "md5", 2));

        // With the accessibility service on, the unroot main page's tools entry shows, marked new,
        // and opens the toolbox.
        StartApp.switchAccessibilityOn();
        Activity main = StartApp.launch();
        assertEquals(View.VISIBLE, newDot(main).getVisibility());
        View tools = main.findViewById(R.id.main_bottom_unroot_tool);
        assertTrue(tools.isShown());
        tools.performClick();
        Intent open = StartApp.follow();
        assertEquals(KmToolsEntryActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<KmToolsEntryActivity> toolbox = Robolectric.buildActivity(KmToolsEntryActivity.class, open).setup();
        GridView grid = (GridView) toolbox.get().findViewById(R.id.grid_view);
        assertEquals(2, grid.getCount());
        List<String> texts = StartApp.visibleTexts(toolbox.get());
        assertTrue(texts.toString(), texts.contains("Shared App") && texts.contains("Other App"));

        // Leaving the toolbox clears the "new" state; the main page then shows no dot.
        toolbox.pause().stop().destroy();
        main = StartApp.launch();
        assertEquals(View.GONE, newDot(main).getVisibility());
    }

    @Test
    public void theToolboxOpensAgainWhenTheProcessEndedItWithoutAPause() throws Exception {
        writeRecords(record("Shared App", "com.example.shared", "md5", 1));
        Robolectric.buildActivity(KmToolsEntryActivity.class).setup();
        // No pause reset the packages' confirmed flags; the next open lists the record again.
        KmToolsEntryActivity again = Robolectric.buildActivity(KmToolsEntryActivity.class).setup().get();
        assertEquals(1, ((GridView) again.findViewById(R.id.grid_view)).getCount());
    }

    @Test
    public void tappingAnItemDownloadsTheCheckedApkAndOpensTheInstaller() throws Exception {
        byte[] apk = Files.readAllBytes(APK.toPath());
        writeRecords(record("Shared App", "com.example.shared", Md5Util.md5Hex(apk).toLowerCase(), apk.length));
        KmToolsEntryActivity toolbox = Robolectric.buildActivity(KmToolsEntryActivity.class).setup().get();
        ToolboxItem item = tap(toolbox);

        Intent install = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer, another app, reads the package through the app's provider.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream saved = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            assertEquals(apk.length, saved.readAllBytes().length);
        }
        ShadowLooper.idleMainLooper();
        // The download's progress reached the item (0-80 of its bar) and it is clickable again.
        assertEquals(80, item.getProgressBar().getProgress());
        assertTrue(item.getRootView().isClickable());
        assertTrue(AppShareManager.getInstance().hasShared("com.example.shared"));
    }

    @Test
    public void aDownloadWithAnotherMd5IsDeletedAndNotInstalled() throws Exception {
        byte[] apk = Files.readAllBytes(APK.toPath());
        writeRecords(record("Shared App", "com.example.shared", "00000000000000000000000000000000", apk.length));
        KmToolsEntryActivity toolbox = Robolectric.buildActivity(KmToolsEntryActivity.class).setup().get();
        ToolboxItem item = tap(toolbox);

        for (int i = 0; i < 3000 && AppShareManager.getInstance().isSharing("com.example.shared"); i++) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertFalse(AppShareManager.getInstance().isSharing("com.example.shared"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(AppShareManager.getInstance().hasShared("com.example.shared"));
        // The failure path resets the item to its text.
        assertEquals(View.VISIBLE, item.getTextView().getVisibility());
        assertEquals(View.GONE, item.getContainer().getVisibility());
    }

    /** The dot beside the tools entry (the title bar's dots share its id). */
    private static View newDot(Activity main) {
        return main.findViewById(R.id.main_bottom_unroot_tool_view).findViewById(R.id.main_bottom_tool_new_dot);
    }

    private static ToolboxItem tap(Activity toolbox) {
        ShadowLooper.idleMainLooper();
        GridView grid = (GridView) toolbox.findViewById(R.id.grid_view);
        View cell = grid.getChildAt(0);
        cell.performClick();
        return (ToolboxItem) cell.getTag();
    }

    private static Intent waitForStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 3000; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no activity started");
    }

    /** The records file is the run's input: nothing in the app writes it. */
    private static void writeRecords(AppShareRecord... records) {
        Application app = RuntimeEnvironment.getApplication();
        List<AppShareRecord> list = new ArrayList<>(Arrays.asList(records));
        assertTrue(StorageUtil.open(new File(app.getFilesDir(), "app_share_records").getPath()).write(list));
    }

    private static AppShareRecord record(String title, String pkg, String md5, long size) throws Exception {
        AppShareRecord r = new AppShareRecord();
        set(r, "mTitle", title);
        set(r, "mPackageName", pkg);
        set(r, "mCategory", "Tools");
        set(r, "mSourceUrl", ServerSetting.baseUrl(RuntimeEnvironment.getApplication()) + "/files/shared.apk");
        set(r, "mExtraInfo", md5);
        set(r, "mFileSize", size);
        set(r, "mStatsId", 0);
        set(r, "mStatsParam", "");
        return r;
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
