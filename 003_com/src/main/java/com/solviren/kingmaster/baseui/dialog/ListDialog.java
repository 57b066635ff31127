/*
 * A CommonDialog whose body is a single list and whose right button is hidden. The list is created
 * by createContentView during CommonDialog.onCreate, and this onCreate then gives it the adapter,
 * divider, selector and item listener. Those come from fields read only at that point, so
 * setAdapter and setItemClickListener must be called before the dialog is first shown.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.solviren.common.uilib.TransparentListView;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;

public class ListDialog extends CommonDialog
{
  private ListView listView = null;
  private BaseAdapter adapter = null;
  private AdapterView.OnItemClickListener itemClickListener = null;

  public void setAdapter(BaseAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener)
  {
    this.itemClickListener = itemClickListener;
  }

  public ListDialog(Context context)
  {
    super(context);
  }

  public ListDialog(Context context, String title, String[] stringArray)
  {
    super(context);

    setTitle(title);

    // Without an array the adapter stays null until setAdapter supplies one.
    if (stringArray != null)
      this.adapter = new ArrayAdapter(getContext(), LayoutResources.simple_list_dialog_item, IdResources.dialog_list_item, stringArray);
  }

  /**
   * Overrides the hook so the list goes into the none_scroll_container stub instead of the
   * scrolling one.
   */
  protected void initScrollContainer()
  {
    this.scrollContainer = ((ViewStub)findViewById(IdResources.none_scroll_container));
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // 8 is View.GONE, so the left button alone gets the middle background and the divider hides.
    setRightButtonVisibility(8);

    this.listView.setAdapter(this.adapter);

    Drawable divder = AppContext.getResources().getDrawable(DrawableIds.dialog_top_line_shape);
    this.listView.setDivider(divder);

    this.listView.setFocusable(false);
    this.listView.setFocusableInTouchMode(false);

    this.listView.setSelector(DrawableIds.dialog_list_item_selector);

    this.listView.setOnItemClickListener(this.itemClickListener);

    // With zero padding the rows span the container edge to edge.
    getContainer().setPadding(0, 0, 0, 0);
  }

  protected View createContentView(ViewGroup container)
  {
    // Reuses an existing list, so repeated calls return the same view.
    if (this.listView == null)
    {
      this.listView = new TransparentListView(getContext());
    }

    return this.listView;
  }
}
