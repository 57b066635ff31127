/*
 * Callback used by both dialog buttons; it receives the clicked view and whether the prompt was
 * checked.
 */
package com.solviren.sdkuninstall;

import android.view.View;

interface ConfirmListener {
    void onConfirm(View view, boolean checked);
}
