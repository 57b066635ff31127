/*
 * Checks that ProcWallFunc, the function manager's view of the process wall, follows the engine's
 * records. The function is bound across processes and connected on the main looper. A policy the
 * engine already holds is expected to survive the first sync. Setting a value creates an
 * operation, and applying the operations counts stops per package. Kill logs sent to
 * ProcWallLogService then add up in ProcWallStats and ProcWallLogStore.
 */
package com.solviren.kingmaster.toolbox.processwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogStore;
import com.solviren.kingmaster.toolbox.processwall.receiver.ProcWallLogService;
import com.solviren.kingmaster.toolbox.processwall.stats.ProcWallStats;
import com.solviren.master.PureModeHost;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.funcservice.pref.AbstractPreferenceFunc;
import com.solviren.master.funcservice.procwall.ipc.ProcWallRemoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import app.monitor.ProcessStateManager;

@RunWith(RobolectricTestRunner.class)
public class ProcWallManagerTest {

    @Test
    public void theMainPageCountFollowsTheEngineRecords() throws Exception {
        PureModeHost.register();
        PureModeHost.bindAcrossProcesses(ProcWallRemoteService.class);
        AbstractPreferenceFunc func = FuncManagers.getProcWallFunc();
        func.getStore(); // starts the bind, which connects on the main looper
        // Without this idle the bind would not connect, and execute would run without a remote
        // store.
        shadowOf(Looper.getMainLooper()).idle();
        // The engine kept a policy over the app's restart: the first sync leaves it.
        ProcessStateManager.getProcWallManager().setPkgLevel("com.kept", 0x50005);

        assertTrue(func.execute(true, null));
        // The first sync reads the engine's level back instead of overwriting it.
        assertEquals(0x50005, func.getIntValue("com.kept"));
        assertTrue(func.isActive());
        // No stops have been counted until operations are applied.
        assertTrue(ProcWallManager.getInstance().getProcessMap().isEmpty());
        func.setIntValue("com.walled", 0x40004);
        // The value set for com.walled shows up as operation 1 for that package.
        assertEquals(Collections.singletonMap("com.walled", 1), ProcWallManager.getInstance().getOperationMap());

        // The scanner hands the walled package to the engine, which stops it twice.
        Bundle operations = new Bundle();
        operations.putInt("com.walled", 1);
        func.applyOperations(operations);
        // The same bundle applied twice gives a stop count of 2.
        func.applyOperations(operations);
        Map counts = ProcWallManager.getInstance().getProcessMap();
        assertEquals(Collections.singletonMap("com.walled", 2), counts);

        // The engine's kill logs reach the log store through ProcWallLogService.
        Intent log = new Intent("com.solviren.processwall.ACTION_LOG").putExtra("log", 1).putExtra("pkg", "com.walled").putExtra("pss", 3000);
        // Two starts with the same intent, each of pss 3000, make the total 6000.
        Robolectric.buildService(ProcWallLogService.class, log).create().startCommand(0, 1);
        Robolectric.buildService(ProcWallLogService.class, log).create().startCommand(0, 2);
        assertEquals(6000, ProcWallStats.getTotalSize());
        // The two starts differ only in startId, and the entry at index 0 holds time 2.
        assertEquals(2, ProcWallLogStore.getInstance().getLogs().get(0).time);
    }
}
