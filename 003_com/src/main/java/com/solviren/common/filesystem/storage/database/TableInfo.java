package com.solviren.common.filesystem.storage.database;

import android.provider.BaseColumns;
import android.text.TextUtils;

/**
 * Describes one table: its name, its integer autoincrement key column, and parallel arrays of
 * further column names and SQL types. TableSchemaHelper builds its statements from these.
 */
public class TableInfo
{
    /** 表名 */
    String tableName = "";

    /** 主键行名称 */
    String idColumn = BaseColumns._ID;

    /** 列名与列结构 */
    String[] columnNames = null;
    String[] columnTypes = null;

    /**
     * Both arrays must be non-null and equally long, e.g. names {"title","ts"} with types
     * {"text","integer"}; two names with one type is invalid, and the table is then skipped.
     */
    boolean isValid()
    {
        return !TextUtils.isEmpty(tableName) && !TextUtils.isEmpty(idColumn) && columnNames != null
                && columnTypes != null && columnNames.length == columnTypes.length;
    }

    public TableInfo(String tableName, String idColumn, String[] columnNames, String[] columnTypes)
    {
        // Empty arguments keep the defaults: a missing name leaves "" and the info invalid, while
        // a missing key column stays _id.
        if (!TextUtils.isEmpty(tableName))
        {
            this.tableName = tableName;
        }

        if (!TextUtils.isEmpty(idColumn))
        {
            this.idColumn = idColumn;
        }

        this.columnNames = columnNames;
        this.columnTypes = columnTypes;
    }

    public TableInfo(String tableName, String[] columnNames, String[] columnTypes)
    {
        this(tableName, null, columnNames, columnTypes);
    }
}
