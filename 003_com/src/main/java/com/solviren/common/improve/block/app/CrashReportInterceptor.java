/*
 * Reports each block through CrashReport.handleCatchException, rate-limited by a time and a count
 * kept in ImproveBlockPrefs. In debug builds it also throws the exception on a new thread. Events
 * with a null exception are ignored.
 */
package com.solviren.common.improve.block.app;

import com.solviren.common.app.KApplication;
import com.solviren.common.improve.block.BlockEventListener;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.improve.ImproveBlockPrefs;
import com.tencent.feedback.eup.CrashReport;

public class CrashReportInterceptor implements BlockEventListener {

    CrashReportInterceptor() {
    }

    public static CrashReportInterceptor getInstance() {
        return InterceptorHolder.interceptor;
    }

    @Override
    public void onBlockEvent(String extraMsg, Exception exception) {
        if (exception != null) {
            LogUtil.log("km_m_improve_KBlockEventInterceptor", "[method: onBlockEvent ] interceptor block event");

            // The debug thread starts before the rate limit check, so it runs even for events that
            // are later skipped.
            if (KApplication.isDebug())
                new Thread(new InterceptorRunnable(this, exception)).start();

            LogUtil.log("km_m_improve_KBlockEventInterceptor", "[method: onBlockEvent ] extraMsg: " + extraMsg);
            LogUtil.logThrowable("km_m_improve_KBlockEventInterceptor", exception);

            long blockTime = ImproveBlockPrefs.getBlockTime();
            long curMillis = System.currentTimeMillis();

            // The 24-hour window is anchored at the stored time and does not roll; Math.abs also
            // counts a stored time up to 24 hours in the future.
            if (Math.abs(curMillis - blockTime) < 24L * 60L * 60L * 1000L) {
                int blockCount = ImproveBlockPrefs.getBlockCount();

                LogUtil.log("km_m_improve_KBlockEventInterceptor",
                        "[method: onBlockEvent ] block count is " + blockCount);

                // Counts 1 to 5 are incremented and reported, so one window allows six reports:
                // the seventh event reads 6 and returns.
                if (blockCount > 5)
                    return;

                ImproveBlockPrefs.setBlockCount(++blockCount);
            } else {
                // Outside the window, the window restarts now and this report counts as 1.
                ImproveBlockPrefs.setBlockTime(curMillis);
                ImproveBlockPrefs.setBlockCount(1);
            }

            // A null message becomes empty so that getBytes cannot throw.
            if (extraMsg == null)
                extraMsg = "";

            boolean result = CrashReport.handleCatchException(new Thread(), exception,
                    exception.getClass().getName(),
                    extraMsg.getBytes());

            if (result) {
                LogUtil.log("km_m_improve_KBlockEventInterceptor", "[method: onBlockEvent ] rqd report success");
            } else {
                LogUtil.log("km_m_improve_KBlockEventInterceptor", "[method: onBlockEvent ] rqd report failed");
            }
        }
    }
}
