/*
 * Hosts one PermissionRequestView at a time in a title-less dialog that cannot be cancelled, so it
 * closes only when the view reports an answer through onFinish.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

/**
 * The permission prompt as a window over other apps, shown from the application context. A new
 * request replaces the one shown.
 */
class PermissionRequestDialog extends Dialog implements RequestFinishCallback {
    private PermissionRequestView requestView;

    PermissionRequestDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // TYPE_APPLICATION_OVERLAY lets the dialog show without an activity; the platform requires
        // the draw-over-other-apps permission for this window type.
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
    }

    void setRequestInfo(PermissionRequestInfo info) {
        if (requestView != null) {
            // Releasing the old view clears its request, so a late click on it answers nothing.
            requestView.release();
        }
        requestView = new PermissionRequestView();
        setContentView(requestView.createView(getContext(), info, this));
    }

    @Override
    public void onFinish() {
        dismiss();
    }
}
