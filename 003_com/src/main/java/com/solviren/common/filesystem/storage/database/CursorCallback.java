/*
 * Callback that gets a query's cursor; DbAccessor.queryRows closes that cursor once handleCursor
 * returns.
 */
package com.solviren.common.filesystem.storage.database;

import android.database.Cursor;

/**
 * Cursor回调函数
 */
public interface CursorCallback
{
    void handleCursor(Cursor cursor);
}
