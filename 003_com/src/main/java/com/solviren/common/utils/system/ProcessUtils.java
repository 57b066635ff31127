/*
 * Scans /proc for numeric directories, each a running process, and reads the first NUL-terminated
 * word of its cmdline file as the name. findProcesses collects the matches in listing order, and
 * getPidByName takes the first of them.
 */
package com.solviren.common.utils.system;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Running processes, as /proc lists them.
 */
public class ProcessUtils {

	public static class ProcessInfo {
		/** The first word of the process's command line, for an app process its process name. */
		public String name;
		public int pid;
	}

	/**
	 * Every process, or with a name only those of that name. Processes without a command line
	 * (kernel threads) are left out.
	 */
	public static List<ProcessInfo> findProcesses(String name) {
		List<ProcessInfo> result = new ArrayList<ProcessInfo>();
		File[] dirs = new File("/proc").listFiles();
		for (int i = 0; dirs != null && i < dirs.length; i++) {
			// Only numeric entries are process directories, so others such as self are skipped.
			if (!TextUtils.isDigitsOnly(dirs[i].getName())) {
				continue;
			}
			String cmdline = readName(new File(dirs[i], "cmdline"));
			// Only an exact match counts: a name of com.example.app does not match
			// com.example.app:remote.
			if (!TextUtils.isEmpty(cmdline) && (name == null || name.equals(cmdline))) {
				ProcessInfo info = new ProcessInfo();
				info.name = cmdline;
				info.pid = Integer.parseInt(dirs[i].getName());
				result.add(info);
			}
		}
		return result;
	}

	/** The pid of a process of this name, or -1 when none runs. */
	public static int getPidByName(String name) {
		List<ProcessInfo> found = findProcesses(name);
		// With several matches the first in /proc listing order wins, and File.listFiles does not
		// promise an order.
		return found.isEmpty() ? -1 : found.get(0).pid;
	}

	public static int getPidByProcessName(String name) {
		return getPidByName(name);
	}

	/** The text up to the first NUL; null when the file cannot be read (the process has ended). */
	private static String readName(File cmdline) {
		try (InputStream in = new FileInputStream(cmdline)) {
			byte[] buffer = new byte[1024];
			// An empty cmdline makes read return -1, which is kept as 0, so the name is empty and
			// the caller skips it. A first word longer than 1024 bytes is cut short.
			int n = Math.max(in.read(buffer), 0);
			int end = 0;
			while (end < n && buffer[end] != 0) {
				end++;
			}
			return new String(buffer, 0, end, StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}
}
