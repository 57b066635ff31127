/*
 * Singleton client for the pure mode log service: it gives the ServiceClientBase hooks the local
 * service instance, the binder conversion and the service intent, then forwards writes, reads and
 * queries to the interface getInterface returns. Every forwarding method catches any Throwable, so
 * callers never see an exception; write failures are silent, and read failures give null or, for
 * readAllLogs, an empty list. countTodayLogs builds on readAllLogs to count today's type-6
 * entries.
 */
package com.solviren.master.main.puremode.client;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.text.format.Time;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.master.main.puremode.service.log.PureModeLogApi;
import com.solviren.master.main.puremode.service.log.PureModeLogStoreBase;
import com.solviren.master.main.puremode.service.log.PureModeLogService;

import java.util.ArrayList;
import java.util.List;

/**
 * 极速模式的日志记录客户端
 *
 */
public class PureModeLogClient extends com.solviren.common.framework.service.client.ServiceClientBase {
    private static PureModeLogClient instance;

    /**
     * The lock is taken only while the instance is still null; the inner test stops a second
     * thread from creating another client.
     */
    public static PureModeLogClient getInstance() {
        if (instance == null) {
            synchronized (PureModeLogClient.class) {
                if (instance == null) {
                    instance = new PureModeLogClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected int getServiceFlag() {
        return 2;
    }

    @Override
    protected IInterface createLocalInterface() {
        // Returns the in-process PureModeLogService singleton, while asInterface below wraps a
        // binder through PureModeLogStoreBase.
        return getLogService();
    }

    protected PureModeLogApi getLogService() {
        return PureModeLogService.getInstance();
    }

    @Override
    protected IInterface asInterface(IBinder iBinder) {
        return toLogService(iBinder);
    }

    protected PureModeLogApi toLogService(IBinder iBinder) {
        return PureModeLogStoreBase.asInterface(iBinder);
    }

    @Override
    protected Intent createServiceIntent() {
        return new Intent(AppContext.getContext(), PureModeLogService.class);
    }

    public void writeLog(PureModeLog2 log) {
        try {
            // A failure to get the interface or to write is swallowed, so the entry is lost
            // without notice.
            PureModeLogApi logService = (PureModeLogApi) getInterface();
            logService.writeLog(log);
        } catch (Throwable e) {
        }
    }

    public void writeLogs(List logs) {
        try {
            PureModeLogApi logService = (PureModeLogApi) getInterface();
            logService.writeLogs(logs);
        } catch (Throwable e) {
        }
    }

    /**
     * Returns null when the call fails, unlike readAllLogs, so callers must handle null.
     */
    public List readLogs() {
        try {
            PureModeLogApi logService = (PureModeLogApi) getInterface();
            return logService.readLogs();
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 读取全部日志，读取失败时返回空列表。
     */
    public List readAllLogs() {
        List result = null;
        try {
            PureModeLogApi logService = (PureModeLogApi) getInterface();
            result = logService.readAllLogs();
        } catch (Throwable e) {
        }
        // A failed call and a null reply both become a new empty list, so callers can iterate
        // without a null check.
        if (result == null) {
            result = new ArrayList();
        }
        return result;
    }

    /**
     * 根据type来查询对应的日志
     *
     * @param type
     */
    public List queryLogs(int type) {
        // Passes a null key, leaving it to the service how a null key filters; the result is null
        // on failure.
        return queryLogsByKey(type, null);
    }

    /**
     * 根据type和key来查询相应的日志
     *
     * @param type
     * @param key
     */
    public List queryLogsByKey(int type, String key) {
        // Stays null if the call throws, so a null return means either a failure or a null reply
        // from the service.
        List result = null;
        try {
            PureModeLogApi logService = (PureModeLogApi) getInterface();
            result = logService.queryLogs(type, key);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * 统计今日类型为6的日志数量
     */
    public static final int countTodayLogs() {
        // 读取所有日志记录
        int result = 0;
        // An empty list skips the date work and returns 0.
        List allLogs = PureModeLogClient.getInstance().readAllLogs();
        if (allLogs != null && !allLogs.isEmpty()) {
            // 纠正当前时间至当日0点
            Time nowTime = new Time();
            nowTime.setToNow();
            // Keeps today's day, month and year and zeroes second, minute and hour, giving local
            // midnight; toMillis(true) converts it ignoring the daylight-saving flag.
            nowTime.set(0, 0, 0, nowTime.monthDay, nowTime.month, nowTime.year);
            long todayStart = nowTime.toMillis(true);
            // Adds 86,400,000 ms for one day; a log counts when its time lies between todayStart
            // and todayEnd inclusive, so one at 09:30 today is counted and one at 23:00 yesterday
            // is not.
            long todayEnd = todayStart + 24 * 60 * 60 * 1000;
            for (int i = 0; i < allLogs.size(); ++i) {
                PureModeLog2 log = (PureModeLog2) allLogs.get(i);
                if (log == null) {
                    continue;
                }
                // Only type 6 is counted; null entries and every other type are skipped.
                if (log.getType() != 6) {
                    continue;
                }
                if (log.getTime() < todayStart || log.getTime() > todayEnd) {
                    continue;
                }
                ++result;
            }
        }
        return result;
    }
}
