/*
 * The constructor makes the popup its own item-click listener, so every tap dismisses it and then
 * tells the TextOption at that position; items may hold only TextOptions, or the casts fail.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/**
 * ActionMenu of TextOptions: a click closes the menu and notifies the option's listener.
 */
public class OptionPopup extends ActionMenu implements AdapterView.OnItemClickListener {

    public OptionPopup(Context context, View anchor, boolean darkStyle) {
        super(context, anchor, darkStyle);
        setOnItemClickListener(this);
    }

    /** Shows or hides the notice dot of the option at index. */
    public void setItemNotice(int index, boolean notice) {
        ((TextOption) items.get(index)).setChecked(notice);
        setItems(items);
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The popup is dismissed first, so the option's listener runs with it already closed.
        dismiss();
        ((TextOption) items.get(position)).notifyListener();
    }
}
