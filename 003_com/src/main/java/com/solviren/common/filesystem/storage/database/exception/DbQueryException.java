/*
 * Checked exception for a failed query. Both constructors use the fixed message "query db
 * exception", and the second also wraps the cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbQueryException extends DbException
{
    private static final long serialVersionUID = -8933982961445371175L;

    private static final String MSG = "query db exception";

    public DbQueryException()
    {
        super(MSG);
    }

    public DbQueryException(Throwable th)
    {
        super(MSG, th);
    }
}
