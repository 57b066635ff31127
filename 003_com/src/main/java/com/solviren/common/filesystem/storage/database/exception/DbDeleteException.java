/*
 * Checked exception for a failed delete. Both constructors use the fixed message "delete db
 * exception", and the second also wraps the cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbDeleteException extends DbException
{
    private static final long serialVersionUID = 5647839281321521888L;

    private static final String MSG = "delete db exception";

    public DbDeleteException()
    {
        super(MSG);
    }

    public DbDeleteException(Throwable th)
    {
        super(MSG, th);
    }
}
