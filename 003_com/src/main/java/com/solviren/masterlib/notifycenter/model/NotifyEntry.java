/*
 * Wraps one NotificationRecord in a final public field: the reference is fixed, but the record
 * itself is not.
 */
package com.solviren.masterlib.notifycenter.model;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

/**
 * A notification as a handler's tile binds it.
 */
public class NotifyEntry {

    public final NotificationRecord record;

    public NotifyEntry(NotificationRecord record) {
        this.record = record;
    }
}
