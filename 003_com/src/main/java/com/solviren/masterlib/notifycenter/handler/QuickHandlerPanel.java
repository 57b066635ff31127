/*
 * A single callback that a tile handler uses to close its host panel.
 */
package com.solviren.masterlib.notifycenter.handler;

/**
 * The panel a handler's tile sits in; a handler closes it before it opens another screen.
 */
public interface QuickHandlerPanel {
    void dismiss();
}
