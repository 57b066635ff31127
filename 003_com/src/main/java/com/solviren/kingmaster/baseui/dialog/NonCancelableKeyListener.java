/*
 * Returns true for every key, marking each event handled, so the dialog never acts on back and
 * stays open.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class NonCancelableKeyListener
  implements DialogInterface.OnKeyListener
{
  final NonCancelableDialog dialog;

  NonCancelableKeyListener(NonCancelableDialog this$0)
  {
    this.dialog = this$0;
  }

  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    return true;
  }
}
