/*
 * Runs the owning PermissionStarter's restart check on a background thread; StartHandler starts it
 * when it receives message 1.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import com.solviren.common.thread.ThreadStarter;

class CheckThread extends ThreadStarter
{
  final PermissionStarter owner;

  CheckThread(PermissionStarter owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    this.owner.checkAndRestart();
  }
}
