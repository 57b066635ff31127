/*
 * A ThreadStarter task whose run only delegates to PureModeStatReporter.reportIfDue, which decides
 * whether the report is due.
 */
package com.solviren.master.app.service;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.master.main.puremode.PureModeStatReporter;

/**
 * The check that screen on, user present and connectivity changes start: the pure-mode state
 * report goes out once it is due.
 */
class EventChecker extends ThreadStarter {

    @Override
    public void run() {
        PureModeStatReporter.reportIfDue();
    }
}
