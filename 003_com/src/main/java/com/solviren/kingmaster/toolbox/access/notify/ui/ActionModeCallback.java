/*
 * Adapts a SwipeTouchController to the SwipeStateCallback interface by forwarding both the
 * popup-visibility check and slide-back requests straight to it, while also holding the floating
 * view it belongs to.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import com.solviren.masterlib.notifyclean.ui.SwipeStateCallback;
import com.solviren.masterlib.notifyclean.ui.SwipeTouchController;

class ActionModeCallback implements SwipeStateCallback {
  final NotifyCleanFloatingView owner;
  final SwipeTouchController mode;

  ActionModeCallback(NotifyCleanFloatingView ncfv, SwipeTouchController swip) {
	  owner = ncfv;
	  mode = swip;
  }

  @Override
  public boolean isPopShown() {
    return mode.isPopShown();
  }

  @Override
  public void slideBack() {
    mode.slideBack();
  }
}
