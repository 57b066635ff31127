/*
 * Schema helper for a TableDbManager's single table; getTables returns the list holding the one
 * TableInfo passed in, and a null entry is skipped when statements are built.
 */
package com.solviren.common.filesystem.storage.database;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库结构辅助类 具体实现余下子类实现
 */
class TableOpenHelper extends TableSchemaHelper
{
    final TableDbManager owner;

    private List tables = new ArrayList();

    public TableOpenHelper(TableDbManager owner, Context context, String dbName, int dbVersion, TableInfo tableInfo)
    {
        super(context, dbName, dbVersion);

        this.owner = owner;
        tables.add(tableInfo);
    }

    @Override
    protected List getTables()
    {
        return tables;
    }
}
