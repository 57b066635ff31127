/*
 * Starts a shell with -c and collects its standard output and exit code into a ShellResult;
 * RootShell reuses run with su as the shell.
 */
package com.solviren.common.utils.system;

import com.solviren.common.utils.file.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs shell commands as the app itself.
 */
public class ShellExecutor {

	public static ShellResult execute(String command) {
		return run("sh", command);
	}

	/**
	 * Runs "shell -c command" and waits for it. Standard error is dropped; a shell that cannot be
	 * started gives exit code -1.
	 */
	static ShellResult run(String shell, String command) {
		try {
			// Standard error goes to /dev/null, so only standard output needs reading and a noisy
			// command cannot stall on a full error pipe.
			Process process = new ProcessBuilder(shell, "-c", command)
					.redirectError(ProcessBuilder.Redirect.to(new File("/dev/null"))).start();
			// Closing standard input at once gives a command that reads input an immediate end of
			// input, instead of leaving it waiting.
			process.getOutputStream().close();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			try (InputStream in = process.getInputStream()) {
				FileUtils.copy(in, output);
			}
			// waitFor comes after the output has been read to its end. An interruption also gives
			// exit code -1 with empty output.
			return new ShellResult(process.waitFor(), output.toString("UTF-8"));
		} catch (IOException | InterruptedException e) {
			return new ShellResult(-1, "");
		}
	}
}
