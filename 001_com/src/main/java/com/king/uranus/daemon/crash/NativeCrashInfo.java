/*
 * Crash record whose type is always TYPE_NATIVE_CRASH, which CrashReport uploads as "101".
 */
package com.king.uranus.daemon.crash;

/**
 * Native层异常
 */
class NativeCrashInfo extends CrashInfo {

	public NativeCrashInfo(String processName){
		super(processName);
	}
	
	public int getCrashType() {
		return ICrashReportItem.TYPE_NATIVE_CRASH;
	}

}
