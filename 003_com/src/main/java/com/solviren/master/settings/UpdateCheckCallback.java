/*
 * Receives the outcome of one UpdateManager check started by RelatedSettingPage.checkUpdate and
 * turns it into page messages. Message 4 shows the checking dialog, 9 dismisses it three seconds
 * later and 6 opens the update dialog, or the callback refreshes the row directly instead.
 * mIsClicked separates row taps, which get the checking dialog, from intent-driven checks, which
 * do not.
 */
package com.solviren.master.settings;

import android.os.Message;

import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.network.updata.CheckResult;
import com.solviren.kingmaster.network.updata.UpdateCallback;
import com.solviren.kingmaster.network.updata.UpdateManager;
import com.solviren.kingmaster.network.updata.UpdateInfo;
import com.solviren.master.R;

class UpdateCheckCallback implements UpdateCallback {

    final RelatedSettingPage page;
    final boolean mIsClicked;

    UpdateCheckCallback(RelatedSettingPage page, boolean isClicked){
        this.page = page;
        this.mIsClicked = isClicked;
    }

    @Override
    public void onCheckStart() {
        if (this.mIsClicked) {
            // show the checking dialog
            page.getHandler().sendEmptyMessage(4);
        }
    }

    @Override
    public void onCheckFailed(int error) {
        // Error 0 counts as no failure and is ignored. Any other value toasts the failed text
        // followed by " err:3" for error 3, and the checking dialog closes three seconds later.
        if (error != 0) {
            String toast = page.getResources().getString(R.string.setting_check_update_failed) + " err:" + error;
            page.showToast(toast);
            // dismiss the checking dialog
            Message msg = page.getHandler().obtainMessage(9);
            page.getHandler().sendMessageDelayed(msg, 3000);
        }
    }

    @Override
    public void onCheckFinished(CheckResult checkResult) {
        if (this.mIsClicked) {
            // A clicked check whose dialog is already gone stops here, so neither the dismissal
            // nor the result is processed.
            if (page.isCheckingDialogClosed()) {
                return;
            }
            page.getHandler().sendMessageDelayed(page.getHandler().obtainMessage(9), 3000);
        }
        // Only an error-free result goes on. The first UpdateInfo's url decides between storing
        // the result and the latest-version toast.
        if (checkResult.err == 0) {
            String mLatestAppItemUrl = null;
            if (checkResult.mUpdateInfoList != null && checkResult.mUpdateInfoList.size() > 0) {
                UpdateInfo versionItem = (UpdateInfo) checkResult.mUpdateInfoList.get(0);
                mLatestAppItemUrl = versionItem.url;
            }
            if (mLatestAppItemUrl != null) {
                page.latestCheckResult = checkResult;
                // Depends on the page's showFeatureNotice: the update dialog when true, otherwise
                // a silent refresh and a direct handoff to UpdateManager.
                if (page.showFeatureNotice) {
                    // show the update dialog
                    Message updateMsg = page.getHandler().obtainMessage(6);
                    page.getHandler().sendMessage(updateMsg);
                } else {
                    page.postRefresh();
                    UpdateManager.getInstance().handleCheckResult(checkResult);
                }
            } else {
                // With no URL, the setting_version_latest toast shows for three seconds.
                ToastUtils.showTimed(R.string.setting_version_latest, 3000L);
            }
        }
    }
}
