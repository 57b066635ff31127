/*
 * Forwards item clicks from the reject tab's list to the settings page, which opens the type
 * dialog for the clicked row.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;
import android.widget.AdapterView;

class RejectItemClickListener
  implements AdapterView.OnItemClickListener
{

  RejectItemClickListener(NotifyCleanSettingPage notifycleansettingpage)
  {
    this.page = notifycleansettingpage;
  }

  @Override
  public void onItemClick(AdapterView adapterview, View view, int i, long l)
  {
    // The adapter is read at click time, not in the constructor, so whatever createView assigned
    // is used.
    NotifyItemAdapter notifyitemadapter = this.page.rejectAdapter;
    NotifyCleanSettingPage.handleItemClick(this.page, notifyitemadapter, i);
  }

  final NotifyCleanSettingPage page;
}
