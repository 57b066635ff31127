package com.solviren.kingmaster.service.notifyclean;

import android.os.IInterface;

/**
 * Filter callback handed to the clean service (registerFilter); the app only passes it on.
 */
public interface NotifyCleanCallback extends IInterface {
}
