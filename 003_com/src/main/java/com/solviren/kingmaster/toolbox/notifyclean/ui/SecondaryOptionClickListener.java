package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

/**
 * Moves the secondary bar entry's reject package to notify type 2, the reject type.
 */
class SecondaryOptionClickListener
  implements View.OnClickListener
{

  SecondaryOptionClickListener(NotifyCleanPage notifycleanpage)
  {
    this.page = notifycleanpage;
  }

  @Override
  public void onClick(View view)
  {
    String s = this.page.secondaryBar.getEntry().getRejectPackage();
    NotifyCleanPage.changeNotifyType(this.page, s, 2);
  }

  final NotifyCleanPage page;
}
