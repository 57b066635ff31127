/*
 * Moves the normal package of the primary bar's entry to notify type 0 through
 * NotifyCleanPage.changeNotifyType.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

class PrimarySwitchClickListener
  implements View.OnClickListener
{

  PrimarySwitchClickListener(NotifyCleanPage notifycleanpage)
  {
    this.page = notifycleanpage;
  }

  @Override
  public void onClick(View view)
  {
    String s = this.page.primaryBar.getEntry().getNormalPackage();
    NotifyCleanPage.changeNotifyType(this.page, s, 0);
  }

  final NotifyCleanPage page;
}
