/*
 * Forwards the engine's callbacks to the dealer: a single add, a batch add and an update all
 * become onRecordAdded, and a removal becomes onRecordRemoved. Every method returns 0.
 */
package com.solviren.master.notifycenter;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.RecordsIteratorStub;

import java.util.List;

/**
 * The engine's records listener of the center's dealer.
 */
class NotifyCenterRecordsRelay extends RecordsIteratorStub {

    private final NotifyCenterDealer dealer;

    NotifyCenterRecordsRelay(NotifyCenterDealer dealer) {
        this.dealer = dealer;
    }

    @Override
    public int onRecordAdded(NotificationRecord record) {
        dealer.onRecordAdded(record);
        return 0;
    }

    @Override
    public int onRecordsAdded(List records) {
        for (Object record : records) {
            // Added in order, so the batch's last record ends up first in the dealer's list.
            dealer.onRecordAdded((NotificationRecord) record);
        }
        return 0;
    }

    @Override
    public int onRecordUpdated(NotificationRecord record) {
        // The dealer first drops the matching record, so an update replaces the old entry and
        // moves it to the front.
        dealer.onRecordAdded(record);
        return 0;
    }

    @Override
    public int onRecordRemoved(NotificationRecord record) {
        dealer.onRecordRemoved(record);
        return 0;
    }
}
