package com.solviren.common.framework.broadcast;

/**
 * The receiver base under the name its subclasses use.
 */
public abstract class KBroadcastReceiver extends BaseReceiver {
}
