/*
 * Server-side implementation of IPermissionService. Each table call and state query is forwarded
 * to the PermissionTableManager singleton, and the callback binder is handed to the core
 * PermissionServiceProxy. startWatcher launches ServiceStarter. Configuration is written into the
 * shared PermissionConfig.instance, and setConfig and wakeUp both lock that object's monitor.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.IBinder;

import com.solviren.kingmaster.toolbox.permission.core.proxy.PermissionServiceProxy;
import com.solviren.kingmaster.toolbox.permission.service.engine.PermissionConfig;
import com.solviren.kingmaster.toolbox.permission.core.engine.PermissionTableManager;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

public class PermissionServiceImpl extends PermissionServiceStub
{
  private static PermissionServiceImpl instance;

  /**
   * Creates the single instance lazily under the class lock and checks again inside the lock, so
   * two racing callers do not both construct one.
   */
  public static PermissionServiceImpl getInstance()
  {
    if (instance == null)
    {
      synchronized (PermissionServiceImpl.class)
      {
        if (instance == null)
          instance = new PermissionServiceImpl();
      }
    }
    return instance;
  }

  @Override
  public void addItem(PermissionTableItem item)
  {
    PermissionTableManager.getInstance().addItem(item);
  }

  @Override
  public boolean isRunning()
  {
    return PermissionTableManager.getInstance().isEnabled();
  }

  @Override
  public boolean isWorking()
  {
    return PermissionTableManager.getInstance().isActive();
  }

  @Override
  public void removeItem(PermissionTableItem item)
  {
    PermissionTableManager.getInstance().removeItem(item);
  }

  @Override
  public void setCallback(IBinder callback)
  {
    PermissionServiceProxy.getInstance().setBinder(callback);
  }

  @Override
  public void setConfig(boolean enabled, int mode, boolean autoStart, long timeout, long interval)
  {
    synchronized (PermissionConfig.instance)
    {
      // enabled only takes effect together with autoStart; for example setConfig(true, 2, false,
      // 0, 0) stores enabled=false and autoStart=false.
      if (autoStart)
        PermissionConfig.instance.enabled = enabled;
      else
        PermissionConfig.instance.enabled = false;
      PermissionConfig.instance.autoStart = autoStart;
      PermissionConfig.instance.timeout = timeout;
      PermissionConfig.instance.interval = interval;
      // -1 keeps the current mode; any other value replaces it.
      if (mode != -1)
        PermissionConfig.instance.mode = mode;
      return;
    }
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    PermissionTableManager.getInstance().setEnabled(enabled);
  }

  @Override
  public void setPermissionTable(PermissionTable table)
  {
    PermissionTableManager.getInstance().setTable(table);
  }

  @Override
  public void startWatcher()
  {
    ServiceStarter.start();
  }

  @Override
  public void updateItem(PermissionTableItem item)
  {
    PermissionTableManager.getInstance().updateItem(item);
  }

  @Override
  public void wakeUp()
  {
    // notifyAll wakes every thread waiting on PermissionConfig.instance; it must be called while
    // holding that monitor, or it throws IllegalMonitorStateException.
    synchronized (PermissionConfig.instance)
    {
      PermissionConfig.instance.notifyAll();
      return;
    }
  }
}
