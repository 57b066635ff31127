/*
 * Checked exception for a failed insert. Both constructors use the fixed message "insert db
 * exception", and the second also wraps the cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbInsertException extends DbException
{
    private static final long serialVersionUID = 7411325958706742617L;

    private static final String MSG = "insert db exception";

    public DbInsertException()
    {
        super(MSG);
    }

    public DbInsertException(Throwable th)
    {
        super(MSG, th);
    }
}
