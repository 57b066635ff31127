/*
 * Singleton that starts the permission-table engine from a start Bundle and keeps it running.
 * start reads the start flag, the auto-start flag and the item list, then calls doStart. doStart
 * either reuses an already active engine, or installs the table and judges success from the
 * PermissionManager status, reporting by toast and by the feature flag on the core proxy.
 * StopListener is registered as the status policy: a stop notice posts message 1 to StartHandler,
 * which starts CheckThread, which calls checkAndRestart. start is synchronized, so concurrent
 * StartTask threads run one after another.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.toolbox.permission.core.proxy.PermissionServiceProxy;
import com.solviren.kingmaster.toolbox.permission.service.engine.PermissionConfig;
import com.solviren.kingmaster.toolbox.permission.core.engine.PermissionTableManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.toolbox.perimission.guard.PermissionManager;
import com.solviren.masterlib.toolbox.perimission.guard.PermissionPolicyBase;
import com.solviren.res.ResourceIds;
import com.tencent.permissionfw.permission.DummyProvider;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

import java.util.ArrayList;
import java.util.List;

public class PermissionStarter
{
  private static PermissionStarter instance;
  /**
   * One shared instance that StartHandler starts on message 1, so each stop notice reuses it.
   */
  ThreadStarter checkThread = new CheckThread(this);
  /**
   * Bound to the main looper, so StopListener's delayed messages are handled on the main thread
   * whichever thread posted them.
   */
  Handler handler = new StartHandler(this, Looper.getMainLooper());
  private PermissionManager statusHelper;
  private PermissionPolicyBase stopListener = new StopListener(this);
  /**
   * Assigned in start together with statusHelper, before doStart and the later restart checks use
   * it.
   */
  private PermissionTableManager permissionService;

  public static PermissionStarter getInstance()
  {
    if (instance == null)
    {
      synchronized (PermissionStarter.class)
      {
        if (instance == null)
          instance = new PermissionStarter();
      }
    }
    return instance;
  }

  /**
   * Returns true when the engine is already active, or when, after installing the table, the
   * status is state 11 and ready. startFlag 0 means enable and report; any other value only
   * prepares the table and, if the status check passes, leaves the engine disabled.
   */
  private boolean doStart(int startFlag, List<PermissionTableItem> items, boolean autoStart)
  {
    String message = null;
    boolean started;
    // When the engine is already active, only startFlag 0 changes anything: an optional
    // replacement table, a fresh PermissionConfig listener, enabling and the feature flag. The
    // result is true either way, and finishStart is not used on this path.
    if (this.permissionService.isActive())
    {
      if (startFlag == 0)
      {
        if (items != null)
          this.permissionService.setTable(new PermissionTable(items, DummyProvider.class.getName()));
        PermissionConfig config = new PermissionConfig(KApplication.getAppContext());
        this.permissionService.setListener(config);
        this.permissionService.setEnabled(true);
        if (!autoStart)
          showToast(AppContext.getInstance().getString(ResourceIds.tu_start_success));
        PermissionServiceProxy.getInstance().setFeatureEnabled(KApplication.getAppContext(), true);
      }
      started = true;
    }
    else
    {
      // Inactive path: install the table and save, then read the status that results from those
      // steps.
      ActionStateStore.incrementActionCount(180146);
      installTable(items);
      this.permissionService.saveIfNeeded();
      int state = this.statusHelper.getStatus().getState();
      int failCode = this.statusHelper.getStatus().getFailCode();
      // Both conditions are required; for example state 11 with isReady false goes to the failure
      // branch, which picks a message by failCode.
      if ((state == 11) && (this.statusHelper.getStatus().isReady()))
      {
        if (startFlag == 0)
        {
          PermissionConfig config = new PermissionConfig(KApplication.getAppContext());
          this.permissionService.setListener(config);
          this.permissionService.setEnabled(true);
          if (!autoStart)
            message = AppContext.getInstance().getString(ResourceIds.tu_start_success);
        }
        else
        {
          this.permissionService.setEnabled(false);
        }
        ActionStateStore.incrementActionCount(180037);
        started = true;
      }
      else
      {
        switch (failCode)
        {
        case 1:
          message = AppContext.getInstance().getString(ResourceIds.start_failed_no_root);
          break;
        case 3:
          message = AppContext.getInstance().getString(ResourceIds.start_failed_no_restart);
          break;
        default:
          // Any other code is appended to the generic text; for example failCode 5 gives the
          // step-failed message followed by 5.
          message = AppContext.getInstance().getString(ResourceIds.start_failed_step) + failCode;
          break;
        }
        ActionStateStore.incrementActionCount(180038);
        started = false;
      }
      // Only startFlag 0 reports. On success with autoStart the message stays null, so only the
      // feature flag is updated.
      if (startFlag == 0)
        finishStart(message, started);
    }
    return started;
  }

  /**
   * Shows the message if there is one and mirrors the outcome into the core proxy's feature flag.
   */
  private void finishStart(String message, boolean success)
  {
    showToast(message);
    if (success)
      PermissionServiceProxy.getInstance().setFeatureEnabled(KApplication.getAppContext(), true);
    else
      PermissionServiceProxy.getInstance().setFeatureEnabled(KApplication.getAppContext(), false);
  }

  /**
   * Wraps the items into a table tied to DummyProvider and hands it to the manager with the
   * application context; start guarantees items is at least an empty list.
   */
  private void installTable(List<PermissionTableItem> items)
  {
    PermissionTable table = new PermissionTable(items, DummyProvider.class.getName());
    this.permissionService.initTable(KApplication.getAppContext(), table);
  }

  /**
   * Saves only when the setting is on and the engine is enabled but no longer active.
   */
  final void checkAndRestart()
  {
    if ((PermissionSettingObserver.isEnabled(KApplication.getAppContext())) && (!this.permissionService.isActive()) && (this.permissionService.isEnabled()))
      this.permissionService.saveIfNeeded();
  }

  public synchronized boolean start(Bundle bundle)
  {
    // An engine that is already enabled makes repeated start commands return true without touching
    // anything.
    if ((this.permissionService != null) && (this.permissionService.isEnabled()))
      return true;
    this.statusHelper = PermissionManager.getInstance(KApplication.getAppContext());
    this.statusHelper.setPolicy(this.stopListener);
    this.permissionService = PermissionTableManager.getInstance();
    int startFlag = 0;
    boolean autoStart = false;
    ArrayList<PermissionTableItem> items = null;
    if (bundle != null)
    {
      startFlag = bundle.getInt("start_flag", 0);
      autoStart = bundle.getBoolean("is_auto_start", false);
      items = bundle.getParcelableArrayList("permission_table");
    }
    // Guarantees a non-null list for doStart and installTable, whether the bundle was null or
    // lacked the key.
    if (items == null)
      items = new ArrayList<PermissionTableItem>();
    return doStart(startFlag, items, autoStart);
  }

  /**
   * Null or empty messages are skipped, so success with autoStart shows nothing.
   */
  void showToast(String message)
  {
    if (!TextUtils.isEmpty(message))
      ToastUtils.show(message, 1);
  }
}
