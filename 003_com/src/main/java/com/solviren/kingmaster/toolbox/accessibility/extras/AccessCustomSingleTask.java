/*
 * Runs a background wait for one system switch and reports its outcome through handleResultCode,
 * which subclasses override. For notification access the task opens the listener settings itself
 * when access is off. It then polls isDone every 500 ms until it succeeds, the 30-second deadline
 * passes or the thread is interrupted.
 */
package com.solviren.kingmaster.toolbox.accessibility.extras;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.solviren.common.app.KApplication;
import com.solviren.common.framework.task.KAsyncTask;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;

/**
 * One system switch to be turned on: the task waits in the background (up to 30 s) until the
 * switch is on, then hands 0 (on) or 1 (still off) to handleResultCode on the main thread. For
 * notification access it first opens the system screen; the device-admin screen is opened by
 * the caller.
 */
public abstract class AccessCustomSingleTask extends KAsyncTask {

    public enum TaskType {
        TYPE_DEVICE_ADMIN,
        TYPE_NOTIFICATION_ENABLE
    }

    /**
     * Decides both which switch isDone checks and whether doInBackground opens a settings screen.
     */
    private final TaskType taskType;

    public AccessCustomSingleTask(TaskType taskType) {
        this.taskType = taskType;
    }

    /**
     * Device admin counts as done when KmAccessTestDeviceAdmin is an active admin. Any other type
     * checks whether the notification listener is enabled.
     */
    private boolean isDone(Context context) {
        if (taskType == TaskType.TYPE_DEVICE_ADMIN) {
            DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            return dpm.isAdminActive(new ComponentName(context, KmAccessTestDeviceAdmin.class));
        }
        return NotifyAccessChecker.isListenerEnabled();
    }

    @Override
    protected Object doInBackground(Object param) {
        Context context = KApplication.getAppContext();
        // The settings screen opens only when access is still off, so a task started with the
        // switch already on shows nothing and returns 0 at once. FLAG_ACTIVITY_NEW_TASK is needed
        // because the context is not an activity.
        if (taskType == TaskType.TYPE_NOTIFICATION_ENABLE && !isDone(context)) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Checks every 500 ms, which is about 60 checks before the deadline. An interrupt ends the
        // wait early, and the final check below still decides the result.
        long end = System.currentTimeMillis() + 30000L;
        while (!isDone(context) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                break;
            }
        }
        // A separate final check, so a switch turned on right at the deadline still gives 0.
        return Integer.valueOf(isDone(context) ? 0 : 1);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResultCode((Integer) result);
    }

    /**
     * The default only logs the type and the code.
     */
    protected void handleResultCode(Integer resultCode) {
        LogUtil.debug("km_access_task", taskType + " result " + resultCode);
    }
}
