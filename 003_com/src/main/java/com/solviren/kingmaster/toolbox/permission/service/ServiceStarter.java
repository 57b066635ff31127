/*
 * Holds one InitTask and starts it through ThreadStarter.startThread each time start is called,
 * which happens from startWatcher.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import com.solviren.common.thread.ThreadStarter;

public class ServiceStarter
{
  private static ThreadStarter thread = new InitTask();

  public static void start()
  {
    thread.startThread();
  }
}
