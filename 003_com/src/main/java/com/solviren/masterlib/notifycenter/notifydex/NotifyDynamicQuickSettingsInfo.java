/*
 * A mutable holder that ties a cloud list entry to the handler made for it and to a tile type.
 * Every field stays null or 0 until its setter runs.
 */
package com.solviren.masterlib.notifycenter.notifydex;

import com.solviren.masterlib.notifycenter.notifydex.cloudlist.NotifyDynamicCloudListItem;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;

/**
 * One quick-settings tile: the cloud list entry it comes from and the handler the dex gave it.
 * Type 1 marks a tile added after an app was installed.
 */
public class NotifyDynamicQuickSettingsInfo {

    private NotifyDynamicCloudListItem cloudListItem;
    private AbsQuickHandler handler;
    /**
     * Stays 0 unless set, which is not the after-install type 1.
     */
    private int quickSettingsType;

    public NotifyDynamicCloudListItem getNotifyDynamicCloudListItemInfo() {
        return cloudListItem;
    }

    public void setNotifyDynamicCloudListItemInfo(NotifyDynamicCloudListItem item) {
        cloudListItem = item;
    }

    public AbsQuickHandler getAbsQuickHandler() {
        return handler;
    }

    public void setAbsQuickHandler(AbsQuickHandler handler) {
        this.handler = handler;
    }

    public int getQuickSettingsType() {
        return quickSettingsType;
    }

    public void setQuickSettingsType(int type) {
        quickSettingsType = type;
    }

    /** The handler's id, or null without a handler. */
    public String getHandleId() {
        // Reads through to the handler, so the id follows whichever handler was set last.
        return handler == null ? null : handler.getHandlerId();
    }
}
