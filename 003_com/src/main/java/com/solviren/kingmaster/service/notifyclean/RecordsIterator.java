package com.solviren.kingmaster.service.notifyclean;

import android.os.IInterface;

/**
 * Records listener handed to the clean service (registerListener); the app only passes it on.
 */
public interface RecordsIterator extends IInterface {
}
