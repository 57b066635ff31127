/*
 * Closes a resource without letting a null or a failing close reach the caller.
 */
package com.solviren.common.utils.system;

import java.io.Closeable;

public class CloseUtils {

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }
}
