package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.filesystem.util.StorageUtils;
import com.solviren.masterlib.notifycenter.alpha.AlphaSettings;
import com.solviren.masterlib.notifycenter.service.NotifyCenterAlphaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MemoryDiagnoserTest {

    @Test
    public void centerServiceStartsTheDiagnoserThatTakesSwitchesAndDumpRequests() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildService(NotifyCenterAlphaService.class).create();
        assertFalse(AlphaSettings.isFirstFlag());

        context.sendBroadcast(new Intent("com.solviren.master.action.CLOUD_SWITCH_CHANGE")
                .putExtra("switch_id", 20).putExtra("switch_value", true));
        context.sendBroadcast(new Intent("com.solviren.master.action.CLOUD_SWITCH_CHANGE")
                .putExtra("switch_id", 21).putExtra("switch_value", true));
        ShadowLooper.idleMainLooper();
        assertTrue(AlphaSettings.isFirstFlag());
        assertTrue(AlphaSettings.isSecondFlag());

        // the host has no heap dump (a device's runtime call): the request shows in the dump folder it makes
        File dir = new File(StorageUtils.getExternalStoragePath(), "KingMaster/memory");
        assertFalse(dir.exists());
        context.sendBroadcast(new Intent("com.solviren.master.ACTION_DUMP_HPROF"));
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 1500 && !dir.isDirectory(); i++) {
            Thread.sleep(10);
        }
        assertTrue(dir.getPath(), dir.isDirectory());
    }
}
