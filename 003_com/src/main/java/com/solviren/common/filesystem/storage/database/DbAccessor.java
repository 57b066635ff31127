/*
 * Base class that wraps a SQLiteOpenHelper and turns its insert, update, delete, query and
 * transaction calls into checked Db*Exception subclasses. The subclass builds the helper once,
 * through createHelper, in the constructor, and each method fetches a database from it per call.
 * The simple methods check their arguments first and return -1 or 0 without touching the database.
 * Any Throwable from the database is wrapped in the matching exception. Only runTransaction closes
 * the database and helper afterwards; queryRows closes just its cursor.
 */
package com.solviren.common.filesystem.storage.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.database.exception.DbDeleteException;
import com.solviren.common.filesystem.storage.database.exception.DbInsertException;
import com.solviren.common.filesystem.storage.database.exception.DbQueryException;
import com.solviren.common.filesystem.storage.database.exception.DbTransactException;
import com.solviren.common.filesystem.storage.database.exception.DbUpdateException;

/**
 * 数据库访问类（insert,update,delete,query,transact等）
 */
public abstract class DbAccessor {
    /**
     * 数据库构建辅助类
     */
    private SQLiteOpenHelper helper;

    /**
     * 构造函数
     * 
     * @param context
     */
    public DbAccessor(Context context) {
        // createHelper runs while this constructor is still executing, so a subclass override sees
        // its own fields not yet initialized.
        helper = createHelper(context);
    }

    /**
     * 创建数据库帮助类
     * 
     * @param context
     * @return
     */
    protected abstract SQLiteOpenHelper createHelper(Context context);

    /**
     * 事务操作接口
     * 
     * @param transaction
     * @return
     * @throws DbTransactException
     */
    protected boolean runTransaction(TransactionAction transaction) throws DbTransactException {
        // The result is false only for a null action; otherwise the method returns true after a
        // commit or throws.
        boolean success = false;

        if (transaction == null) {
            success = false;
        } else {
            SQLiteDatabase db = null;
            try {
                db = helper.getWritableDatabase();
                // The action's work commits only if execute returns normally: endTransaction in
                // the finally block rolls back when setTransactionSuccessful was not reached.
                db.beginTransaction();
                /** 执行操作 */
                transaction.execute(db);
                /** 设置成功 */
                db.setTransactionSuccessful();
                success = true;
            } catch (Throwable e) {
                // Any failure, including one thrown by the action itself, reaches the caller as
                // DbTransactException.
                throw new DbTransactException(e);
            } finally {
                /** 提交事件 */
                try {
                    // Errors from ending the transaction are swallowed so the closing steps below
                    // still run.
                    db.endTransaction();
                } catch (Throwable e) {
                }

                /** 关闭数据库 */
                try {
                    if (db != null) {
                        db.close();
                    }
                    // Closing the helper as well means the next call through it opens the database
                    // again.
                    helper.close();
                } catch (Throwable e) {
                }
            }
        }

        return success;
    }

    /**
     * 数据库插入记录 more see{@link android.database.sqlite.SQLiteDatabase#insert}
     * 
     * @param tableName
     * @param nullColumnHack
     * @param values
     * @return the row ID of the newly inserted row, or -1 if the arguments are invalid
     * @throws DbInsertException
     */
    protected long insertRow(String tableName, String nullColumnHack, ContentValues values) throws DbInsertException {
        long rowId;

        // A null or empty table name, null values or zero values give -1 without touching the
        // database; for example, empty ContentValues returns -1 and does not throw.
        if ((TextUtils.isEmpty(tableName)) || (values == null) || (values.size() < 1)) {
            rowId = -1;
        } else {
            try {
                rowId = helper.getWritableDatabase().insert(tableName, nullColumnHack, values);

                // SQLiteDatabase.insert signals failure with -1 instead of throwing. This turns it
                // into an exception whose message names the table and values, and the catch below
                // wraps it as DbInsertException.
                if (rowId < 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("insert return ");
                    builder.append(rowId);
                    builder.append(" tableName ");
                    builder.append(tableName);
                    builder.append(" values ");
                    builder.append(values.toString());

                    throw new RuntimeException(builder.toString());
                }
            } catch (Throwable e) {
                throw new DbInsertException(e);
            }
        }

        return rowId;
    }

    /**
     * 数据库更新记录 more see{@link android.database.sqlite.SQLiteDatabase#update}
     * 
     * @param tableName
     * @param values
     * @param whereClause
     * @param whereArgs
     * @return
     * @throws DbUpdateException
     */
    protected int updateRows(String tableName, ContentValues values, String whereClause, String[] whereArgs)
            throws DbUpdateException {
        int rowCount;

        // The count of changed rows can be 0 when the where clause matches nothing. -1 means the
        // table name or values were rejected before any database work.
        if ((!TextUtils.isEmpty(tableName)) && (values != null) && (values.size() >= 1)) {
            try {
                SQLiteDatabase db = helper.getWritableDatabase();
                rowCount = db.update(tableName, values, whereClause, whereArgs);
            } catch (Throwable e) {
                throw new DbUpdateException(e);
            }
        } else {
            rowCount = -1;
        }

        return rowCount;
    }

    /**
     * 数据库删除记录 more see{@link android.database.sqlite.SQLiteDatabase#delete}
     * 
     * @param tableName
     * @param whereClause
     * @param args
     * @return
     * @throws DbDeleteException
     */
    protected int deleteRows(String tableName, String whereClause, String[] args) throws DbDeleteException {
        int rowCount;
        // An empty table name yields 0 without opening the database.
        if (TextUtils.isEmpty(tableName)) {
            rowCount = 0;
        } else {
            try {
                SQLiteDatabase db = helper.getWritableDatabase();
                // A null where clause deletes every row in the table.
                rowCount = db.delete(tableName, whereClause, args);
            } catch (Throwable e) {
                throw new DbDeleteException(e);
            }
        }

        return rowCount;
    }

    /** more see{@link android.database.sqlite.SQLiteDatabase#query} */
    protected void queryRows(String tableNmae, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy, CursorCallback callback) throws DbQueryException {
		Cursor cursor = null;
		try {
			// Failures of the query itself and exceptions thrown inside the callback are both
			// wrapped as DbQueryException.
			cursor = helper.getReadableDatabase().query(tableNmae, columns,
					selection, selectionArgs, groupBy, having, orderBy);

			// With a null callback the query still runs, and its cursor is only closed.
			if (callback != null)
				callback.handleCursor(cursor);
		} catch (Throwable e) {
			throw new DbQueryException(e);
		} finally {
			// The cursor is closed once the callback returns, so the callback must read all it
			// needs and must not keep the cursor.
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable th) {

				}
			}
		}
	}
}
