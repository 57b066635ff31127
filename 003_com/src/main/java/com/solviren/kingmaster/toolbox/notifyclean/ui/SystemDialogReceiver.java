/*
 * Finishes the page's activity on two broadcasts: CLOSE_SYSTEM_DIALOGS with reason homekey, and
 * the notify-box finish action. A null intent or an empty or other action does nothing.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class SystemDialogReceiver extends BroadcastReceiver
{

    SystemDialogReceiver(NotifyCleanPage notifycleanpage)
    {
        page = notifycleanpage;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String s = null;
        if(intent != null)
            s = intent.getAction();
        if(!TextUtils.isEmpty(s))
        {
            if(TextUtils.equals(s, "android.intent.action.CLOSE_SYSTEM_DIALOGS"))
            {
                String s1 = intent.getStringExtra("reason");
                // A missing reason, or any reason other than homekey, leaves the activity running.
                if(!TextUtils.isEmpty(s1) && TextUtils.equals(s1, "homekey"))
                {
                    Activity activity = page.getActivity();
                    activity.finish();
                }
            } else
            if(TextUtils.equals(s, "com.solviren.masterlib.notifycenter.ui.notification_FINISH_NOTIFY_BOX"))
            {
                Activity activity1 = page.getActivity();
                activity1.finish();
            }
        }
    }

    final NotifyCleanPage page;
}
