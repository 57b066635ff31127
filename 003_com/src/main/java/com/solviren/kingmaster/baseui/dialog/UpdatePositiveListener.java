/*
 * Routes the right button to onPositiveClick; its return decides whether the dialog dismisses.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;

final class UpdatePositiveListener
  implements ButtonClickListener
{
  final UpdateCallback callback;

  UpdatePositiveListener(UpdateCallback updateCallback)
  {
    this.callback = updateCallback;
  }

  public boolean OnButtonClick(View view)
  {
    return this.callback.onPositiveClick();
  }
}
