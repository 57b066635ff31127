/*
 * Single-table layer over DbAccessor. A subclass supplies a database name, a version and a
 * TableInfo, and each operation targets that table's name. Every operation is synchronized on the
 * manager, so calls on one instance run one at a time. Each catches its checked Db*Exception,
 * reports it and returns a failure value instead of throwing.
 */
package com.solviren.common.filesystem.storage.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.solviren.common.filesystem.storage.database.exception.DbDeleteException;
import com.solviren.common.filesystem.storage.database.exception.DbInsertException;
import com.solviren.common.filesystem.storage.database.exception.DbQueryException;
import com.solviren.common.filesystem.storage.database.exception.DbTransactException;
import com.solviren.common.filesystem.storage.database.exception.DbUpdateException;

import java.util.List;

public abstract class TableDbManager extends DbAccessor
{
    /**
     * Assigned from createHelper during the superclass constructor. It has no initializer, so the
     * field initialization that runs after super() does not overwrite it.
     */
    TableInfo tableInfo;

    public TableDbManager(Context context)
    {
        super(context);
    }

    @Override
    protected SQLiteOpenHelper createHelper(Context context)
    {
        // createTableInfo, getTableName and getVersion are called before the subclass constructor
        // body runs. getTableName's value becomes the database name.
        tableInfo = createTableInfo();
        return new TableOpenHelper(this, context, getTableName(), getVersion(), tableInfo);
    }

    protected synchronized long insert2(ContentValues values)
    {
        long result;
        // A null TableInfo gives a null table name, which insertRow rejects with -1.
        String tableName = (tableInfo != null) ? tableInfo.tableName : null;

        try
        {
            result = super.insertRow(tableName, null, values);
        }
        catch (DbInsertException e)
        {
            // -1 covers both rejected arguments and database failure.
            result = -1;
            e.report();
        }

        return result;
    }

    protected synchronized int update2(ContentValues values, String whereClause, String[] whereArgs)
    {
        int result;
        String tableName = (tableInfo != null) ? tableInfo.tableName : null;

        try
        {
            result = super.updateRows(tableName, values, whereClause, whereArgs);
        }
        catch (DbUpdateException e)
        {
            // -1 here matches updateRows' own result for rejected arguments, so both cases look
            // the same to callers.
            result = -1;
            e.report();
        }

        return result;
    }

    protected synchronized void query2(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy,
            CursorCallback callback)
    {
        String tableName = (tableInfo != null) ? tableInfo.tableName : null;

        try
        {
            super.queryRows(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, callback);
        }
        catch (DbQueryException e)
        {
            // A failure is only reported, so callers learn of it only through what their callback
            // did or did not receive.
            e.report();
        }
    }

    protected synchronized int delete2(String whereClause, String[] whereArgs)
    {
        int result;
        String tableName = (tableInfo != null) ? tableInfo.tableName : null;

        try
        {
            result = super.deleteRows(tableName, whereClause, whereArgs);
        }
        catch (DbDeleteException e)
        {
            // -1 signals failure, while an empty table name returns 0 from deleteRows.
            result = -1;
            e.report();
        }

        return result;
    }

    protected synchronized boolean insertAll(List values)
    {
        boolean ret;

        if (values == null)
        {
            ret = false;
        }
        else
        {
            try
            {
                InsertRowsAction action = new InsertRowsAction(this, values);
                // An empty list still runs and commits an empty transaction, so the result is
                // true.
                ret = super.runTransaction(action);
            }
            catch (DbTransactException e)
            {
                e.report();
                ret = false;
            }
        }

        return ret;
    }

    /** 子类实现 */
    protected abstract String getTableName();

    /** 子类实现 */
    protected abstract int getVersion();

    /** 子类实现 */
    protected abstract TableInfo createTableInfo();
}
