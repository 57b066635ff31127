/*
 * Handles a tap anywhere on a radio row. It takes the RadioViewHolder from the row's tag and shows
 * the button as pressed. When the button carries a position and the adapter has a listener, it
 * marks the row selected and reports the radio button, not the row, with that position.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

class RadioRowClickListener
  implements View.OnClickListener
{
  final RadioListAdapter adapter;
  final int position;

  RadioRowClickListener(RadioListAdapter this$0, int position)
  {
    this.adapter = this$0;
    this.position = position;
  }

  public void onClick(View view)
  {
    RadioViewHolder radioViewHolder = (RadioViewHolder)view.getTag();
    if (radioViewHolder.radioButton != null)
    {
      radioViewHolder.radioButton.setPressed(true);
      Integer pos = (Integer)radioViewHolder.radioButton.getTag();
      if ((pos != null) && (this.adapter.itemClickListener != null))
      {
        this.adapter.selectedIndex = this.position;
        this.adapter.itemClickListener.onItemClick(radioViewHolder.radioButton, pos.intValue());
      }
    }
  }
}
