package com.solviren.common.framework.broadcast;

/**
 * The dispatcher under the name its callers use.
 */
public class BroadcastRegistry extends BroadcastDispatcher {
}
