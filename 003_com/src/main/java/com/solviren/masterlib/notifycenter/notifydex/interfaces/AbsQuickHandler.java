/*
 * Base for every tile handler: subclasses override isOn and switchTo, and onClick ties them
 * together. It tries to flip the state and falls back to the system screen when switchTo answers
 * false. handleUpdateInfo reads isOn into the enabled flag that bindIcon uses. Once a listener is
 * set, it also pushes the new icon and asks the tile to redraw. setHandleListener must come first
 * for any redraw to reach the tile.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

import android.content.Context;
import android.widget.ImageView;

import com.solviren.masterlib.notifycenter.model.NotifyEntry;

/**
 * A tile's handler, made by the app's NotifyDynamicCompat: it knows its id, label and state, puts
 * its icon into the tile's image view and acts when the tile is tapped. A tap switches the thing
 * where the app may, else opens its system screen (the tile base's launchIntent, which closes the
 * center first).
 */
public abstract class AbsQuickHandler extends com.solviren.masterlib.notifycenter.handler.AbsQuickHandler {

    private final String handlerId;
    /** The label, then the icon shown on and the one shown off; a tile with one look has one icon. */
    protected final int[] res;
    /** The system screen a tap opens where the app may not switch the thing; null for none. */
    private final String screen;
    private IHandleListener listener;
    /** The state shown; the base constructor sets it, so it takes no initial value here. */
    private boolean enabled;

    protected AbsQuickHandler(Context context, String handlerId, String screen, int... res) {
        super(context, null);
        this.handlerId = handlerId;
        this.screen = screen;
        this.res = res;
    }

    /** The tile's label. */
    @Override
    public String getTitle() {
        return context.getString(res[0]);
    }

    /** The tile that shows this handler: it redraws when told, and hands out its icon view. */
    public void setHandleListener(IHandleListener listener) {
        this.listener = listener;
        // Reads the state and draws the icon at once, so the listener must already be able to
        // return its image view.
        handleUpdateInfo(true);
    }

    /** Unique among the tiles; the saved tile order is a list of these ids. */
    public String getHandlerId() {
        return handlerId;
    }

    /** Whether the thing is on now. */
    protected boolean isOn() {
        return false;
    }

    /** Switches the thing; false where the app may not, and the tap opens the screen instead. */
    protected boolean switchTo(boolean on) {
        return false;
    }

    /** The tile was tapped. */
    public void onClick() {
        // For example, a Wi-Fi tile that is on calls switchTo(false). If the system refuses, the
        // Wi-Fi screen opens and the tile is not redrawn on that path.
        if (switchTo(!isOn())) {
            handleUpdateInfo(true);
        } else if (screen != null) {
            launchIntent(screen, null);
        }
    }

    /** Reads the state the tile shows again; with notify the tile is redrawn. */
    public void handleUpdateInfo(boolean notify) {
        // With notify false, only the flag that the next bindIcon reads is updated.
        setEnabled(isOn());
        if (notify && listener != null) {
            bindIcon(listener.getIconImageView());
            listener.onNotifyUpdateUi();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void bindIcon(ImageView iv) {
        // Uses index 1 unless the tile is off and res has three entries. With {label, onIcon,
        // offIcon}, off shows res[2]; a two-entry res shows res[1] in both states.
        iv.setImageResource(res[!enabled && res.length > 2 ? 2 : 1]);
    }

    /** A tile binds no notification. */
    @Override
    public void onBind(NotifyEntry entry) {
    }

    @Override
    public void onUnbind(NotifyEntry entry) {
    }
}
