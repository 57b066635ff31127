/*
 * Gives the page the first claim on a back click; the hosting activity is finished only when
 * consumeBack returns false.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.app.Activity;
import android.view.View;

class BackButtonClickListener
  implements View.OnClickListener
{

  BackButtonClickListener(NotifyCleanPage notifycleanpage)
  {
    this.page = notifycleanpage;
  }

  @Override
  public void onClick(View view)
  {
    if (!this.page.consumeBack())
    {
      Activity activity = this.page.getActivity();
      activity.finish();
    }
  }

  final NotifyCleanPage page;
}
