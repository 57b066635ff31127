/*
 * Checked exception for a failed transaction. Both constructors use the fixed message "db transact
 * exception", and the second also wraps the cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbTransactException extends DbException
{
    private static final long serialVersionUID = 1656522396869635325L;

    private static final String MSG = "db transact exception";

    public DbTransactException()
    {
        super(MSG);
    }

    public DbTransactException(Throwable throwable)
    {
        super(MSG, throwable);
    }
}
