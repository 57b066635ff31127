/*
 * Holds the single CrashReportInterceptor, which is built when this class first initializes.
 */
package com.solviren.common.improve.block.app;

class InterceptorHolder {
    static final CrashReportInterceptor interceptor = new CrashReportInterceptor();
}
