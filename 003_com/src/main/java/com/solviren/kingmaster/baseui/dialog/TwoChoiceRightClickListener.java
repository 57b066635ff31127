/*
 * Reports choice 1 when the right area is tapped; with no listener the tap is ignored.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

class TwoChoiceRightClickListener
  implements View.OnClickListener
{
  final TwoChoiceDialog dialog;

  TwoChoiceRightClickListener(TwoChoiceDialog this$0)
  {
    this.dialog = this$0;
  }

  public void onClick(View v)
  {
    if (this.dialog.choiceListener != null)
    {
      this.dialog.choiceListener.onChoiceSelected(1);
    }
  }
}
