/*
 * Receives the clicked row view and its position from SingleChoiceDialog.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

public abstract interface DialogItemClickCallback
{
  public abstract void onItemClick(View paramView, int paramInt);
}
