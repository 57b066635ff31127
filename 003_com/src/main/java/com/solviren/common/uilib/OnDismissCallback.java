/*
 * Single-method callback that reports a dismissal.
 */
package com.solviren.common.uilib;

public interface OnDismissCallback {
    void onDismiss();
}
