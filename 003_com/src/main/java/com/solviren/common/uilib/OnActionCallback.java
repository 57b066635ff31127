/*
 * Callback with one no-argument method, run when an action happens; TextOption calls it from
 * notifyListener.
 */
package com.solviren.common.uilib;

public interface OnActionCallback
{
    void onAction();
}
