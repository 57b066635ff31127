/*
 * Keeps one process-wide PermissionRequestDialog behind a weak reference and posts requests
 * carried in intents to the main thread for display. getDialog reuses the cached dialog while it
 * is still reachable and builds a new one on the application context after it has been collected.
 * showRequest pulls the request out of the intent and hands it to PermissionDialogShowTask.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.MainThreadPoster;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class PermissionDialogHolder {
    private static Reference cachedDialog;

    private PermissionDialogHolder() {
    }

    static PermissionRequestDialog getDialog() {
        PermissionRequestDialog dialog;

        // Unlocked fast path for the common case where the dialog is still alive.
        if (cachedDialog != null) {
            dialog = (PermissionRequestDialog)cachedDialog.get();
            if (dialog != null) {
            	 return dialog;
            }
        }

        synchronized (PermissionDialogHolder.class) {
            // Checked again under the class lock, since another thread may have created the dialog
            // while this one waited.
            if (cachedDialog != null) {
                dialog = (PermissionRequestDialog)cachedDialog.get();
                if (dialog != null) {
                    return dialog;
                }
            }
            dialog = new PermissionRequestDialog(KApplication.getAppContext());
            cachedDialog = new WeakReference<>(dialog);
        }

        return dialog;
    }

    public static void showRequest(Context context, Intent intent) {
        PermissionRequestInfo dialogInfo = PermissionRequestRouter.getRequestInfo(intent);
        // Intents without a request extra are ignored.
        if (dialogInfo != null) {
        	MainThreadPoster.post(new PermissionDialogShowTask(dialogInfo));
        }
    }
}
