/*
 * Lets the PureLogDatabase read a query cursor through the CursorCallback interface: handleCursor
 * passes the cursor and the owner's list to the owner's readLogs.
 */
package com.solviren.master.main.puremode.service.log;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.CursorCallback;

import java.util.List;

class PureLogCursorReader implements CursorCallback {
	final PureLogDatabase owner;
	final List logList;

	PureLogCursorReader(PureLogDatabase owner, List logList) {
		this.owner = owner;
		this.logList = logList;
	}

	@Override
	public void handleCursor(Cursor cursor) {
		owner.readLogs(logList, cursor);
	}
}
