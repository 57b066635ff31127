/*
 * A ProgressDialog with its own layout: a spinning icon and an optional message. The rotation
 * animation is loaded in the constructor, the views are found in onCreate, and onAttachedToWindow
 * starts the spin and applies the text stored by setMessage, so the message must be set before
 * show. show and dismiss both check isShowing first and log exceptions rather than throw them.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.resources2.AnimResources;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;

public class LoadingDialog extends ProgressDialog
{
  protected TextView messageView;
  protected ImageView iconView;
  protected String message;
  protected Animation rotationAnim;

  public LoadingDialog(Context context)
  {
    super(context);

    rotationAnim = AnimationUtils.loadAnimation(context, AnimResources.progress_rotation_anim);
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.km_progress_dialog);

    setCanceledOnTouchOutside(false);

    messageView = ((TextView)findViewById(IdResources.progress_text));
    iconView = ((ImageView)findViewById(IdResources.progress_iv));
  }

  /**
   * Only stores the text; it reaches messageView at the next onAttachedToWindow, so a call while
   * showing has no visible effect.
   */
  public void setMessage(int messageId)
  {
    this.message = AppContext.getResources().getString(messageId);
  }

  public void show()
  {
    // A second show while showing does nothing; an Exception from showing is logged and swallowed.
    if (!isShowing())
    {
      try
      {
        super.show();
      }
      catch (Exception e)
      {
        LogUtil.logException(e);
      }
    }
  }

  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    iconView.setImageResource(DrawableIds.common_loading_s);
    iconView.startAnimation(rotationAnim);

    if (this.message != null)
    {
      this.messageView.setText(this.message);
    }
  }

  public void dismiss()
  {
    // Catches any Throwable, so dismissing a dialog that is already gone never throws.
    try
    {
      if (isShowing())
      {
        super.dismiss();
      }
    }
    catch (Throwable e)
    {
      LogUtil.logException(e);
    }
  }
}
