/*
 * Routes the left button to onNegativeClick; its return decides whether the dialog dismisses.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

final class UpdateNegativeListener
  implements ButtonClickListener
{
  final UpdateCallback callback;

  UpdateNegativeListener(UpdateCallback updateCallback)
  {
    this.callback = updateCallback;
  }

  public boolean OnButtonClick(View view)
  {
    return this.callback.onNegativeClick();
  }
}
