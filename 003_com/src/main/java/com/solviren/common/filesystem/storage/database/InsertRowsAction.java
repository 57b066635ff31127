/*
 * Transaction body that inserts each non-null ContentValues in a list into its manager's table;
 * TableDbManager.insertAll runs it through runTransaction.
 */
package com.solviren.common.filesystem.storage.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

class InsertRowsAction implements TransactionAction
{
    final TableDbManager manager;
    final List rows;

    InsertRowsAction(TableDbManager manager, List rows)
    {
        this.manager = manager;
        this.rows = rows;
    }

    @Override
    public void execute(SQLiteDatabase db)
    {
        String tableName = (manager.tableInfo != null) ? manager.tableInfo.tableName : null;

        for (Iterator iterator = rows.iterator(); iterator.hasNext();)
        {
            // Every element must be a ContentValues; any other type throws ClassCastException,
            // which aborts the whole batch.
            ContentValues row = (ContentValues) iterator.next();
            if (row != null)
            {
                // insertOrThrow makes a failed row throw, so runTransaction rolls back the rows
                // inserted before it.
                db.insertOrThrow(tableName, null, row);
            }
        }
    }
}
