/*
 * Crash record whose type is always TYPE_JAVA_CRASH, uploaded as "100".
 */
package com.king.uranus.daemon.crash;

/**
 * Java异常
 */
class JavaCrashInfo extends CrashInfo {

	public JavaCrashInfo(String processName){
		super(processName);
	}
	
	public int getCrashType() {
		return ICrashReportItem.TYPE_JAVA_CRASH;
	}
	
	
}
