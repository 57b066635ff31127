/*
 * Single-method callback that the appear and alpha end listeners fire once their animation has
 * ended.
 */
package com.solviren.common.uilib;

public interface OnFinishedCallback {
    void onFinished();
}
