/*
 * Passes radio-row clicks from RadioListAdapter to the SingleChoiceDialog callback, then
 * dismisses; without a callback the dialog stays open.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

class DialogItemClickForwarder
  implements ItemClickListener
{
  final SingleChoiceDialog dialog;

  DialogItemClickForwarder(SingleChoiceDialog this$0)
  {
    this.dialog = this$0;
  }

  public void onItemClick(View view, int position)
  {
    if (this.dialog.itemClickListener2 != null)
    {
      this.dialog.itemClickListener2.onItemClick(view, position);
      this.dialog.dismiss();
    }
  }
}
