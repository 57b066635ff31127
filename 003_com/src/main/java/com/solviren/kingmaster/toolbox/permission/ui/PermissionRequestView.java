/*
 * Builds the prompt view for one request and keeps that request and the finish callback until it
 * is answered or released. Both buttons go through answer, which sends the level and the remember
 * choice to PermissionRequestManager and then calls the callback; release lets the owner detach
 * the view so its buttons stop acting.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.core.engine.PermissionRequestManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

/**
 * The permission prompt: which app asks for which permission (and, for a message, to whom and
 * what), "remember" (its default is the "remember my answers" setting), allow and deny. An answer
 * goes to PermissionRequestManager and ends the prompt.
 */
class PermissionRequestView {
    private PermissionRequestInfo info;
    private RequestFinishCallback callback;

    View createView(final Context context, PermissionRequestInfo requestInfo, RequestFinishCallback finishCallback) {
        info = requestInfo;
        callback = finishCallback;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_request, null);
        // pm_request_message gets the app label and the permission title, the framework's
        // permissionType first mapped through toPermissionType.
        String message = context.getString(R.string.pm_request_message, PmSoftwarePage.getLabel(context, info.packageName),
                PermissionInfoUtil.getTitle(context, PermissionInfoUtil.toPermissionType(info.permissionType)));
        if (info.args != null && info.args.length > 0) {
            // Each arg goes on its own line under the message; null or empty args add nothing.
            message += "\n" + android.text.TextUtils.join("\n", info.args);
        }
        ((TextView) view.findViewById(R.id.pm_request_message)).setText(message);
        final CheckBox remember = (CheckBox) view.findViewById(R.id.pm_request_remember);
        // When unset, the remember setting counts as on.
        remember.setChecked(PermissionSettingObserver.isSwitchOn(context, PermissionSettingObserver.KEY_REMEMBER, true));
        view.findViewById(R.id.pm_request_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(context, PermissionInfoUtil.LEVEL_ALLOW, remember.isChecked());
            }
        });
        view.findViewById(R.id.pm_request_deny).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(context, PermissionInfoUtil.LEVEL_DENY, remember.isChecked());
            }
        });
        return view;
    }

    private void answer(Context context, int level, boolean remember) {
        // Both fields are copied to locals before info is cleared, so the answer below still has
        // the request.
        PermissionRequestInfo request = info;
        RequestFinishCallback finish = callback;
        if (request == null) {
            return;
        }
        // Cleared before answering, so a second tap on either button finds info null and returns:
        // each request is answered at most once.
        info = null;
        PermissionRequestManager.getInstance(context).answer(request, level, remember);
        if (finish != null) {
            finish.onFinish();
        }
    }

    void release() {
        info = null;
        callback = null;
    }

    /** Counts the seconds the prompt was shown (counter 2), from resumeTime on; -1 counts nothing. */
    void reportDuration(Context context, long resumeTime) {
        if (resumeTime > 0) {
            // Whole seconds, truncated: a prompt shown for 2,500 ms records 2. A resumeTime of 0
            // also records nothing.
            PermissionLogManager.getInstance().record(context, 2, (int) ((System.currentTimeMillis() - resumeTime) / 1000));
        }
    }
}
