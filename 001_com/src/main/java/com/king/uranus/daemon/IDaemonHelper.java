package com.king.uranus.daemon;

/**
 * What the daemon hands its modules in onCreate.
 */
public interface IDaemonHelper {
}
