/*
 * Builds the default list of three function services, choosing one of two implementation sets by
 * the current process flag while keeping the same three names in both. These names are the keys
 * FuncManagers passes to findService, so renaming one here makes its lookup return null.
 */
package com.solviren.master.funcservice.mgr;

import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.master.funcservice.notifyclean.impl.DirectNotifyCleanFunc;
import com.solviren.master.funcservice.notifyclean.impl.ServiceNotifyCleanFunc;
import com.solviren.master.funcservice.procwall.ipc.ProcWallServiceHolder;
import com.solviren.master.funcservice.procwall.client.ProcWallClient;
import com.solviren.master.funcservice.puremode.engine.PureModeBridge;
import com.solviren.master.funcservice.pure.engine.service.EngineFunc;

import java.util.ArrayList;
import java.util.List;

public class FuncServices {
    protected static List createDefaultServices(Context context) {
        List serviceList = new ArrayList();
        // Only a flag of exactly 2 takes the first set; every other value falls to the second.
        if (KApplication.getMyProcessFlag() == 2) {
            serviceList.add(new PureModeBridge(context, "pure_mode"));
            serviceList.add(new DirectNotifyCleanFunc(context, "notification"));
            serviceList.add(new ProcWallServiceHolder(context, "proc_wall"));
        } else {
            serviceList.add(new EngineFunc(context, "pure_mode"));
            serviceList.add(new ServiceNotifyCleanFunc(context, "notification"));
            serviceList.add(new ProcWallClient(context, "proc_wall"));
        }
        return serviceList;
    }
}
