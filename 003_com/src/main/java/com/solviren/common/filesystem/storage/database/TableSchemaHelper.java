/*
 * SQLiteOpenHelper that builds its schema from the TableInfo list a subclass returns. onCreate
 * runs one generated create table statement per valid table. onUpgrade drops each valid table and
 * then calls onCreate, so any version increase discards stored rows. The statement builders return
 * null when there are no tables or on any error, and the callbacks then do nothing. Errors while
 * executing are rethrown as RuntimeException.
 */
package com.solviren.common.filesystem.storage.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 表结构帮助类
 */
public abstract class TableSchemaHelper extends SQLiteOpenHelper
{
    public TableSchemaHelper(Context context, String dbName, int dbVersion)
    {
        // A null cursor factory means the default cursors are used.
        super(context, dbName, null, dbVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        try
        {
            // Statements run in list order and empty ones are skipped; a failure is rethrown,
            // so the database is not marked as created.
            List sqlList = getCreateStatements();
            if (sqlList != null && db != null)
            {
                for (Iterator tmpSql = sqlList.iterator(); tmpSql.hasNext();)
                {
                    String sql = (String) tmpSql.next();

                    if (!TextUtils.isEmpty(sql))
                    {
                        db.execSQL(sql);
                    }
                }
            }
        }
        catch (Throwable th)
        {
            throw new RuntimeException(th);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        try
        {
            // Drop statements run before the create ones; each valid table is dropped whatever
            // oldVersion and newVersion are.
            List sqlList = getDropStatements();

            if (sqlList != null && db != null)
            {
                for (Iterator tmpSql = sqlList.iterator(); tmpSql.hasNext();)
                {
                    String sql = (String) tmpSql.next();

                    if (!TextUtils.isEmpty(sql))
                    {
                        db.execSQL(sql);
                    }
                }

                // Tables are recreated only when the drop list is non-null, so an upgrade with no
                // tables configured changes nothing.
                onCreate(db);
            }

        }
        catch (Throwable th)
        {
            throw new RuntimeException(th);
        }
    }

    private List getCreateStatements()
    {
        List createStatements = null;

        try
        {
            List tables = getTables();
            // No tables gives null rather than an empty list.
            if (tables != null && tables.size() >= 1)
            {
                createStatements = new ArrayList();
                StringBuffer tmpStatement;

                for (Iterator iterator = tables.iterator(); iterator.hasNext();)
                {
                    TableInfo tmpTable = (TableInfo) iterator.next();

                    // Null or invalid tables are skipped without notice.
                    if (tmpTable != null && tmpTable.isValid())
                    {
                        tmpStatement = new StringBuffer();
                        tmpStatement.append("create table ");
                        tmpStatement.append(tmpTable.tableName);
                        tmpStatement.append(" (");
                        tmpStatement.append(tmpTable.idColumn);
                        tmpStatement.append(" integer primary key autoincrement, ");

                        // For tableName "notes", key "_id", names {"title","ts"} and types
                        // {"text","integer"}, this yields "create table notes (_id integer primary
                        // key autoincrement, title text, ts integer);".
                        for (int i = 0; i < tmpTable.columnNames.length; i++)
                        {
                            tmpStatement.append(tmpTable.columnNames[i]);
                            tmpStatement.append(" ");
                            tmpStatement.append(tmpTable.columnTypes[i]);

                            if (i == tmpTable.columnNames.length - 1)
                            {
                                tmpStatement.append(");");
                            }
                            else
                            {
                                tmpStatement.append(", ");
                            }
                        }

                        createStatements.add(tmpStatement.toString());
                    }
                }
            }
        }
        catch (Throwable th)
        {
            // Any error while building discards all the statements, so onCreate creates nothing.
            createStatements = null;
        }

        return createStatements;
    }

    private List getDropStatements()
    {
        List dropStatements = null;

        try
        {
            List tables = getTables();
            if (tables != null && tables.size() >= 1)
            {
                dropStatements = new ArrayList();

                for (Iterator iterator = tables.iterator(); iterator.hasNext();)
                {
                    TableInfo table = (TableInfo) iterator.next();
                    if (table != null && table.isValid())
                    {
                        // IF EXISTS lets the drop succeed when the table was never created.
                        dropStatements.add("DROP TABLE IF EXISTS " + table.tableName);
                    }
                }
            }
        }
        catch (Throwable th)
        {
            dropStatements = null;
        }

        return dropStatements;
    }

    /** 子类提供 */
    protected abstract List getTables();
}
