package com.solviren.kingmaster.toolbox.processwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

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
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProcWallManagerTest {

    @Test
    public void theMainPageCountFollowsTheEngineRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PureModeHost.register();
        // The host's part of binding ProcWallRemoteService in the service process: its binder is
        // reached through a plain Binder, so the client talks to it in parcels.
        final IBinder service = Robolectric.buildService(ProcWallRemoteService.class).create().get().onBind(new Intent());
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ProcWallRemoteService.class), remote);
        AbstractPreferenceFunc func = FuncManagers.getProcWallFunc();
        func.getStore(); // starts the bind, which connects on the main looper
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(func.execute(true, null));
        assertTrue(func.isActive());
        assertTrue(ProcWallManager.getInstance().getProcessMap().isEmpty());
        func.setIntValue("com.walled", 0x40004);
        assertEquals(Collections.singletonMap("com.walled", 1), ProcWallManager.getInstance().getOperationMap());

        // The scanner hands the walled package to the engine, which stops it twice.
        Bundle operations = new Bundle();
        operations.putInt("com.walled", 1);
        func.applyOperations(operations);
        func.applyOperations(operations);
        Map counts = ProcWallManager.getInstance().getProcessMap();
        assertEquals(Collections.singletonMap("com.walled", 2), counts);

        // The engine's kill logs reach the log store through ProcWallLogService.
        Intent log = new Intent("com.solviren.processwall.ACTION_LOG").putExtra("log", 1).putExtra("pkg", "com.walled").putExtra("pss", 3000);
        Robolectric.buildService(ProcWallLogService.class, log).create().startCommand(0, 1);
        Robolectric.buildService(ProcWallLogService.class, log).create().startCommand(0, 2);
        assertEquals(6000, ProcWallStats.getTotalSize());
        assertEquals(2, ProcWallLogStore.getInstance().getLogs().get(0).time);
    }
}
