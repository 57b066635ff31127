/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.solviren.common.utils.system.exception;

/**
 * Thrown when no guid has been stored yet.
 */
public class GuidNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public GuidNotFoundException(String message) {
        super(message);
    }
}
