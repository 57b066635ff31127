/*
 * Public callback with one no-argument method that signals a start.
 */
package com.solviren.common.uilib;

public interface OnStartCallback
{
    void onStart();
}
