/*
 * Callback that fires once the quick-settings list is ready.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

public interface QuickSettingsListener
{
    void onLoaded();
}
