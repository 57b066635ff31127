/*
 * Single-method callback that reports completion; ActionRunnable calls it.
 */
package com.solviren.common.uilib;

public interface OnCompleteCallback {
    void onComplete();
}
