/*
 * Click handler for the dialog's cancel action; it passes the clicked view and the
 * isPromptChecked() state to cancelListener.
 */
package com.solviren.sdkuninstall;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final UninstallPromptDialog dialog;

    CancelClickListener(UninstallPromptDialog uninstallPromptDialog) {
        this.dialog = uninstallPromptDialog;
    }

    public void onClick(View v) {
        if (this.dialog.cancelListener != null) {
            this.dialog.cancelListener.onConfirm(v, this.dialog.isPromptChecked());
        }
        // This runs even when no listener is set, so every click closes the dialog.
        this.dialog.dismiss();
    }
}
