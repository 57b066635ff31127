/*
 * Status policy that PermissionStarter registers with PermissionManager in start. It does nothing
 * on status changes. On a stop notice it shows a toast with the name and, for every name except
 * HookNames entry 2, posts message 1 to the owner's handler.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.Message;

import com.solviren.masterlib.toolbox.perimission.guard.PermissionPolicyBase;
import com.tencent.permissionfw.HookNames;

class StopListener extends PermissionPolicyBase
{
  final PermissionStarter owner;

  StopListener(PermissionStarter owner)
  {
    this.owner = owner;
  }

  @Override
  public void onStatus(boolean status)
  {
  }

  @Override
  public void onStopped(String name)
  {
    this.owner.showToast(name + "has Stoped");
    // Schedule a restart check one second later unless the stopped one is entry 2
    if (!name.equals(HookNames.getName(2)))
    {
      Message message = this.owner.handler.obtainMessage(1);
      // The one-second delay lets StartHandler start CheckThread on the main looper, which then
      // calls checkAndRestart.
      this.owner.handler.sendMessageDelayed(message, 1000L);
    }
  }
}
