/*
 * Runnable that, when run, sends the stored RuntimeException and its message to
 * CrashReport.handleCatchException.
 */
package com.solviren.master.main.ui;

import com.tencent.feedback.eup.CrashReport;

class CatchExceptionReporter implements Runnable {

	final KmExchangeActivity activity;
	final RuntimeException exception;

	CatchExceptionReporter(KmExchangeActivity kmexchangeactivity, RuntimeException runtimeexception) {
		activity = kmexchangeactivity;
		exception = runtimeexception;
	}

	public void run() {
		// The Thread argument is a freshly created, unstarted Thread object, not the thread on
		// which the exception arose.
		CrashReport.handleCatchException(new Thread(), exception, exception.getMessage(), null);
	}
}
