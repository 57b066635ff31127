/*
 * Callback for a dialog button click; returning true lets the dialog dismiss.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

public abstract interface ButtonClickListener
{
  public abstract boolean OnButtonClick(View paramView);
}
