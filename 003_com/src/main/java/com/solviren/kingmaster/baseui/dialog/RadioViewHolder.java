/*
 * Caches a radio row's title and button, so getView skips findViewById for recycled rows.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.widget.Button;
import android.widget.TextView;

public class RadioViewHolder
{
  final RadioListAdapter adapter;
  public TextView titleView;
  public Button radioButton;

  public RadioViewHolder(RadioListAdapter _adapter)
  {
    this.adapter = _adapter;
  }
}
