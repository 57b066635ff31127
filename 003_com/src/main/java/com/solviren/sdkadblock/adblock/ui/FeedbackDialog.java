/*
 * Feedback dialog whose option names come from a string array resource. On submit it checks
 * whether any choice is set. If one is, it shows a toast and sends the choices on a background
 * thread. The boolean it returns tells the base class whether anything was sent.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.sdkadblock.IdResources;
import com.solviren.sdkadblock.ResourceIds;

import java.util.Arrays;
import java.util.List;

public class FeedbackDialog extends FeedbackDialogBase {

    public FeedbackDialog(Context ctx, String pkg, String title) {
        super(ctx, pkg, title, false);
    }

    @Override
    protected List getTypeNames() {
        return Arrays.asList(AppContext.getResources().getStringArray(IdResources.adblock_feedback_type_name));
    }

    @Override
    protected boolean onSubmit(int[] choices) {
        boolean anyChecked = false;

        StringBuilder sb = new StringBuilder();
        int total = 0;
        // The choices are summed, so a submission goes through only when the total is positive;
        // for example, {0,1,0} totals 1 and is sent, while {0,0,0} returns false.
        for (int c : choices) {
            total += c;
            sb.append(c);
        }

        if (total > 0) {

            ToastUtils.show(AppContext.getResources().getString(ResourceIds.adblock_feedback_toast));

            new Thread(new FeedbackSubmitTask(this, choices)).start();

            anyChecked = true;
        }

        return anyChecked;
    }
}
