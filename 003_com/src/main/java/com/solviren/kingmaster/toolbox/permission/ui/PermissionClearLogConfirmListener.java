/*
 * Confirm-button handler for the clear-log dialog: it empties the permission log through the
 * shared log manager, shows a short toast, then returns true to the dialog.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.res.ResourceIds;

class PermissionClearLogConfirmListener implements ButtonClickListener {

    final PermissionClearLogItem item;
    final Context context;

    PermissionClearLogConfirmListener(PermissionClearLogItem thePage, Context theContext) {
        item = thePage;
        context = theContext;
    }

    @Override
    public boolean OnButtonClick(View v) {
        // Clearing runs on the calling thread and finishes before the toast appears.
        PermissionLogManager.getInstance().clear(context);
        Toast.makeText(context, ResourceIds.the_log_has_cleaned, Toast.LENGTH_SHORT).show();
        return true;
    }
}
