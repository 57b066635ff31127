/*
 * Moves the reject package of the primary bar's entry to notify type 2 through
 * NotifyCleanPage.changeNotifyType.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

class PrimaryOptionClickListener
  implements View.OnClickListener
{

  PrimaryOptionClickListener(NotifyCleanPage notifycleanpage)
  {
    this.page = notifycleanpage;
  }

  @Override
  public void onClick(View view)
  {
    String s = this.page.primaryBar.getEntry().getRejectPackage();
    NotifyCleanPage.changeNotifyType(this.page, s, 2);
  }

  final NotifyCleanPage page;
}
