/*
 * Switches block detection on or off by wiring CrashReportInterceptor and DefaultBlockConfig into
 * the shared BlockTerminator.
 */
package com.solviren.common.improve.block.app;

import com.solviren.common.app.KApplication;
import com.solviren.common.improve.block.BlockTerminator;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.improve.ImproveBlockPrefs;

public class BlockInstaller {

    public static void setEnabled(boolean enabled) {
        // Outside debug builds, a request is ignored unless it matches the stored
        // ImproveBlockPrefs switch; debug builds always apply it.
        if (ImproveBlockPrefs.isBlockEnabled() != enabled && !KApplication.isDebug()) {
            LogUtil.log("km_m_improve_KBlockInstaller", "[method: deployBlockTerminator ] cloud swwitch is: " +
                    (enabled == false));
            return;
        }

        // Any Throwable from getInstance, start or close is logged and swallowed, so the caller
        // never sees it.
        try {
            BlockTerminator blockTerminator = BlockTerminator.getInstance();

            if (enabled) {
                // The interceptor is set before start so that the first detected block already has
                // a receiver.
                blockTerminator.setInterceptor(CrashReportInterceptor.getInstance());
                blockTerminator.start(new DefaultBlockConfig(), KApplication.getAppContext());
                LogUtil.log("km_m_improve_KBlockInstaller", "[method: install ] install MainThreadBlock module");
            } else {
                LogUtil.log("km_m_improve_KBlockInstaller", "[method: uninstall ] uninstall MainThreadBlock module");
                blockTerminator.close();
            }
        } catch (Throwable th) {
            LogUtil.logThrowable("km_m_improve_KBlockInstaller", th);
        }
    }

}
