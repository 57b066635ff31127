/*
 * Runs a left button click through the dialog's left listener; the dialog is dismissed when no
 * listener is set or the listener returns true.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

class LeftButtonClickListener
  implements View.OnClickListener
{
  final CommonDialog dialog;

  LeftButtonClickListener(CommonDialog this$0)
  {
    this.dialog = this$0;
  }

  public void onClick(View view)
  {
    boolean closeDialog = true;
    if (this.dialog.leftButtonListener != null)
    {
      closeDialog = this.dialog.leftButtonListener.OnButtonClick(view);
    }

    if (closeDialog)
    {
      this.dialog.dismiss();
    }
  }
}
