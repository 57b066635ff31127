/*
 * Click handler for the dialog's confirm action; it passes the clicked view and the
 * isPromptChecked() state to confirmListener.
 */
package com.solviren.sdkuninstall;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final UninstallPromptDialog dialog;

    ConfirmClickListener(UninstallPromptDialog uninstallPromptDialog) {
        this.dialog = uninstallPromptDialog;
    }

    public void onClick(View v) {
        if (this.dialog.confirmListener != null) {
            this.dialog.confirmListener.onConfirm(v, this.dialog.isPromptChecked());
        }
        // The dialog is dismissed after the callback returns, and also when no listener is set.
        this.dialog.dismiss();
    }
}
