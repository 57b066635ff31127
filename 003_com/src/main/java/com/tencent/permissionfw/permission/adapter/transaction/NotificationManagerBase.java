package com.tencent.permissionfw.permission.adapter.transaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class NotificationManagerBase extends ServiceHookBase {
    public static final String NOTIFICATION_MANAGER_DESCRIPTOR = "android.app.INotificationManager";

    /**
     * Hooks on INotificationManager inherit this name; keep it equal to the constant above.
     */
    public NotificationManagerBase() {
        this.interfaceName = "android.app.INotificationManager";
    }

    /**
     * Depth-first walk that appends each TextView's text plus a comma. Two labels "A" and "B" give
     * "A,B,". Recursion depth follows the view tree.
     */
    static void collectText(View view, StringBuilder stringBuilder) {
        if (view instanceof TextView) {
            stringBuilder.append(((TextView) view).getText().toString() + ",");
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                collectText(viewGroup.getChildAt(i), stringBuilder);
            }
        }
    }
}
