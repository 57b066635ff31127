/*
 * Shared static helpers for the permission tests. They install fake packages into the shadow
 * package manager and make the permission table re-read them. They also register the framework's
 * PermissionManager as a binder service and pump the main looper while polling a condition. The
 * remaining helpers flatten a view tree into the texts of its visible TextViews, in tree order,
 * which the tests search with contains and indexOf.
 */
package com.solviren.kingmaster.toolbox.permission;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.master.StartApp;
import com.tencent.permissionfw.bridge.NativeBridge;
import com.tencent.permissionfw.permission.PermissionManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the permission manager's tests: apps installed with the permissions they
 * request, the permission framework present in the system services, and reading screens.
 */
final class PermissionHost {
    private PermissionHost() {
    }

    /**
     * Returns the uid given to the package, so tests can look it up in the permission table.
     */
    static int installApp(String pkg, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The remainder can be negative, and Math.abs maps it into 0..999, so uids fall in
        // 10000..10999. For example, a hash of -1234567 leaves -567, giving 10567. Two packages
        // can land on the same uid.
        info.applicationInfo.uid = 10000 + Math.abs(pkg.hashCode() % 1000);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The app's lists are read again, as after a package change.
        PermissionLogManager.getInstance().refreshTable(RuntimeEnvironment.getApplication());
        // The uid is returned only after the table refresh, so callers can look it up straight
        // away.
        return info.applicationInfo.uid;
    }

    /** Registers the framework's service manager, as a phone whose system services run it. */
    static PermissionManager registerFramework() {
        // The static accessor's result is cast, and the same instance is both registered and
        // returned, so the test drives the engine that the app finds.
        PermissionManager engine = (PermissionManager) PermissionManager.getPermissionManager();
        ShadowServiceManager.addBinderService(NativeBridge.SERVICE_MANAGER, PermissionManager.class, engine);
        return engine;
    }

    /** Runs the main looper until the condition holds, for at most 30 s. */
    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // 3000 tries of 10 ms each give the 30 s bound. On timeout the loop just ends, so callers
        // assert the condition again afterwards.
        for (int i = 0; i < 3000 && !condition.call(); i++) {
            Thread.sleep(10);
            // Idling after each sleep lets posted callbacks from background work run on the main
            // thread before the next check.
            ShadowLooper.idleMainLooper();
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Only shown TextViews count, which includes buttons, since Button extends TextView. Children
     * are visited in index order, so list positions follow layout order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown())
            texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /**
     * Returns the first ListView that StartApp.find locates under the given view.
     */
    static ListView list(View view) {
        return StartApp.find(view, ListView.class);
    }
}
