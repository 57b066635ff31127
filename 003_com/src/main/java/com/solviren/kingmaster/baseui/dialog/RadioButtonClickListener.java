/*
 * Handles a tap on a row's radio button: records the row as selected in the adapter, then reports
 * the button and its tagged position. Without a tag or a listener, nothing happens.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

class RadioButtonClickListener
  implements View.OnClickListener
{
  final RadioListAdapter adapter;
  final int position;

  RadioButtonClickListener(RadioListAdapter this$0, int position)
  {
    this.adapter = this$0;
    this.position = position;
  }

  public void onClick(View view)
  {
    Integer pos = (Integer)view.getTag();
    if ((pos != null) && (this.adapter.itemClickListener != null))
    {
      this.adapter.selectedIndex = this.position;
      this.adapter.itemClickListener.onItemClick(view, pos.intValue());

    }
  }
}
