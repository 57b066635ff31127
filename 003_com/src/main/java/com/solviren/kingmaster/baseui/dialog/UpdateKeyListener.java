/*
 * Adapts UpdateCallback.onKeyBack to the key hook; CommonDialog calls it only for back, so keyCode
 * is not checked.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.KeyEvent;

final class UpdateKeyListener
  implements KeyEventListener
{
  final UpdateCallback callback;

  UpdateKeyListener(UpdateCallback updateCallback)
  {
    this.callback = updateCallback;
  }

  public boolean onKey(int keyCode, KeyEvent event)
  {
    return this.callback.onKeyBack();
  }
}
