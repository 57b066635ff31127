/*
 * Android service that hands clients a PermissionServiceImpl binder and decides, on each start
 * command, whether to launch the permission starter. onInit sets up the permission framework.
 * onStart checks the setting and reads the auto-start extra. It then either switches the setting
 * off or runs StartTask on a new thread, so the start never blocks the service's calling thread.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.solviren.common.app.KApplication;
import com.solviren.common.framework.service.ServiceBase;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.masterlib.toolbox.perimission.guard.PermissionFramework;
import com.solviren.masterlib.toolbox.perimission.guard.PermissionManager;
import com.tencent.permissionfw.registry.ServiceRegistry;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

public class PermissionService extends ServiceBase
{
  /**
   * Created with new rather than through PermissionServiceImpl.getInstance, so it is a separate
   * object from the singleton. Both delegate to the same static PermissionTableManager and
   * PermissionConfig state.
   */
  private IBinder binder = new PermissionServiceImpl();

  private boolean isServiceRunning()
  {
    // Joins the parts of the registry key with dots; a non-null lookup result means the framework
    // service is registered.
    return ServiceRegistry.getService("km10.pService" + "." + "srvmgr") != null;
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return this.binder;
  }

  @Override
  protected void onInit(Context context)
  {
    super.onInit(context);
    PermissionFramework.getInstance().initFramework();
  }

  @Override
  protected void onStart(Intent intent)
  {
    super.onStart(intent);
    // A null intent ends onStart after the base class has handled it, so nothing is started.
    if (intent == null)
      return;
    Context context = getContext();
    if (!PermissionSettingObserver.isEnabled(context))
      return;
    Bundle extras = intent.getExtras();
    boolean autoStart = false;
    if (extras != null)
    {
      // The class loader must be set before the first read, so that parcelable PermissionTableItem
      // entries in the extras can be unmarshalled later by PermissionStarter.
      extras.setClassLoader(PermissionTableItem.class.getClassLoader());
      autoStart = extras.getBoolean("is_auto_start", false);
    }
    // An automatic start without protection and without a running framework service turns the feature off
    if ((autoStart) && (!PermissionManager.getInstance(KApplication.getAppContext()).getProtectFlag().isProtected()) && (!isServiceRunning()))
      PermissionSettingObserver.setEnabled(context, false);
    else
      new Thread(new StartTask(this, extras)).start();
  }
}
