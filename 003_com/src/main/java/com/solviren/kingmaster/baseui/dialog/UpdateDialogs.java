/*
 * Builds and shows the update prompt, filling in default content and right button text when they
 * are null. show comes before the setters because UpdateDialog creates its message view during
 * onCreate, and setMessage on the null view would fail. The content is parsed as HTML. With a
 * callback, the left button, right button and back key go to onNegativeClick, onPositiveClick and
 * onKeyBack; without one, they just dismiss. A null context does nothing.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;
import android.text.Html;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.masterlib.StringResourceIds;

public class UpdateDialogs
{
  public static void showUpdateDialog(Context context, String content, String rightButton, boolean canceledOnTouchOutside, UpdateCallback updateCallback)
  {
    if (context != null)
    {
      if (content == null)
      {
        content = AppContext.getResources().getString(StringResourceIds.km_update_bar_content);
      }

      if (rightButton == null)
      {
        rightButton = AppContext.getResources().getString(StringResourceIds.update_positive_btn);
      }

      UpdateDialog dialog = new UpdateDialog(context);
      dialog.show();

      dialog.setMessage(Html.fromHtml(content));
      dialog.setTitle(StringResourceIds.update_tittle);
      dialog.setLeftButtonText(StringResourceIds.update_negtive_btn);
      dialog.setRightButtonText(rightButton);
      dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

      if (updateCallback != null)
      {
        dialog.setLeftButtonListener(new UpdateNegativeListener(updateCallback));
        dialog.setRightButtonListener(new UpdatePositiveListener(updateCallback));
        dialog.setKeyListener(new UpdateKeyListener(updateCallback));
      }
    }
  }
}
