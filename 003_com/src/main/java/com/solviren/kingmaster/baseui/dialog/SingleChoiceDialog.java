/*
 * A ListDialog showing radio rows for choiceNames, with selectedIndex pre-checked. Both radio-row
 * taps and ListView item clicks go to itemClickListener2, set by setDialogItemClickListener, and
 * then close the dialog.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;

import java.util.ArrayList;

public class SingleChoiceDialog extends ListDialog
{
  DialogItemClickCallback itemClickListener2;

  public SingleChoiceDialog(Context context, String title, ArrayList choiceNames, int selectedIndex)
  {
    super(context);
    RadioListAdapter adapter = new RadioListAdapter(context, choiceNames, selectedIndex);

    adapter.setItemClickListener(new DialogItemClickForwarder(this));

    setTitle(title);

    setAdapter(adapter);

    setItemClickListener(new DialogListItemClickListener(this));
  }

  public void setDialogItemClickListener(DialogItemClickCallback dialogItemHandler)
  {
    this.itemClickListener2 = dialogItemHandler;
  }
}
