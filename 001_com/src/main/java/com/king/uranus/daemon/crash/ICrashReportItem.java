/*
 * Describes one stored crash record: the fields CrashReport copies into each upload, plus a repeat
 * count that CrashStorage raises when an equal record is saved again.
 */
package com.king.uranus.daemon.crash;

import java.util.Map;

/**
 * 历史记录接口
 */
public interface ICrashReportItem {

    public static final int TYPE_NONE = 0; //非java和native崩溃

    public static final int TYPE_JAVA_CRASH = 1;

    public static final int TYPE_NATIVE_CRASH = 2;

    public static final int TYPE_CATCH_CRASH = 3; //某个线程碰到的异常

    public static final int FLAG_NONE = 0; //非framework和开发者主动上报

    public static final int FLAG_FW = 1; // 本次是framework上报的

    public static final int FLAG_DEV = 2; //开发者上报的

    public long getCrashCount(); //异常次数

    public void addCrashCount(); //+1

	public boolean isFrameworkCrash();
	
	public String getCrashKeyValue();

    public String getCallStack();

    public String getCauseBy();

    public String getExceptionAddress();

    public String getProcessName();

    public String getThreadName();

    public String getCrashDetail();

    /**
     * CrashReport maps this to a wire code; TYPE_NONE has no code of its own and is sent as the
     * Java one.
     */
    public int getCrashType(); //TYPE_JAVA_CRASH等四种类型中的一种

    public String getExcepitonType();

    public long getCrashTime();

	public Map<String, byte[]> getAttachment();
}
