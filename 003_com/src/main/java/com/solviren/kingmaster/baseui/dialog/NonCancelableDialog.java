/*
 * A LoadingDialog whose key listener consumes every key, so back cannot close it; only dismiss()
 * does.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;
import android.os.Bundle;

public class NonCancelableDialog extends LoadingDialog
{
  public NonCancelableDialog(Context context)
  {
    super(context);
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setOnKeyListener(new NonCancelableKeyListener(this));
  }
}
