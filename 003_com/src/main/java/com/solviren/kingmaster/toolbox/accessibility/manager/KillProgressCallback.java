/*
 * Progress reports from KmAccessKillManager, all delivered through a main-thread handler in call
 * order.
 */
package com.solviren.kingmaster.toolbox.accessibility.manager;

/**
 * What a kill of background apps reports, on the main thread: the number it will kill, each
 * kill done, and the result (0 when it ran to the end).
 */
public interface KillProgressCallback {

    void onPreAppsKill(int killCount);

    void onKillProgress(int killCount);

    void onFinishKill(int result);
}
