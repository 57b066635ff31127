/*
 * Declares the operations of a permission service without any RemoteException, unlike the
 * PermissionService contract that the Binder proxy and stub implement. It pairs setters with
 * getters for the permission table, the callback and the enabled flag. requestPermission,
 * getProfilerTable and scheduleTimeout each take one more leading int than their PermissionService
 * counterparts.
 */
package com.tencent.permissionfw.permission.interfaces;

import android.content.Context;

import com.tencent.permissionfw.permission.export.PermissionCallback;
import com.tencent.permissionfw.permission.export.PermissionTable;
import com.tencent.permissionfw.permission.export.PermissionTableItem;
import com.tencent.permissionfw.permission.profiler.ProfilerTable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract interface PermissionService2
  extends Switchable
{
  /**
   * PermissionServiceProxy.requestPermission fills the AtomicBoolean from a second reply value;
   * this form takes an extra int before the holder.
   */
  public abstract int requestPermission(int paramInt, AtomicBoolean paramAtomicBoolean);
  
  public abstract ProfilerTable getProfilerTable(int paramInt, boolean paramBoolean);
  
  public abstract void notifyChange(int paramInt1, int paramInt2);
  
  public abstract void updatePermission(int paramInt1, int paramInt2, int paramInt3);
  
  public abstract void logPermissionEvent(int paramInt1, String paramString1, String paramString2, int paramInt2, int paramInt3);
  
  public abstract void scheduleTimeout(int paramInt1, boolean paramBoolean, long paramLong, int paramInt2);
  
  public abstract void init(Context paramContext);
  
  public abstract void setPermissionTable(PermissionTable paramPermissionTable);
  
  public abstract void addPermissionItem(PermissionTableItem paramPermissionTableItem);
  
  public abstract void setCallback(PermissionCallback paramPermissionCallback);
  
  public abstract void recordAccess(String paramString1, int paramInt1, int paramInt2, String paramString2);
  
  /**
   * setEnabled takes an int alongside the flag, while isEnabled returns only the boolean, so the
   * int cannot be read back through this interface.
   */
  public abstract void setEnabled(boolean paramBoolean, int paramInt);
  
  public abstract void reset();
  
  public abstract void removePermissionItem(PermissionTableItem paramPermissionTableItem);
  
  public abstract void setDebugMode(boolean paramBoolean);
  
  public abstract void refreshPermissionItem(PermissionTableItem paramPermissionTableItem);
  
  public abstract void setActive(boolean paramBoolean);
  
  public abstract boolean isReady();
  
  public abstract PermissionCallback getCallback();
  
  public abstract PermissionTable getPermissionTable();
  
  public abstract boolean isEnabled();
  
  public abstract Map getItemMap();
  
  public abstract int getState();

  /** Whether the table changed since it was last saved. */
  public abstract boolean hasPendingChanges();
}
