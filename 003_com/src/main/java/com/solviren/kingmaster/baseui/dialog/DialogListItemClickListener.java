/*
 * Handles ListView item clicks for SingleChoiceDialog: forwards the view and position to its
 * itemClickListener2 callback, then dismisses. Without a callback, the click does nothing and the
 * dialog stays open.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.view.View;
import android.widget.AdapterView;

class DialogListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SingleChoiceDialog dialog;

  DialogListItemClickListener(SingleChoiceDialog this$0)
  {
    this.dialog = this$0;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.dialog.itemClickListener2 != null)
    {
      this.dialog.itemClickListener2.onItemClick(view, position);
      this.dialog.dismiss();
    }
  }
}
