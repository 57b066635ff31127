/*
 * Throws the stored exception on whichever thread runs it; the cast requires it to be a
 * RuntimeException.
 */
package com.solviren.common.improve.block.app;

class InterceptorRunnable implements Runnable {

    final CrashReportInterceptor interceptor;
    final Exception exception;

    InterceptorRunnable(CrashReportInterceptor crashReportInterceptor, Exception e) {
        interceptor = crashReportInterceptor;
        exception = e;
    }

    public void run() {
        throw (RuntimeException) exception;
    }
}
