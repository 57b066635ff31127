/*
 * Background task started through ServiceStarter. It calls the uploader with the application
 * context, records a log entry and flushes the log, then asks the core proxy to refresh the UI, in
 * that order.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.permission.core.proxy.PermissionServiceProxy;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionUi;

final class InitTask extends ThreadStarter
{
  @Override
  public void run()
  {
    Context context = KApplication.getAppContext();
    // Exactly one follow-up runs: the UI data is refreshed when uploadIfDue returns true, and
    // uploadScanned is called when it returns false.
    if (PermissionUploader.uploadIfDue(context))
      PermissionUi.refresh(context);
    else
      PermissionUploader.uploadScanned(context);
    PermissionLogManager.getInstance().record(context, 1, 1);
    PermissionLogManager.flush();
    PermissionServiceProxy.getInstance().refreshUi();
  }
}
