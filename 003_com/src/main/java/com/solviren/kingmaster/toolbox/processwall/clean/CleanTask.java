/*
 * Runs ProcessCleaner.collectProcesses on a ThreadStarter thread and ignores its return value. Any
 * Throwable is swallowed, so a failed collection just ends the thread, and waitAndKill later works
 * with whatever the cleaner's processMap holds.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;

class CleanTask extends ThreadStarter {

    final ProcessCleaner cleaner;

    CleanTask(ProcessCleaner processCleaner) {
        this.cleaner = processCleaner;
    }

    @Override
    public void run(ThreadContext threadContext) {
        try {
            this.cleaner.collectProcesses();
        } catch (Throwable th) {
        }
    }
}
