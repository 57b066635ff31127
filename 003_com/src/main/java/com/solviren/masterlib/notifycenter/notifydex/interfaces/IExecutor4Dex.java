/*
 * A single method: runs a root command and returns its ICmdResult.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

/**
 * What the app does for the downloaded dex: runs a command as root.
 */
public interface IExecutor4Dex {
    ICmdResult executeRootCmd(String cmd);
}
