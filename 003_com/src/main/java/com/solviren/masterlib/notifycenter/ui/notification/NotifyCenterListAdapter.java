/*
 * Feeds the center's list with one row per NotifyRecord, newest first. Records and their ids are
 * kept in two parallel lists that every change updates together, and hasStableIds tells the list
 * that an id follows its record. Rows are built in code once and then recycled. Each bind resets
 * swipe offsets and fills the title, the text and an icon from an asynchronous loader, whose
 * arrival redraws the list. remove does not notify, so callers must call notifyDataSetChanged
 * after it.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.master.R;
import com.solviren.masterlib.icon.AsyncBitmapLoader;
import com.solviren.masterlib.icon.BitmapCallback;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the center's list: title and text of each notification. Ids stay with their record
 * while rows move, so the swipe animation can follow them.
 */
class NotifyCenterListAdapter extends BaseAdapter implements BitmapCallback {

    private final Context context;
    private final List<NotifyRecord> items = new ArrayList<NotifyRecord>();
    /**
     * Same order and length as items: ids[i] is the id of items[i].
     */
    private final List<Long> ids = new ArrayList<Long>();
    /**
     * Only grows, so an id is never given to two records; the first record gets 0.
     */
    private long nextId;
    /**
     * Set by the list layout. Each new row takes it when built, so rows made before it was set
     * keep none.
     */
    View.OnTouchListener touchListener;
    /** Icons of the rows: the notification's own picture, else its app's icon. */
    private final AsyncBitmapLoader iconLoader = new AsyncBitmapLoader();

    NotifyCenterListAdapter(Context context) {
        this.context = context;
    }

    List<NotifyRecord> getItems() {
        return items;
    }

    void add(NotifyRecord record) {
        // Index 0 puts the newest record on top.
        items.add(0, record);
        ids.add(0, nextId++);
        notifyDataSetChanged();
    }

    void remove(int position) {
        // Removes without notifying, so a caller can remove several rows or set up an animation
        // before one redraw.
        items.remove(position);
        ids.remove(position);
    }

    void clear() {
        items.clear();
        ids.clear();
        notifyDataSetChanged();
    }

    /** Called when the rows have moved into the place of a removed one. */
    void onItemAnimationEnd() {
        notifyDataSetChanged();
    }

    /** An icon arrived: the rows that show it are drawn again, now from the cache. */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, String id) {
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NotifyRecord getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions give -1 rather than throwing, since the swipe code asks for ids
        // by first visible position plus child index.
        return position >= 0 && position < ids.size() ? ids.get(position) : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row this adapter hands out is a NotifyListItemBg, so a recycled view can be cast
        // directly.
        NotifyListItemBg row = (NotifyListItemBg) convertView;
        if (row == null) {
            row = new NotifyListItemBg(context);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setBackgroundColor(0xFFFFFFFF);
            TextView title = new TextView(context);
            title.setId(android.R.id.text1);
            RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Title and text sit to the right of the icon through its id, so the icon can be added
            // last. The bind code below reads the children by index: title 0, text 1, icon 2.
            right.addRule(RelativeLayout.RIGHT_OF, android.R.id.icon);
            row.addView(title, right);
            TextView text = new TextView(context);
            RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            below.addRule(RelativeLayout.BELOW, android.R.id.text1);
            below.addRule(RelativeLayout.RIGHT_OF, android.R.id.icon);
            row.addView(text, below);
            ImageView icon = new ImageView(context);
            icon.setId(android.R.id.icon);
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(size, size);
            left.rightMargin = pad;
            row.addView(icon, left);
            row.setOnTouchListener(touchListener);
        }
        // A recycled row may still carry the offset and fade of a swipe, so both are reset before
        // reuse.
        row.setTranslationX(0);
        row.setTranslationY(0);
        row.setAlpha(1);
        NotifyRecord record = items.get(position);
        TextView title = (TextView) row.getChildAt(0);
        title.setTextColor(0xFF212121);
        // With no title, the row shows the package name.
        title.setText(record.getTitle() != null ? record.getTitle() : record.getPkgName());
        TextView text = (TextView) row.getChildAt(1);
        text.setTextColor(0xFF616161);
        text.setText(record.getContents());
        NotificationRecord posted = record.getRecord();
        // Rows without a posted record, or whose icon is not ready yet, show the launcher icon
        // until onBitmapLoaded redraws the list.
        Bitmap bitmap = posted == null ? null : iconLoader.loadBitmap(posted.notification, posted.packageName,
                posted.packageName + "/" + posted.id, this);
        ImageView icon = (ImageView) row.getChildAt(2);
        if (bitmap != null) {
            icon.setImageBitmap(bitmap);
        } else {
            icon.setImageResource(R.drawable.ic_launcher);
        }
        return row;
    }
}
