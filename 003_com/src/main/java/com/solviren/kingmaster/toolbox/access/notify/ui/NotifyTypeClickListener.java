/*
 * Applies a new notification type that the user picks in a dialog for one package. It stores the
 * change through NotifyAccessProxy, logs an ActionRecordEntity on the host, closes the dialog,
 * restarts the host's load thread and shows a toast. Picking the current type does nothing.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.solviren.R;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.masterlib.icon.ApplicationFilter;
import com.solviren.masterlib.notifyclean.beans.ActionRecordEntity;

class NotifyTypeClickListener
        implements View.OnClickListener {
    final NotifySettingPage host;
    final int originalType;
    final String packageName;
    final Dialog dialog;

    NotifyTypeClickListener(NotifySettingPage host, int originalType, String packageName,
                            Dialog dialog) {
        this.host = host;
        this.originalType = originalType;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must hold an Integer type, or the cast or unboxing throws.
        int newType = ((Integer) view.getTag()).intValue();
        if (newType == this.originalType) {
            return;
        }
        NotifyAccessProxy.getInstance().setPackageStatus(this.packageName, newType);
        boolean isSystem = false;
        try {
            ApplicationInfo applicationInfo =
                    ProxyPackageManager.getInstance()
                            .getApplicationInfo(this.packageName, 0);
            // A package that cannot be found is logged as non-system.
            isSystem = !ApplicationFilter.isThirdPartyApp(applicationInfo);

        } catch (PackageManager.NameNotFoundException e) {
        }

        ActionRecordEntity record = new ActionRecordEntity(this.packageName, isSystem,
                this.originalType, newType, System.currentTimeMillis());
        // The entry keeps both the old and the new type, with the current time.
        this.host.selectedPackages.add(record);

        this.dialog.dismiss();

        this.host.loadThread.startThread();
        // Types 1, 0 and 2 each pick their own message, filled with the label from host.appLabels;
        // any other type changes the state without a toast.
        if (newType == 1)
            ToastUtils.show(
                    String.format(AppContext.getContext().getString(R.string.notify_clean_setting_type_changed_collect),
                            this.host.appLabels.get(this.packageName)));
        else if (newType == 0)
            ToastUtils.show(
                    String.format(AppContext.getContext().getString(R.string.notify_clean_setting_type_changed_normal),
                            this.host.appLabels.get(this.packageName)));
        else if (newType == 2)
            ToastUtils.show(
                    String.format(AppContext.getContext().getString(R.string.notify_clean_setting_type_changed_reject),
                            this.host.appLabels.get(this.packageName)));
    }
}
