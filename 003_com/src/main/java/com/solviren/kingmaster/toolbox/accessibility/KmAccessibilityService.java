/*
 * Declares the app's accessibility service with empty event and interrupt handlers. Only its
 * enabled state in the system settings is used, and AccessibilityTaskClient reads that state.
 */
package com.solviren.kingmaster.toolbox.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service, the "Solviren Master" switch in the system's Accessibility
 * settings. AccessibilityTaskClient finds it enabled there; the app asks nothing more of it (the
 * kills go through KmAccessKillManager), so it acts on no event.
 */
public class KmAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
