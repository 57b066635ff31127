/*
 * Checked exception for a failed update. Both constructors use the fixed message "update db
 * exception", and the second also wraps the cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbUpdateException extends DbException
{
    private static final long serialVersionUID = 8843845139542449520L;

    private static final String MSG = "update db exception";

    public DbUpdateException()
    {
        super(MSG);
    }

    public DbUpdateException(Throwable th)
    {
        super(MSG, th);
    }
}
