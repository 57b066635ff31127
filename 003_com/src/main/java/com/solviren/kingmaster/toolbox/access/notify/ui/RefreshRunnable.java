/*
 * Closes the owning floating window when run, so the close can be posted to a handler or thread.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

class RefreshRunnable implements Runnable {

  final NotifyCleanFloatingView owner;

  RefreshRunnable(NotifyCleanFloatingView ncfv) {
	  owner=ncfv;
  }

  @Override
  public void run() {
    owner.closeWindow();
  }
}
