/*
 * Main-looper handler owned by PermissionStarter. Message 1, which StopListener posts with a
 * one-second delay after a stop, starts the owner's CheckThread. All other message codes are
 * ignored.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class StartHandler extends Handler
{
  final PermissionStarter owner;

  StartHandler(PermissionStarter owner, Looper looper)
  {
    super(looper);
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 1:
      this.owner.checkThread.startThread();
      break;
    default:
      break;
    }
  }
}
