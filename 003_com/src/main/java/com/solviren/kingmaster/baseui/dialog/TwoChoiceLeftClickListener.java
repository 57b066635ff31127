/*
 * Reports choice 0 when the left area is tapped; with no listener the tap is ignored.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

class TwoChoiceLeftClickListener
  implements View.OnClickListener
{
  final TwoChoiceDialog dialog;

  TwoChoiceLeftClickListener(TwoChoiceDialog this$0)
  {
    this.dialog = this$0;
  }

  public void onClick(View v)
  {
    if (this.dialog.choiceListener != null)
    {
      this.dialog.choiceListener.onChoiceSelected(0);
    }
  }
}
