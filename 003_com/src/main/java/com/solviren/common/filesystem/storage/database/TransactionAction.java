/*
 * Unit of work that runTransaction executes inside a single database transaction; throwing from
 * execute rolls it back.
 */
package com.solviren.common.filesystem.storage.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库事务接口
 */
public interface TransactionAction
{
    void execute(SQLiteDatabase db); /* 异常类型有自己实现决定 */
}
