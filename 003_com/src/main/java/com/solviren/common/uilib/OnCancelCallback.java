/*
 * Single-method callback that reports a cancellation.
 */
package com.solviren.common.uilib;

public interface OnCancelCallback {
    void onCancel();
}
