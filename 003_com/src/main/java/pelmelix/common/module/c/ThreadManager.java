/*
 * Runs tasks on one shared four-thread scheduled pool, renaming the worker thread for the task's
 * duration and restoring it after. post submits at once and, with a timeout, schedules a second
 * task that cancels the first; postDelayed only schedules. Handler threads are made separately and
 * are not tracked.
 */
package pelmelix.common.module.c;

import android.os.HandlerThread;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread manager: named pool tasks and handler threads.
 */
public class ThreadManager {

    /**
     * Four core threads serve both tasks and timeout cancellers, so a canceller can wait behind
     * four long-running tasks.
     */
    private final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(4);

    /**
     * Runs the task now on a pool thread named name; a positive timeout interrupts it after that
     * many milliseconds.
     */
    public void post(Runnable runnable, String name, long timeout) {
        final Future<?> future = pool.submit(named(runnable, name));
        if (timeout > 0) {
            pool.schedule(new Runnable() {
                @Override
                public void run() {
                    // Interrupts the task if it is still running and does nothing if it already
                    // ended; the task stops only if it reacts to interruption.
                    future.cancel(true);
                }
            }, timeout, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs the task on a pool thread named name after delay milliseconds.
     */
    public void postDelayed(Runnable runnable, String name, long delay) {
        // Negative delays are clamped to 0, so such a task runs as soon as a pool thread is free.
        pool.schedule(named(runnable, name), Math.max(0, delay), TimeUnit.MILLISECONDS);
    }

    public HandlerThread newHandlerThread(String name, int priority, long timeout) {
        HandlerThread thread = new HandlerThread(name, priority);
        // Started before being returned, so the caller can ask for its looper right away.
        thread.start();
        return thread;
    }

    private static Runnable named(final Runnable runnable, final String name) {
        return new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String old = thread.getName();
                // A null name leaves the thread's current name in place.
                if (name != null) {
                    thread.setName(name);
                }
                try {
                    runnable.run();
                } finally {
                    // Restores the name even when the task throws, so the next task on this reused
                    // thread does not carry this one's name.
                    thread.setName(old);
                }
            }
        };
    }
}
