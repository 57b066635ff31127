/*
 * Holds one shared instance that remembers whether su granted root. requestRoot and its aliases
 * checkRoot, hasRoot, obtainRoot, isRooted and hasRootPermission run id through su and keep
 * whether it exited with 0. execute hands commands to ShellExecutor.run with the su binary as the
 * shell and does not check that answer first.
 */
package com.solviren.common.utils.system;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs commands as root through su, one "su -c command" each. The su binary is named by the
 * system property "solviren.su" (default "su"); off a phone it names the stand-in stubs/su/su,
 * which runs nothing.
 */
public class RootShell {

	private static final RootShell INSTANCE = new RootShell();

	/** su's answer to the last request, null before the first. */
	private Boolean granted;

	public static RootShell getInstance() {
		return INSTANCE;
	}

	private static String su() {
		return System.getProperty("solviren.su", "su");
	}

	/**
	 * Asks su once and keeps its answer; with retry a refusal is asked again.
	 */
	public synchronized boolean requestRoot(boolean retry) {
		// Example: a first refusal is stored as false, so requestRoot(false) then returns false
		// without asking, while requestRoot(true) asks again. Once the answer is true, su is never
		// asked again. synchronized limits concurrent callers to one request.
		if (granted == null || (retry && !granted)) {
			granted = execute("id").isSuccess();
		}
		return granted;
	}

	public boolean checkRoot(boolean retry) {
		return requestRoot(retry);
	}

	public boolean hasRoot(boolean retry) {
		return requestRoot(retry);
	}

	public boolean obtainRoot(boolean retry) {
		return requestRoot(retry);
	}

	public boolean isRooted() {
		return requestRoot(false);
	}

	public boolean hasRootPermission() {
		return requestRoot(false);
	}

	/** Whether there is an su binary to ask: the path given, or one on PATH. */
	public boolean isSupported() {
		String su = su();
		// A name containing a slash is taken as a path; a bare name is searched for in each
		// non-empty PATH entry.
		if (su.indexOf('/') >= 0) {
			return new File(su).canExecute();
		}
		String path = System.getenv("PATH");
		for (String dir : (path == null ? "" : path).split(":")) {
			if (!dir.isEmpty() && new File(dir, su).canExecute()) {
				return true;
			}
		}
		return false;
	}

	public ShellResult execute(String command) {
		return ShellExecutor.run(su(), command);
	}

	/** Runs every command, in order, whatever the earlier ones returned. */
	public List<ShellResult> execute(List<String> commands) {
		List<ShellResult> results = new ArrayList<ShellResult>();
		// Each command is its own su call, so directory changes and variables do not carry from
		// one command to the next.
		for (String command : commands) {
			results.add(execute(command));
		}
		return results;
	}

	public List<ShellResult> exec(List<String> commands) {
		return execute(commands);
	}

	public List<ShellResult> runCommands(List<String> commands) {
		return execute(commands);
	}
}
