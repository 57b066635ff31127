/*
 * A spinning-icon progress dialog built like LoadingDialog but on the update layout and its own
 * view ids. The animation loads in the constructor, the views are found in onCreate, and
 * onAttachedToWindow starts the spin and applies the text stored by setMessage. show and dismiss
 * guard only with isShowing and let exceptions through.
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
import com.solviren.resources2.AnimResources;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;

public class UpdateProgressDialog extends ProgressDialog
{
  private int pendingCount = 1;
  private boolean cancelable = true;
  protected TextView messageView;
  protected ImageView iconView;
  protected String message;
  protected Animation rotationAnim;

  public UpdateProgressDialog(Context context)
  {
    super(context);

    rotationAnim = AnimationUtils.loadAnimation(context, AnimResources.progress_rotation_anim);
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.km_progress_update_dialog);

    setCanceledOnTouchOutside(false);

    messageView = ((TextView)findViewById(IdResources.progress_update_text));
    iconView = ((ImageView)findViewById(IdResources.progress_update_iv));
  }

  /**
   * Only stores the text; it reaches messageView at the next attach, so set it before show.
   */
  public void setMessage(int messageId)
  {
    this.message = AppContext.getResources().getString(messageId);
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

  public void show()
  {
    // A show while already showing does nothing.
    if (!isShowing())
    {
      super.show();
    }
  }

  public void dismiss()
  {
    // A dismiss while not showing does nothing.
    if (isShowing())
      super.dismiss();
  }
}
