/*
 * Immutable pair in which only exit code 0 counts as success.
 */
package com.solviren.common.utils.system;

/**
 * Exit code and standard output of one shell command.
 */
public class ShellResult {

	public final int exitCode;
	public final String output;

	public ShellResult(int exitCode, String output) {
		this.exitCode = exitCode;
		this.output = output;
	}

	public boolean isSuccess() {
		return exitCode == 0;
	}
}
