/*
 * Sets up the notify center for this test and for other tests in the package. bindAlphaService
 * creates the alpha service and takes its binder. It registers that binder, wrapped by
 * PureModeHost.acrossProcesses, so a later bindService for the same intent receives it. openCenter
 * binds, enables the center through NotifyCenterManager, idles so the connection arrives, enables
 * again and expands the panel. The test checks that enabling adds one window view, expanding
 * broadcasts the box-finish action and fills the height, a second enable keeps the same instance,
 * and disabling removes it.
 */
package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import com.solviren.master.PureModeHost;
import com.solviren.master.notifycenter.NotifyCenterManager;
import com.solviren.masterlib.notifycenter.service.NotifyCenterAlphaService;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class NotifyCenterServiceTest {

    /**
     * Does the system's part of a bind: the service is created and its binder handed to the
     * client as from the center's own process, in parcels.
     */
    public static IBinder bindAlphaService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, NotifyCenterAlphaService.class);
        // onBind is called with the same intent that is registered below, so the binder matches
        // what a real bind would return.
        IBinder binder = Robolectric.buildService(NotifyCenterAlphaService.class, intent).create().get().onBind(intent);
        // The registration is keyed by this intent; a bind with a different intent does not
        // receive this binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, NotifyCenterAlphaService.class), PureModeHost.acrossProcesses(binder));
        // The raw binder is returned, not the wrapped one handed to clients.
        return binder;
    }

    /** Binds the service, turns the center on through the app's client and pulls the panel down. */
    static NotifyCenterSuperLayout openCenter() {
        bindAlphaService();
        // This first call only starts the bind and finds no service yet, so its false result is
        // ignored.
        NotifyCenterManager.getInstance().enableNotifyCenter();
        ShadowLooper.idleMainLooper();
        // After the idle the connection has arrived, so this call reaches the service and must
        // succeed.
        assertTrue(NotifyCenterManager.getInstance().enableNotifyCenter());
        NotifyCenterSuperLayout center = NotifyCenterSuperLayout.getSelf();
        // The panel is expanded so that callers start with the list and tiles on screen.
        center.expand();
        return center;
    }

    @Test
    public void enableAndDisableGoThroughTheServiceBinderAndShowTheCenter() {
        bindAlphaService();
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        NotifyCenterManager manager = NotifyCenterManager.getInstance();

        // the binding comes up on the main looper: the first call finds no service yet
        assertFalse(manager.enableNotifyCenter());
        ShadowLooper.idleMainLooper();
        assertTrue(manager.enableNotifyCenter());
        NotifyCenterSuperLayout center = NotifyCenterSuperLayout.getSelf();
        // The shadow lists every view added through the WindowManager, so this shows the center
        // was attached as a window.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(center));
        assertFalse(center.isExpanded());

        center.expand();
        assertTrue(center.isExpanded());
        // the cleaner's notify box closes as the panel opens
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals("com.solviren.masterlib.notifycenter.ui.notification_FINISH_NOTIFY_BOX", last.getAction());
        // Once expanded, the window's height is MATCH_PARENT.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT,
                ((WindowManager.LayoutParams) center.getLayoutParams()).height);
        // a second enable keeps the one center
        assertTrue(manager.enableNotifyCenter());
        assertSame(center, NotifyCenterSuperLayout.getSelf());

        assertTrue(manager.disableNotifyCenter());
        // Disabling clears the static instance as well as removing the view from the window
        // manager.
        assertNull(NotifyCenterSuperLayout.getSelf());
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(center));
    }
}
