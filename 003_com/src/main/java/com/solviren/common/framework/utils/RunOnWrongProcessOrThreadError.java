/*
 * Extends Error rather than Exception, so ordinary catch (Exception) blocks do not catch it.
 */
package com.solviren.common.framework.utils;

/**
 * Thrown in debug builds when code runs in a process or on a thread it must not run on.
 */
public class RunOnWrongProcessOrThreadError extends Error {

    public RunOnWrongProcessOrThreadError(String message) {
        super(message);
    }
}
