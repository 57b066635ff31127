/*
 * Service that receives task start Intents and forwards each one to a TaskDispatcher. The service
 * creates the dispatcher in onCreate and exposes it statically. Binding is not supported, so
 * onBind returns null. It also marks itself running or stopped through ServiceUtils and tracks how
 * long it has been alive.
 */
package com.solviren.common.framework.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.task.init.TaskServiceInit;
import com.solviren.common.utils.system.ServiceUtils;

/**
 * 这是一个后台服务，用来管理程序内所有的后台任务（通过TaskDispatcher转发）
 */
public class KTaskSysService extends Service {

    private long startTime;
    /**
     * Static so other code can reach it through getDispatcher. It is null until the service's
     * first onCreate and is replaced on each later onCreate.
     */
    private static TaskDispatcher dispatcher;

    @Override
    public void onCreate() {
        super.onCreate();

        startTime = System.currentTimeMillis();

        ServiceUtils.setRunning(this, true);

        dispatcher = new TaskDispatcher(this);

        TaskServiceInit.init(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // Called for every start request, so each start Intent becomes one dispatch.
        dispatcher.dispatch(intent);
    }

    public static TaskDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public void onDestroy() {
        ServiceUtils.setRunning(this, false);

        super.onDestroy();
    }

    public long getElapsedTime() {
        long ret = System.currentTimeMillis() - startTime;
        if (ret <= 0L) {
            ret = 0L;
        }

        return ret;
    }
}
