/*
 * Each method's return decides whether CommonDialog dismisses after that action.
 */
package com.solviren.kingmaster.baseui.dialog;

public abstract interface UpdateCallback
{
  public abstract boolean onPositiveClick();

  public abstract boolean onNegativeClick();

  public abstract boolean onKeyBack();
}
