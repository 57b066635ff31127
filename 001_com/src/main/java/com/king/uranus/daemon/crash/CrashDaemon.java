/*
 * Installs itself as the process's default uncaught-exception handler and keeps the one it
 * replaced. On a crash it saves a JavaCrashInfo through CrashStorage, then passes the crash on to
 * the replaced handler. onCreate starts a background thread that sends the upload message, routed
 * through ModInvoker. The upload sends every kept record in one CrashReport call and deletes the
 * record files only on a 0 result. CrashStorage.init must run before either path, so onCreate does
 * it first.
 */
package com.king.uranus.daemon.crash;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.king.uranus.daemon.IDaemonHelper;
import com.king.uranus.daemon.IDaemonMod;
import com.king.uranus.daemon.util.ModInvoker;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The daemon's crash module. Created with the record directory (KEY_DIR), it reads back the
 * crashes CrashStorage kept, uploads them with CrashReport and drops those uploaded, then records
 * every uncaught exception of the process in CrashStorage before the previous handler ends it.
 */
public class CrashDaemon implements IDaemonMod, Thread.UncaughtExceptionHandler {

	public static final String KEY_DIR = "crash_dir";
	public static final String KEY_PROCESS = "process_name";

	/** Message: upload the kept records now. */
	public static final int MSG_UPLOAD = 1;

	private static final String TAG = "UDaemon";

	private Thread.UncaughtExceptionHandler previous;
	private String processName;

	public int getVersion() {
		return 1;
	}

	public void onCreate(Bundle bundle, IDaemonHelper daemonHelper) {
		processName = bundle.getString(KEY_PROCESS);
		CrashStorage.init(bundle.getString(KEY_DIR));
		// The replaced handler is kept before installing this one, so uncaughtException can pass
		// every crash on and onDestory can put it back.
		previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		// The upload runs off the caller's thread because it does file and network work. Going
		// through ModInvoker means a throw from upload reaches onModError.
		new Thread("crash_upload") {
			@Override
			public void run() {
				ModInvoker.callHandleModMessage(CrashDaemon.this, Message.obtain(null, MSG_UPLOAD), 0);
			}
		}.start();
	}

	public void handleModMessage(Message msg, int fromId) {
		if (msg.what == MSG_UPLOAD) {
			upload();
		}
	}

	public Bundle onDestory() {
		// The previous handler is restored only while this module is still installed, so a handler
		// set later by other code is not overwritten.
		if (Thread.getDefaultUncaughtExceptionHandler() == this) {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
		return null;
	}

	public void onModError(Throwable e) {
		Log.e(TAG, "crash module error", e);
	}

	public void uncaughtException(Thread thread, Throwable e) {
		try {
			CrashStorage.save(toCrashInfo(thread, e));
		} catch (Throwable t) {
			onModError(t);
		}
		// With no previous handler the method returns without ending the process.
		if (previous != null) {
			previous.uncaughtException(thread, e);
		}
	}

	private CrashInfo toCrashInfo(Thread thread, Throwable e) {
		JavaCrashInfo info = new JavaCrashInfo(processName);
		info.threadName = thread.getName();
		info.exceptionType = e.getClass().getName();
		Throwable cause = e;
		// Walks to the innermost cause. For example, a RuntimeException wrapping an
		// IOException("closed") gives causeBy "java.io.IOException: closed".
		while (cause.getCause() != null) {
			cause = cause.getCause();
		}
		info.causeBy = cause.getClass().getName() + ": " + cause.getMessage();
		StringWriter stack = new StringWriter();
		e.printStackTrace(new PrintWriter(stack));
		info.callStack = stack.toString();
		info.crashDetail = String.valueOf(e.getMessage());
		// The top frame of the thrown exception itself, not of its cause; "" when the stack is
		// empty.
		info.exceptionAddress = e.getStackTrace().length > 0 ? e.getStackTrace()[0].toString() : "";
		info.crashTime = System.currentTimeMillis();
		return info;
	}

	/** Uploads the kept records in one report; they are dropped once the server took them. */
	private void upload() {
		Map<String, ICrashReportItem> kept = CrashStorage.getCrashInfos();
		List<String> files = new ArrayList<String>(kept.keySet());
		List<ICrashReportItem> items = new ArrayList<ICrashReportItem>(kept.values());
		// Keys and values are copied from the same map snapshot, so the files deleted are exactly
		// those whose records were sent. Nothing is deleted when the report fails.
		if (!items.isEmpty() && CrashReport.reportCrashInstantly(items) == 0) {
			CrashStorage.delete(files);
		}
	}
}
