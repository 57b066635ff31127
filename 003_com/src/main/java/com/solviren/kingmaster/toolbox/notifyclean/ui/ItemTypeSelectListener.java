/*
 * Handles a choice in the settings page's per-app type dialog. The chosen type is read from the
 * clicked view's tag and compared with the app's current type. On a change, it updates the state
 * through NotifyCenterClient, appends a record to the page's selectedItems, closes the dialog,
 * reloads the list in the background and shows a toast with the app's label. Picking the current
 * type does nothing at all, and the dialog stays open.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.masterlib.notifyclean.beans.ActionRecordEntity;
import com.solviren.masterlib.icon.ApplicationFilter;

class ItemTypeSelectListener implements View.OnClickListener {
    ItemTypeSelectListener(NotifyCleanSettingPage notifyCleanSettingPage, int i, String pkgName, Dialog dialog) {
        this.page = notifyCleanSettingPage;
        this.oldType = i;
        this.pkgName = pkgName;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Every option view must carry an Integer tag; a missing tag makes the unboxing throw.
        int type = ((Integer) view.getTag()).intValue();
        if (type != oldType) {
            NotifyCenterClient.getInstance().updateState(pkgName, type);
            boolean thirdPartyApp;
            try {
                // The stored flag is the negation of isThirdPartyApp, so true means not
                // third-party. A package that can no longer be found counts as false.
                thirdPartyApp = !ApplicationFilter.isThirdPartyApp(ProxyPackageManager.getInstance().getApplicationInfo(pkgName, 0));
            } catch (PackageManager.NameNotFoundException e) {
                thirdPartyApp = false;
            }
            // The record keeps the old and new type plus the current time. For example, a move
            // from type 0 to type 2 is stored as 0 and 2 with the click time.
            page.selectedItems.add(new ActionRecordEntity(pkgName, thirdPartyApp, oldType, type, System.currentTimeMillis()));
            dialog.dismiss();
            page.loadTask.startThread();
            // Types 1, 3, 0 and 2 each format their own toast with the label from normalItemMap.
            // Any other type changes the state without a toast.
            if (type == 1) {
                ToastUtils.showToast(String.format(AppContext.getResources().getString(com.solviren.resources2.StringResources.notify_clean_setting_type_changed_collect), page.normalItemMap.get(pkgName)));
            } else if (type == 3) {
                ToastUtils.showToast(String.format(AppContext.getResources().getString(com.solviren.resources2.StringResources.notify_clean_setting_type_changed_collect_msg), page.normalItemMap.get(pkgName)));
            } else if (type == 0) {
                ToastUtils.showToast(String.format(AppContext.getResources().getString(com.solviren.resources2.StringResources.notify_clean_setting_type_changed_normal), page.normalItemMap.get(pkgName)));
            } else if (type == 2) {
                ToastUtils.showToast(String.format(AppContext.getResources().getString(com.solviren.resources2.StringResources.notify_clean_setting_type_changed_reject), page.normalItemMap.get(pkgName)));
            }
        }
    }

    final NotifyCleanSettingPage page;
    final int oldType;
    final String pkgName;
    final Dialog dialog;
}
