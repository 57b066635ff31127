/*
 * One tile view, made of an icon and a one-line label, bound to a NotifyDynamicQuickSettingsInfo.
 * Binding makes the tile its handler's IHandleListener. From then on the handler refreshes the
 * label, sets the tile's visibility and reaches the icon through getIconImageView. Taps go to the
 * handler's onClick, and a touch listener adds a press effect.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.master.R;
import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IHandleListener;

/**
 * One tile: the icon its handler sets and the handler's label; a tap goes to the handler.
 */
public class NotifyCenterQuickSettingsItemView extends LinearLayout implements IHandleListener, View.OnClickListener {

    private final ImageView icon;
    private final TextView text;
    private NotifyDynamicQuickSettingsInfo info;

    public NotifyCenterQuickSettingsItemView(Context context) {
        super(context);
        setId(R.id.click_wrap);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        icon.setId(R.id.quick_settings_icon);
        // The icon shows a placeholder until the handler sets its own through getIconImageView.
        icon.setImageResource(R.drawable.ic_launcher);
        // The icon is a 32 dp square, converted to pixels.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size));
        text = new TextView(context);
        text.setId(R.id.quick_settings_text);
        text.setTextColor(0xFF212121);
        text.setTextSize(11);
        // A single line keeps long titles from making tiles taller and breaking the grid's row
        // height.
        text.setSingleLine();
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        setOnTouchListener(new PressEffectTouchListener(this));
    }

    public void bind(NotifyDynamicQuickSettingsInfo info) {
        this.info = info;
        AbsQuickHandler handler = info.getAbsQuickHandler();
        if (handler != null) {
            // A null handler is allowed; the tile then shows no title and taps do nothing.
            handler.setHandleListener(this);
        }
        // The label is filled straight away instead of waiting for the handler's first callback.
        onNotifyUpdateUi();
    }

    public NotifyDynamicQuickSettingsInfo getInfo() {
        return info;
    }

    @Override
    public void onNotifyUpdateUi() {
        // A missing info or handler clears the label.
        AbsQuickHandler handler = info == null ? null : info.getAbsQuickHandler();
        text.setText(handler == null ? null : handler.getTitle());
    }

    @Override
    public void onNotifyUpdateUiVisibity(int visible) {
        // visible is one of the View visibility constants, passed through unchanged.
        setVisibility(visible);
    }

    @Override
    public ImageView getIconImageView() {
        return icon;
    }

    @Override
    public void onClick(View v) {
        AbsQuickHandler handler = info == null ? null : info.getAbsQuickHandler();
        // Taps do nothing until a handler is bound.
        if (handler != null) {
            handler.onClick();
        }
    }
}
