/*
 * A CommonDialog whose body is a message text above an optional check box, both built in code by
 * createContentView. They exist only after onCreate, so setMessage, setCheckBoxText and isChecked
 * need the dialog to have been created; UpdateDialogs ensures this by calling show first. The
 * check box stays hidden until setCheckBoxText gives it a label.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.resources2.ColorResources;
import com.solviren.masterlib.DrawableIds;

public class UpdateDialog extends CommonDialog
{
  private LinearLayout contentLayout;
  private TextView messageView;
  private CheckBox checkBox;

  public UpdateDialog(Context context)
  {
    super(context);
  }

  public TextView getMessageView()
  {
    return this.messageView;
  }

  /**
   * Resolves the string through AppContext and passes it on to setMessage.
   */
  public void setMessageResource(int id)
  {
    getContext();
    setMessage(AppContext.getResources().getString(id));
  }

  public void setMessage(CharSequence message)
  {
    this.messageView.setText(message);
    this.messageView.setGravity(3);
    // The second setGravity replaces the first; 7 is Gravity.FILL_HORIZONTAL.
    this.messageView.setGravity(7);
  }

  public void setCheckBoxText(CharSequence text)
  {
    this.checkBox.setText(text);
    this.checkBox.setVisibility(View.VISIBLE);
  }

  /**
   * Hidden boxes start unchecked, so this is false unless the user ticked a shown box.
   */
  public boolean isChecked()
  {
    return this.checkBox.isChecked();
  }

  private void applyCheckBoxPadding(CheckBox checkBox)
  {
    // Below API 17 the padding is left as it is.
    boolean isKit = Build.VERSION.SDK_INT < 17;

    Resources resources = AppContext.getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();

    // If display metrics are missing, density stays 0 and the padding computes to 0px.
    float density = 0;
    if(displayMetrics != null)
    {
      density = displayMetrics.density;
    }

    if(isKit == false)
    {
      float size = 10;
      // 10dp in pixels: density 2.0 gives round(10 * 2.0) = 20px, density 3.0 gives 30px; only the
      // left padding is changed.
      int padding = Math.round(size * density);

      LogUtil.log("km_m_battery", "padding = " + padding + "  PaddingLeft = " + checkBox.getPaddingLeft());

      checkBox.setPadding(padding, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
    }
  }

  protected View createContentView(ViewGroup container)
  {
    this.contentLayout = new LinearLayout(getContext());
    this.contentLayout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams lp;

    // 创建正文text
    lp = new LinearLayout.LayoutParams(-1, -2);
    this.messageView = new TextView(getContext());
    this.messageView.setTextColor(AppContext.getResources().getColor(ColorResources.dialog_content_primary_text));
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 15sp.
    this.messageView.setTextSize(2, 15.0F);
    this.contentLayout.addView(this.messageView, lp);

    // 创建复选框checkBox
    this.checkBox = new CheckBox(getContext());
    // Hidden and unchecked by default; setCheckBoxText reveals it.
    this.checkBox.setVisibility(View.GONE);
    this.checkBox.setChecked(false);
    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // An 8dp top margin separates the check box from the message.
    lp.setMargins(0, DisplayUtils.dpToPx(getContext(), 8.0F), 0, 0);
    this.checkBox.setLayoutParams(lp);
    this.checkBox.setTextColor(AppContext.getResources().getColor(ColorResources.general_desc_text_color));
    this.checkBox.setButtonDrawable(DrawableIds.checkbox_square_selector);
    applyCheckBoxPadding(this.checkBox);
    this.contentLayout.addView(this.checkBox, lp);
    return this.contentLayout;
  }
}
