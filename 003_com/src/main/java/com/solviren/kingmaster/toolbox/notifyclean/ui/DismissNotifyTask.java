/*
 * Dismisses one package's notifications from the floating page, and picks the source by page.mode.
 * Mode 0 uses collectRecords through collectClient, and mode 1 uses rejectRecords through
 * rejectClient. Each dismissal is followed by FeatureFlags.recordUse(). Any other mode, or an
 * empty list, does nothing.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.Iterator;

class DismissNotifyTask implements Runnable {
    DismissNotifyTask(FloatingPage floatingPage) {
        this.page = floatingPage;
    }
    @Override
    public void run() {
        Iterator<NotifyRecord> iterator;
        NotifyRecord entity;
        if (page.mode == 0) {
            if (!page.collectRecords.isEmpty()) {
                iterator = page.collectRecords.iterator();
                // Scans for the first record that is non-null and belongs to an app other than
                // this one, dismisses only that package and stops. For example, records for this
                // app, then A, then B dismiss only A. If no record qualifies, nothing is dismissed
                // and no use is recorded.
                do {
                    if (!iterator.hasNext())
                        break;
                    entity = iterator.next();
                    if (entity != null &&
                            !TextUtils.equals(entity.getPkgName(), KApplication.getAppContext().getPackageName())) {
                        page.collectClient.getInstance().dismissPackage(entity.getPkgName());
                        FeatureFlags.recordUse();
                        break;
                    }
                } while (true);
            }
        } else if (page.mode == 1
                && !page.rejectRecords.isEmpty()) {
            // Only the first reject record is used, and its package is not compared with this
            // app's package.
            entity = (NotifyRecord) page.rejectRecords.get(0);
            page.rejectClient.getInstance().dismissPackage(entity.getPkgName());
            FeatureFlags.recordUse();
        }
    }

    final FloatingPage page;
}
