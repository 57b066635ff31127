/*
 * Dispatches proc-wall broadcasts by action. For the log action, the int extra "log" picks the
 * case: 1 records one package's PSS in the log store, reports it and starts a type-4 upload; 2
 * starts a type-2 upload for a package; 3 stores a batch of package-to-PSS entries. The UI-start
 * action calls RootUtils.handleAppUiStart unless the package is this app's own. A null intent, an
 * empty or unknown action, or a missing "log" extra does nothing.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogEntity;
import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogStore;
import com.solviren.kingmaster.toolbox.processwall.report.ProcWallReporter;
import com.solviren.kingmaster.utils.RootUtils;

import java.util.HashMap;
import java.util.Map;

public class LogIntentHandler {
    public static void handleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if ("com.solviren.processwall.ACTION_LOG".equals(action)) {
                    // "log" defaults to 0, which matches no case, so such an intent is ignored.
                    int intExtra = intent.getIntExtra("log", 0);
                    if (intExtra == 1) {
                        String stringExtra = intent.getStringExtra("pkg");
                        // "pss" defaults to 0 when absent, and that 0 is still recorded and
                        // reported.
                        int intExtra2 = intent.getIntExtra("pss", 0);
                        if (!TextUtils.isEmpty(stringExtra)) {
                            ProcWallLogStore.getInstance().addLog(stringExtra, intExtra2);
                            ProcWallReporter.getInstance().reportPss(intExtra2);
                        }
                        // The upload thread starts whether or not "pkg" was present.
                        new Thread(new ProcLogRunnableType4(stringExtra)).start();
                    } else if (intExtra == 2) {
                        String stringExtra2 = intent.getStringExtra("pkg");
                        if (!TextUtils.isEmpty(stringExtra2)) {
                            new Thread(new ProcLogRunnableType2(stringExtra2)).start();
                        }
                    } else if (intExtra == 3) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // Every extra except "log" maps a package name to its PSS
                            Map map = new HashMap();
                            for (String str : extras.keySet()) {
                                if (!TextUtils.equals("log", str)) {
                                    ProcWallLogEntity procWallLogEntity = new ProcWallLogEntity(str);
                                    // getInt returns 0 for an extra that is not an int; each entry
                                    // gets time 1.
                                    procWallLogEntity.totalPss = extras.getInt(str);
                                    procWallLogEntity.time = 1;
                                    map.put(str, procWallLogEntity);
                                }
                            }
                            if (!map.isEmpty()) {
                                // The batch is added with the same true flag that ProcessScanner
                                // and ProcessCleaner pass.
                                ProcWallLogStore.getInstance().addLogs(map, true);
                            }
                        }
                    }
                } else if ("com.solviren.processwall.ACTION_APP_UI_START".equals(action)) {
                    onAppUiStart(intent);
                }
            }
        }
    }

    private static void onAppUiStart(Intent intent) {
        String stringExtra = intent.getStringExtra("pkg_name");
        if (!TextUtils.isEmpty(stringExtra) && !stringExtra.equals(AppContext.get().getPackageName())) {
            RootUtils.handleAppUiStart();
        }
    }
}
