package com.solviren.masterlib.notifycenter.notifydex.interfaces;

/**
 * A tile's handler, made by the downloaded dex: it knows its id, label and state, puts its icon
 * into the tile's image view and acts when the tile is tapped.
 */
public abstract class AbsQuickHandler {

    /** The tile's label. */
    public abstract String getTitle();

    /** The tile that shows this handler: it redraws when told, and hands out its icon view. */
    public abstract void setHandleListener(IHandleListener listener);

    /** The tile was tapped. */
    public abstract void onClick();

    /** Unique among the tiles; the saved tile order is a list of these ids. */
    public abstract String getHandlerId();

    /** Reads the state the tile shows again; with notify the tile is redrawn. */
    public abstract void handleUpdateInfo(boolean notify);
}
