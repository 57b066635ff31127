/*
 * Receives the clicked radio button and its row position from RadioListAdapter.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

public abstract interface ItemClickListener
{
  public abstract void onItemClick(View paramView, int paramInt);
}
