/*
 * Service-level tests for the permission feature. switchOn builds PermissionService, makes
 * bindService return its binder, and presses the main page's switch. Because Robolectric only
 * records started services, it then feeds the recorded intent to onStartCommand by hand. The tests
 * check the no-root failure and a raised request answered in the prompt, stored in the engine's
 * table and logged. They also check that a package-added broadcast uploads the app's permissions
 * to a local stub server.
 */
package com.solviren.kingmaster.toolbox.permission;

import static com.solviren.kingmaster.toolbox.permission.PermissionHost.installApp;
import static com.solviren.kingmaster.toolbox.permission.PermissionHost.texts;
import static com.solviren.kingmaster.toolbox.permission.PermissionHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.qq.jce.wup.UniPacket;
import com.solviren.common.utils.system.RootShell;
import com.solviren.host.server.LocalServer;
import com.solviren.kingmaster.toolbox.permission.core.engine.PackageChangeReceiver;
import com.solviren.kingmaster.toolbox.permission.service.PermissionService;
import com.solviren.kingmaster.toolbox.permission.ui.PermissionMainActivity;
import com.solviren.kingmaster.toolbox.permission.ui.PmLogActivity;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.master.PureModeHost;
import com.solviren.master.R;
import com.tencent.permissionfw.permission.PermissionManager;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import QQPIM.AppSoftInfo;
import QQPIM.AppSoftList;

@RunWith(RobolectricTestRunner.class)
public class PermissionServiceTest {

    private ActivityController<PermissionMainActivity> mainPage;

    @After
    public void unroot() throws Exception {
        PureModeHost.setRooted(false);
        // A page left open would keep listening to the settings of the next test's app.
        if (mainPage != null)
            mainPage.pause();
    }

    /**
     * Turns the feature on with the main page's switch and, as the system would, starts the
     * permission service with the intent the app sent and binds it.
     */
    private PermissionMainActivity switchOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created directly, so the same instance both answers the bind and handles
        // the start command.
        PermissionService service = Robolectric.buildService(PermissionService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PermissionService.class), service.onBind(null));
        mainPage = Robolectric.buildActivity(PermissionMainActivity.class).setup();
        PermissionMainActivity main = mainPage.get();
        // The header switch is added after setup, so the test polls until it exists.
        waitFor(() -> main.findViewById(R.id.pm_header_switch) != null);
        Button button = (Button) main.findViewById(R.id.pm_header_switch);
        assertEquals("Turn on", button.getText().toString());
        button.performClick();
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(PermissionService.class.getName(), started[0].getComponent().getClassName());
        // Without this call the service would never see the start request, because Robolectric
        // only records it.
        service.onStartCommand(started[0], 0, 1);
        return main;
    }

    @Test
    public void startWithoutRootSaysSoAndTurnsTheSwitchBackOff() throws Exception {
        // Without root, the start must report the failure and set the switch back to off.
        PureModeHost.setRooted(false);
        installApp("com.example.sms", "android.permission.SEND_SMS");
        PermissionMainActivity main = switchOn();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Start failed: no root", ShadowToast.getTextOfLatestToast());
        // The enabled flag is reset asynchronously, so the test waits before asserting it.
        waitFor(() -> !PermissionSettingObserver.isEnabled(main));
        assertFalse(PermissionSettingObserver.isEnabled(main));
        waitFor(() -> "Turn on".equals(((TextView) main.findViewById(R.id.pm_header_switch)).getText().toString()));
        assertEquals("Turn on", ((TextView) main.findViewById(R.id.pm_header_switch)).getText().toString());
    }

    @Test
    public void raisedRequestIsAnsweredInThePromptStoredAndLogged() throws Exception {
        PureModeHost.setRooted(true);
        assertTrue(RootShell.getInstance().requestRoot(true));
        int uid = installApp("com.example.sms", "android.permission.SEND_SMS");
        // The framework is registered before switching on, so the service finds an engine to
        // enable.
        PermissionManager engine = PermissionHost.registerFramework();
        PermissionMainActivity main = switchOn();
        // Both the enabled engine and the Started toast are awaited, so the later checks do not
        // race the start-up.
        waitFor(() -> engine.isEnabled() && "Started".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Started", ShadowToast.getTextOfLatestToast());
        assertTrue(PermissionSettingObserver.isEnabled(main));
        // Send SMS (id 1) of the app is asked about.
        assertEquals(2, engine.getPermissionTable().getItem(uid).permissions[1]);

        PermissionRequestInfo info = new PermissionRequestInfo();
        info.permissionType = 1;
        info.uid = uid;
        info.packageName = "com.example.sms";
        // The prompt shows the args one per line after the request text, as the next assertion
        // expects.
        info.args = new String[] {"10086", "hello"};
        assertTrue(engine.raiseRequest(info));
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).toString(),
                texts(prompt.getWindow().getDecorView()).contains("com.example.sms asks to: Send SMS\n10086\nhello"));
        prompt.findViewById(R.id.pm_request_deny).performClick();
        // Storing the answer and writing the log happen asynchronously, so both are awaited
        // together.
        waitFor(() -> engine.getPermissionTable().getItem(uid).permissions[1] == 3
                && PermissionLogManager.getInstance().getLogs(main).size() == 1);
        assertEquals(3, engine.getPermissionTable().getItem(uid).permissions[1]);
        assertFalse(prompt.isShowing());

        PmLogActivity log = Robolectric.buildActivity(PmLogActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> logs = texts(log);
        assertTrue(logs.toString(), logs.contains("com.example.sms: Send SMS"));
        // The line right after the log entry carries the outcome, which must start with Denied.
        assertTrue(logs.toString(), logs.get(logs.indexOf("com.example.sms: Send SMS") + 1).startsWith("Denied"));

        // The kept answer decides the next request without asking.
        int shown = ShadowDialog.getShownDialogs().size();
        assertTrue(engine.raiseRequest(info));
        ShadowLooper.idleMainLooper();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // The stored answer still produces a second log entry, even though no prompt is shown.
        assertEquals(2, PermissionLogManager.getInstance().getLogs(main).size());
    }

    @Test
    public void installedAppIsSentToThePermissionCloud() throws Exception {
        // Port 0 lets the server choose a free port. Its answers come from stubs/server.
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        // The app is pointed at the local server through this system property; the finally block
        // clears it for later tests.
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            Application app = RuntimeEnvironment.getApplication();
            installApp("com.example.fresh", "android.permission.READ_CONTACTS");
            Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh"));
            // The broadcast is made explicit, so it reaches PackageChangeReceiver directly.
            added.setComponent(new ComponentName(app, PackageChangeReceiver.class));
            app.sendBroadcast(added);
            ShadowLooper.idleMainLooper();
            // A non-zero S07 marks that the upload finished.
            waitFor(() -> PermissionSettingObserver.getLong(app, "S07", 0L) != 0L);
            assertTrue(PermissionSettingObserver.getLong(app, "S07", 0L) != 0L);

            UniPacket packet = new UniPacket();
            // Only the last request posted to /shark is decoded, which is the one sent after this
            // install.
            packet.decode(server.received("/shark").get(server.received("/shark").size() - 1));
            AppSoftInfo sent = null;
            // If the app is missing from the request, sent stays null and the next assertion
            // fails.
            for (AppSoftInfo soft : ((AppSoftList) packet.get("req")).apps)
                if (soft.pname.equals("com.example.fresh"))
                    sent = soft;
            // Read contacts is the framework's (and the cloud's) permission 2.
            assertEquals("[2]", sent.permissions.toString());
            assertEquals(2, sent.location);
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
