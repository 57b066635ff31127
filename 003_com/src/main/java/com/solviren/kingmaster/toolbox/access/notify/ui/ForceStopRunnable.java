/*
 * Opens the swipe popup for the first notification record that belongs to another app and records
 * a feature-flag use when it does; null records are skipped, and if no such record exists nothing
 * happens.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.Iterator;

class ForceStopRunnable implements Runnable {

final NotifyCleanFloatingView owner;

 ForceStopRunnable(NotifyCleanFloatingView ncfv) {
  owner = ncfv;
 }

     @Override
     public void run()
    {
      Iterator iterator = owner.records.iterator();
      do
      {
        if(!iterator.hasNext())
          return;
        NotifyRecord notifyRecord = (NotifyRecord)iterator.next();
        // Comparing against the application context's package name keeps this app's own
        // notifications from getting the popup.
        if(notifyRecord != null && !TextUtils.equals(notifyRecord.getPkgName(), KApplication.getAppContext().getPackageName()))
        {
          owner.adapter.getSwipeTouchController().showPopup(notifyRecord.getPkgName());
          FeatureFlags.recordUse();
          // Returning after the first match means at most one popup is shown per run.
          return;
        }
      } while(true);
    }

 }
