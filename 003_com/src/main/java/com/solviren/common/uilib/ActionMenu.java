/*
 * Shows a PopupWindow holding a ListView under the anchor. The inner adapter turns each item into
 * a TextView and adds a red dot to checked TextOptions. Before each show, the window width is set
 * to the widest row.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down menu under an anchor view. Items are strings or TextOptions; a checked TextOption
 * shows a notice dot. The item listener decides when the menu closes.
 */
public class ActionMenu {

    /**
     * Read live by the adapter, so changes to the list show after a notify or the next show().
     */
    protected List items = new ArrayList();
    private final View anchor;
    private final boolean darkStyle;
    private final ListView listView;
    private final PopupWindow window;
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is styled once in createItemView. A recycled row only gets new text
            // and a new dot.
            TextView view = convertView != null ? (TextView) convertView : createItemView();
            Object item = items.get(position);
            // Strings and other objects never get a dot; they show their String.valueOf text.
            boolean notice = item instanceof TextOption && ((TextOption) item).isChecked();
            view.setText(item instanceof TextOption ? ((TextOption) item).getText() : String.valueOf(item));
            // The dot goes to the right of the text, and null clears the dot a recycled row may
            // carry.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, notice ? createNoticeDot() : null, null);
            return view;
        }
    };

    public ActionMenu(Context context, View anchor) {
        this(context, anchor, false);
    }

    public ActionMenu(Context context, View anchor, boolean darkStyle) {
        this.anchor = anchor;
        this.darkStyle = darkStyle;
        listView = new ListView(context);
        listView.setBackgroundColor(darkStyle ? 0xF0333333 : Color.WHITE);
        listView.setAdapter(adapter);
        // Focusable, so the window takes touches and keys while it is shown.
        window = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the menu, or back, close it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setItems(List items) {
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * An empty list gives a width of 0.
     */
    public void show() {
        adapter.notifyDataSetChanged();
        // A list measures only its first row, so the width is taken from the widest item.
        int width = 0;
        for (int i = 0; i < items.size(); i++) {
            // Builds a new, unattached row for each item just to measure it. The rows the list
            // shows are made later.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = Math.max(width, item.getMeasuredWidth());
        }
        // For example, rows measuring 180, 240 and 200 px make the window 240 px wide.
        window.setWidth(width);
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }

    private TextView createItemView() {
        TextView view = new TextView(listView.getContext());
        int padding = dp(16);
        // Vertical padding is three quarters of the horizontal: 32 px becomes 24 px.
        view.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
        view.setTextSize(16);
        view.setTextColor(darkStyle ? Color.WHITE : 0xFF333333);
        view.setCompoundDrawablePadding(dp(8));
        return view;
    }

    private GradientDrawable createNoticeDot() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        dot.setSize(dp(8), dp(8));
        return dot;
    }

    /**
     * Rounds to the nearest pixel: 16 dp at density 2.0 gives 32.5, which becomes 32.
     */
    private int dp(int value) {
        return (int) (value * listView.getResources().getDisplayMetrics().density + 0.5f);
    }
}
