/*
 * Sends screen-off and screen-on broadcasts to the application and checks what the checkers they
 * reach leave behind. For screen off, the permission feature is enabled and PermissionService's
 * binder is registered for binding first. The test then polls the stat record store for event
 * 180098, expecting one record with first parameter "0", and expects that PermissionService was
 * started. For screen on, it polls until SettingsStore's last pure-mode report time is no longer
 * 0.
 */
package com.solviren.master.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.kingmaster.toolbox.permission.service.PermissionService;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.masterlib.setting.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KmCheckReceiverTest {

    @Test
    public void screenBroadcastsReachTheirCheckers() throws Exception {
        // Screen off: with the permission feature on, its count of allowed permissions is recorded.
        Application app = RuntimeEnvironment.getApplication();
        PermissionSettingObserver.setEnabled(app, true);
        PermissionService service = Robolectric.buildService(PermissionService.class).create().get();
        // Any bindService for PermissionService then receives this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PermissionService.class), service.onBind(null));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The receivers run when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        List records = RecordStoreHolder.getInstance().loadByEventId(180098);
        // Polls up to 600 × 50 ms = 30 s, because the record is stored after the receiver returns.
        for (int i = 0; i < 600 && records.isEmpty(); i++) {
            Thread.sleep(50);
            records = RecordStoreHolder.getInstance().loadByEventId(180098);
        }
        assertEquals(1, records.size());
        assertEquals("0", ((StatRecord) records.get(0)).params[0]);
        // The broadcast also kept the permission feature running: its service was started.
        assertEquals(PermissionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Screen on: the pure-mode report check runs and starts its period.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // 0 means no report period has started yet; this polls for the same 30 s.
        for (int i = 0; i < 600 && SettingsStore.getInstance().getLastPureModeReportTime() == 0; i++)
            Thread.sleep(50);
        assertTrue(SettingsStore.getInstance().getLastPureModeReportTime() != 0);
    }
}
