/*
 * Runnable that PermissionService runs on a new thread to call PermissionStarter.start with the
 * start command's extras, which may be null.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import android.os.Bundle;

class StartTask
  implements Runnable
{
  final Bundle extras;
  final PermissionService service;

  StartTask(PermissionService service, Bundle extras)
  {
    this.service = service;
    this.extras = extras;
  }

  @Override
  public void run()
  {
    PermissionStarter.getInstance().start(this.extras);
  }
}
