/*
 * Asked on the back key by CommonDialog; true dismisses, false swallows it.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.KeyEvent;

public abstract interface KeyEventListener
{
  public abstract boolean onKey(int paramInt, KeyEvent paramKeyEvent);
}
