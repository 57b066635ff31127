/*
 * Main-thread step that writes the running flag found by AccessibilityStateThread into
 * SettingsPage.accessibilityEnabled, so that field is changed only on the main thread.
 */
package com.solviren.master.settings;

class AccessibilityStateUpdater
    implements Runnable
{

    AccessibilityStateUpdater(AccessibilityStateThread accessibilitystatethread, boolean flag)
    {
        owner = accessibilitystatethread;
        enabled = flag;
    }

    @Override
    public void run()
    {
        owner.page.accessibilityEnabled = enabled;
    }

    final AccessibilityStateThread owner;
    final boolean enabled;
}
