/*
 * Lists the calls a daemon module answers: its version, onCreate with a Bundle and the helper,
 * messages from other senders, onDestory returning leftover state, and onModError for its own
 * failures.
 */
package com.king.uranus.daemon;

import android.os.Bundle;
import android.os.Message;

/**
 * A module of the daemon. The daemon calls its members through ModInvoker, so a throw from a
 * module reaches its onModError instead of the daemon.
 */
public interface IDaemonMod {

	public int getVersion();

	public void onCreate(Bundle bundle, IDaemonHelper daemonHelper);

	public void handleModMessage(Message msg, int fromId);

	/** The state the module leaves behind, or null. */
	public Bundle onDestory();

	public void onModError(Throwable e);
}
