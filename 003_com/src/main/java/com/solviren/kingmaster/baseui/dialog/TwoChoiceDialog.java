/*
 * A CommonDialog whose body offers two tappable choices, each an icon plus a text. The setters
 * store resource ids and apply them to views that already exist, and createContentView replays the
 * stored ids once its views are built, so they work before or after onCreate. Taps go to
 * choiceListener as 0 or 1 and do not dismiss the dialog.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;

public class TwoChoiceDialog extends CommonDialog
{
  /**
   * -1 marks unset; setTexts and setIcons ignore negative ids, so replaying an unset pair in
   * createContentView changes nothing.
   */
  private int leftTextRes = -1, rightTextRes = -1;
  private int leftIconRes = -1, rightIconRes = -1;

  private TextView leftText;
  private ImageView leftIcon;

  private TextView rightText;
  private ImageView rightIcon;

  TwoChoiceCallback choiceListener;

  public TwoChoiceDialog(Context context)
  {
    super(context);
  }

  protected View createContentView(ViewGroup viewGroup)
  {
    View content = getLayoutInflater().inflate(LayoutResources.km_two_choice_dialog, null);

    View leftContent = content.findViewById(IdResources.dialog_choice_left_content);

    this.leftIcon = (ImageView)content.findViewById(IdResources.dialog_choice_left_img);
    this.leftText = (TextView)content.findViewById(IdResources.dialog_choice_left_text);

    leftContent.setOnClickListener(new TwoChoiceLeftClickListener(this));

    View rightContent = content.findViewById(IdResources.dialog_choice_right_content);

    this.rightIcon = (ImageView)content.findViewById(IdResources.dialog_choice_right_img);
    this.rightText = (TextView)content.findViewById(IdResources.dialog_choice_right_text);

    rightContent.setOnClickListener(new TwoChoiceRightClickListener(this));

    // Applies ids stored by setter calls made before the views existed.
    setTexts(this.leftTextRes, this.rightTextRes);
    setIcons(this.leftIconRes, this.rightIconRes);

    return content;
  }

  public void setTexts(int leftTextRes, int rightTextRes)
  {
    // Both ids must be non-negative; one negative id makes the whole call a no-op, so setTexts(id,
    // -1) changes neither side.
    if ((leftTextRes < 0) || (rightTextRes < 0))
    {
      return;
    }

    this.leftTextRes = leftTextRes;
    this.rightTextRes = rightTextRes;

    if (this.leftText != null)
    {
      this.leftText.setText(leftTextRes);
    }

    if (this.rightText != null)
    {
      this.rightText.setText(rightTextRes);
    }
  }

  public void setIcons(int leftIconRes, int rightIconRes)
  {
    // Same rule as setTexts: one negative id leaves both icons unchanged.
    if ((leftIconRes < 0) || (rightIconRes < 0))
    {
      return;
    }

    this.leftIconRes = leftIconRes;
    this.rightIconRes = rightIconRes;

    if (this.leftIcon != null)
    {
      this.leftIcon.setImageResource(leftIconRes);
    }

    if (this.rightIcon != null)
    {
      this.rightIcon.setImageResource(rightIconRes);
    }
  }

  /**
   * Read by the click listeners at tap time, so it may be set at any point.
   */
  public void setChoiceListener(TwoChoiceCallback choiceListener)
  {
    this.choiceListener = choiceListener;
  }
}
