package com.solviren.masterlib.notifycenter.notifydex.interfaces;

/**
 * A tile's handler, made by the downloaded dex: it knows its id and keeps the tile's state.
 */
public abstract class AbsQuickHandler {

    /** Unique among the tiles; the saved tile order is a list of these ids. */
    public abstract String getHandlerId();

    /** Reads the state the tile shows again; with notify the tile is redrawn. */
    public abstract void handleUpdateInfo(boolean notify);
}
