/*
 * Base for the app's dialogs: a fixed frame with icon, title, a content area and a left and a
 * right button, into which each subclass puts its body through createContentView. onCreate
 * inflates the frame at the dimen width, inflates the stub chosen by initScrollContainer, finds
 * the views, wires both buttons and adds the subclass body to the container. Button clicks and the
 * back key consult optional listeners whose boolean result decides whether the dialog is
 * dismissed. The view setters work only after onCreate, while the title is stored and applied on
 * attach.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.BaseDialog;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.DimenIds;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;
import com.solviren.masterlib.StyleResourceIds;

public abstract class CommonDialog
  extends BaseDialog
{
  private TextView titleView;
  private String title;
  private ImageView itemIcon;
  private LinearLayout container;
  private Button leftButton;
  public Button rightButton;
  private ImageView buttonLine;
  protected ViewStub scrollContainer;
  /**
   * Read by LeftButtonClickListener and RightButtonClickListener at click time; a null listener
   * means the click simply dismisses.
   */
  ButtonClickListener leftButtonListener;
  ButtonClickListener rightButtonListener;
  /**
   * Asked only for the back key; null means back always dismisses.
   */
  private KeyEventListener keyListener;

  /**
   * Called from onCreate with the container as parent, after the frame views are found; returning
   * null leaves the container empty.
   */
  protected abstract View createContentView(ViewGroup parent);

  public CommonDialog(Context context)
  {
    super(context, StyleResourceIds.Theme_Dialog);
  }

  /**
   * Overridable hook; onCreate inflates scrollContainer right after calling it, so an override
   * must leave the field non-null.
   */
  protected void initScrollContainer()
  {
    this.scrollContainer = ((ViewStub)findViewById(IdResources.scroll_container));
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Inflated without a parent, so its size comes from the params below: the dimen width and -2,
    // which is WRAP_CONTENT height.
    View contentView = getLayoutInflater().inflate(LayoutResources.dialog_base_common, null);
    Resources resources = AppContext.getResources();
    int width = resources.getDimensionPixelSize(DimenIds.dialog_width);
    setContentView(contentView, new ViewGroup.LayoutParams(width, -2));

    setCanceledOnTouchOutside(false);

    initScrollContainer();
    // The stub is replaced by its layout before the lookups below run.
    this.scrollContainer.inflate();

    this.container = ((LinearLayout)findViewById(IdResources.container));
    this.itemIcon = ((ImageView)findViewById(IdResources.item_icon));
    this.titleView = ((TextView)findViewById(IdResources.item_title));
    this.leftButton = ((Button)findViewById(IdResources.button_left));
    this.rightButton = ((Button)findViewById(IdResources.button_right));
    this.buttonLine = ((ImageView)findViewById(IdResources.button_line));

    // Each listener reads the dialog's listener field when clicked, so setLeftButtonListener and
    // setRightButtonListener work before or after onCreate.
    this.leftButton.setOnClickListener(new LeftButtonClickListener(this));

    this.rightButton.setOnClickListener(new RightButtonClickListener(this));

    View sourceContent = createContentView(this.container);
    if (sourceContent != null)
    {
      ViewGroup.LayoutParams lp = sourceContent.getLayoutParams();

      // A body with its own LayoutParams keeps them; otherwise it gets full width (-1,
      // MATCH_PARENT) and wrap-content height (-2).
      if (lp != null)
        this.container.addView(sourceContent);
      else
        this.container.addView(sourceContent, new ViewGroup.LayoutParams(-1, -2));
    }
  }

  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // setTitle only stores the text, so a title set before onCreate, when titleView is still null,
    // shows here; a call while showing appears at the next attach, and null becomes an empty
    // string.
    this.titleView.setText(this.title == null ? "" : this.title);
  }

  public Button getRightButton()
  {
    return this.rightButton;
  }

  public ImageView getItemIcon()
  {
    return this.itemIcon;
  }

  /**
   * Like the other view setters and getters here, this needs onCreate to have run; before that the
   * views are null, so getters return null and setters fail.
   */
  public void setIconVisibility(int visibility)
  {
    this.itemIcon.setVisibility(visibility);
  }

  public void setTitle(CharSequence titleResId)
  {
    super.setTitle(titleResId);
    // Keeps a String copy for onAttachedToWindow to put into the custom title view.
    this.title = titleResId.toString();
  }

  public void setTitle(int titleRes)
  {
    super.setTitle(titleRes);
    // Resolves the resource through AppContext so the custom title view gets the same text as the
    // window title.
    this.title = AppContext.getResources().getString(titleRes);
  }

  public void setLeftButtonListener(ButtonClickListener listener)
  {
    this.leftButtonListener = listener;
  }

  public void setRightButtonListener(ButtonClickListener listener)
  {
    this.rightButtonListener = listener;
  }

  public void setKeyListener(KeyEventListener listener)
  {
    this.keyListener = listener;
  }

  public void setLeftButtonText(String txt)
  {
    this.leftButton.setText(txt);
  }

  public void setRightButtonText(String txt)
  {
    this.rightButton.setText(txt);
  }

  public void setLeftButtonText(int txt)
  {
    this.leftButton.setText(AppContext.getResources().getString(txt));
  }

  public void setRightButtonText(int txt)
  {
    this.rightButton.setText(AppContext.getResources().getString(txt));
  }

  /**
   * With GONE, a lone left button gets the middle background. Any other value, INVISIBLE
   * included, keeps the left background.
   */
  public void setRightButtonVisibility(int visibility)
  {
    this.rightButton.setVisibility(visibility);
    updateDividerVisibility();
    if (visibility == View.GONE)
      this.leftButton.setBackgroundResource(DrawableIds.common_dialog_button_mid_selector);
    else
      this.leftButton.setBackgroundResource(DrawableIds.common_dialog_button_left_selector);
  }

  /**
   * The divider shows only when both buttons are VISIBLE.
   */
  void updateDividerVisibility()
  {
    if ((this.leftButton.getVisibility() == View.VISIBLE) && (this.rightButton.getVisibility() == View.VISIBLE))
      this.buttonLine.setVisibility(View.VISIBLE);
    else
      this.buttonLine.setVisibility(View.GONE);
  }

  /**
   * On the back key the dialog is dismissed unless the key listener returns false, in which
   * case the event is consumed here; otherwise it goes on to super.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      boolean cancelEnable = true;

      if (this.keyListener != null)
      {
        cancelEnable = this.keyListener.onKey(keyCode, event);
      }

      if (cancelEnable)
      {
        dismiss();
      }
      else
      {
        return true;
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  public View getContainer()
  {
    return this.container;
  }

  public void show()
  {
    // Any Throwable from showing is logged and swallowed, so callers get no exception.
    try
    {
      super.show();
    }
    catch (Throwable e)
    {
      LogUtil.logException(e);
    }
  }
}
