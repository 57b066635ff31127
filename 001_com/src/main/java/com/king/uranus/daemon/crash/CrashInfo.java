/*
 * Holds the fields of one crash record as it is serialized to storage. Two records count as the
 * same crash when they share crash type and key. The key joins process name, exception type and
 * call stack. A record starts with count 1, and addCrashCount raises it for each repeat.
 */
package com.king.uranus.daemon.crash;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One crash as CrashStorage keeps it. Two records of the same process, exception type and call
 * stack are the same crash, so a repeat only raises the count.
 */
abstract class CrashInfo implements ICrashReportItem, Serializable {

	/**
	 * Records are serialized to storage, so changing the fields without raising this makes old
	 * files unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private final String processName;
	String threadName = "";
	String exceptionType = "";
	String causeBy = "";
	String callStack = "";
	String exceptionAddress = "";
	String crashDetail = "";
	long crashTime;
	long crashCount = 1;
	boolean frameworkCrash;
	HashMap<String, byte[]> attachment = new HashMap<String, byte[]>();

	CrashInfo(String processName) {
		this.processName = processName;
	}

	public long getCrashCount() {
		return crashCount;
	}

	public void addCrashCount() {
		crashCount++;
	}

	public boolean isFrameworkCrash() {
		return frameworkCrash;
	}

	public String getCrashKeyValue() {
		// For example, "app|java.lang.NullPointerException|<stack text>". Thread name, message and
		// time are left out, so a repeat from another thread still matches.
		return processName + "|" + exceptionType + "|" + callStack;
	}

	public String getCallStack() {
		return callStack;
	}

	public String getCauseBy() {
		return causeBy;
	}

	public String getExceptionAddress() {
		return exceptionAddress;
	}

	public String getProcessName() {
		return processName;
	}

	public String getThreadName() {
		return threadName;
	}

	public String getCrashDetail() {
		return crashDetail;
	}

	public String getExcepitonType() {
		return exceptionType;
	}

	public long getCrashTime() {
		return crashTime;
	}

	public Map<String, byte[]> getAttachment() {
		return attachment;
	}

	@Override
	public boolean equals(Object o) {
		// The crash type, taken from the subclass, is compared too, so records of different types
		// never match even with equal keys. hashCode uses only the key, which stays consistent
		// with this check.
		return o instanceof ICrashReportItem && ((ICrashReportItem) o).getCrashType() == getCrashType()
				&& getCrashKeyValue().equals(((ICrashReportItem) o).getCrashKeyValue());
	}

	@Override
	public int hashCode() {
		return getCrashKeyValue().hashCode();
	}
}
