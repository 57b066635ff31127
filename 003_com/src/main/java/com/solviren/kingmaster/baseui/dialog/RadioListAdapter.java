/*
 * Adapter that shows a list of strings, one row each, with a radio button whose background marks
 * the selectedIndex row as checked. getView recycles rows through a RadioViewHolder kept as the
 * row tag, tags the button with its position, and attaches fresh row and button click listeners.
 * Those listeners write selectedIndex and call itemClickListener. Each item must be a
 * CharSequence, since getView casts it.
 */
package com.solviren.kingmaster.baseui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;

import java.util.ArrayList;

public class RadioListAdapter extends BaseAdapter
{
  private Context context;
  private ArrayList items;
  /**
   * Package-visible so the click listeners can update it; a value outside 0..count-1 leaves every
   * row unchecked.
   */
  int selectedIndex;
  /**
   * Set through setItemClickListener; while it is null, row and button taps change nothing.
   */
  ItemClickListener itemClickListener;

  public RadioListAdapter(Context context, ArrayList items, int selectedIndex)
  {
    this.context = context;
    this.items = items;
    this.selectedIndex = selectedIndex;
  }

  public void setItemClickListener(ItemClickListener listener)
  {
    this.itemClickListener = listener;
  }

  public int getCount()
  {
    return this.items.size();
  }

  /**
   * Returns null for every position, so callers keep their own list for item data.
   */
  public Object getItem(int i)
  {
    return null;
  }

  public long getItemId(int i)
  {
    return 0L;
  }

  public View getView(int position, View contentView, ViewGroup viewGroup)
  {
    RadioViewHolder radioViewHolder = null;

    // A new row is inflated only when there is no view to recycle; a recycled row already carries
    // its holder as the tag.
    if (contentView == null)
    {
      radioViewHolder = new RadioViewHolder(this);
      contentView = LayoutInflater.from(this.context).inflate(LayoutResources.list_item_text_radio, null);
      radioViewHolder.titleView = ((TextView)contentView.findViewById(IdResources.item_title));
      radioViewHolder.radioButton = ((Button)contentView.findViewById(IdResources.radio_button));
      contentView.setTag(radioViewHolder);
    }
    else
    {
      radioViewHolder = (RadioViewHolder)contentView.getTag();
    }
    // Re-tagged on each bind because a recycled row may have held another position.
    radioViewHolder.radioButton.setTag(Integer.valueOf(position));
    // A new listener captures this position on each bind, replacing the one left from the row's
    // previous use.
    radioViewHolder.radioButton.setOnClickListener(new RadioButtonClickListener(this, position));
    Drawable drawable;
    // With selectedIndex 2 and four items, row 2 gets radio_checked_common and rows 0, 1 and 3 get
    // radio_button_selector.
    if (this.selectedIndex == position)
    {
      drawable = AppContext.getResources().getDrawable(DrawableIds.radio_checked_common);
    }
    else
    {
      drawable = AppContext.getResources().getDrawable(DrawableIds.radio_button_selector);
    }
    if (drawable != null)
    {
      radioViewHolder.radioButton.setBackgroundDrawable(drawable);
    }
    radioViewHolder.titleView.setText((CharSequence)this.items.get(position));

    // The whole row is clickable too, routed through RadioRowClickListener to the same callback.
    contentView.setOnClickListener(new RadioRowClickListener(this, position));
    return contentView;
  }
}
