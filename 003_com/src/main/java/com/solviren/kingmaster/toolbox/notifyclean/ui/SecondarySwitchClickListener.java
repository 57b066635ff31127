package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

/**
 * Moves the secondary bar entry's normal package to notify type 0, the normal type.
 */
class SecondarySwitchClickListener
  implements View.OnClickListener
{

  SecondarySwitchClickListener(NotifyCleanPage notifycleanpage)
  {
    this.page = notifycleanpage;
  }

  @Override
  public void onClick(View view)
  {
    String s = this.page.secondaryBar.getEntry().getNormalPackage();
    NotifyCleanPage.changeNotifyType(this.page, s, 0);
  }

  final NotifyCleanPage page;
}
