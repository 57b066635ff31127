/*
 * Main-thread runnable that fetches the shared request dialog from PermissionDialogHolder, loads
 * the stored request info into it, and shows it.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

final class PermissionDialogShowTask implements Runnable {

    final PermissionRequestInfo info;

    PermissionDialogShowTask(PermissionRequestInfo dialogInfo) {
        info = dialogInfo;
    }

    @Override
    public void run() {
        PermissionRequestDialog dialog = PermissionDialogHolder.getDialog();
        dialog.setRequestInfo(info);
        dialog.show();
    }
}
