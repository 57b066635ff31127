/*
 * Base for this package's database exceptions; report hands the exception to the application's
 * handler instead of throwing it.
 */
package com.solviren.common.filesystem.storage.database.exception;

import com.solviren.common.app.KApplication;

public class DbException extends Exception
{
    /**
     * Because this is false, report always takes the handler branch below.
     */
    private static final boolean WRITE_LOG = false;

    private static final long serialVersionUID = 400103375953322711L;

    public DbException(String detailMessage)
    {
        super(detailMessage);
    }

    public DbException(String detailMessage, Throwable throwable)
    {
        super(detailMessage, throwable);
    }

    public void report()
    {
        try
        {
            if (WRITE_LOG)
            {
            }
            else
            {
                // Passes this exception and its concrete class name. Any error from the handler is
                // swallowed, so report never throws.
                KApplication.handleCatchException(this, getClass().getName(), null);
            }
        }
        catch (Throwable th)
        {
        }
    }
}
