/*
 * ThreadStarter subclass that ClientImpl.startScan creates when the service asks this process to
 * scan; run calls PermissionLogManager.scan with the application context and the fixed arguments 1
 * and 1.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;

   class ScanThread extends ThreadStarter{
     ScanThread(ClientImpl paramClientImpl){
      owner = paramClientImpl;
    }

    public void run() {
        PermissionLogManager.getInstance().scan(KApplication.getAppContext(), 1, 1);
    }

    final ClientImpl owner;
  }
