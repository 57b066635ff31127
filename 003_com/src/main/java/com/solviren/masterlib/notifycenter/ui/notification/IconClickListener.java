/*
 * Callback through which the trash icon reports a tap to its owner.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

/**
 * Told when the trash icon has played its release, that is, when it was tapped.
 */
public interface IconClickListener {
    void onIconClick(TrashIcon icon);
}
