/*
 * Lets the PureLogDatabase read a query cursor through the CursorCallback interface: handleCursor
 * forwards the cursor and the list given at construction to the owner's readLogs.
 */
package com.solviren.master.main.puremode.service.log;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.CursorCallback;

import java.util.List;

class PureLogCursorReaderAlt implements CursorCallback {
	final PureLogDatabase owner;
	final List logList;

	PureLogCursorReaderAlt(PureLogDatabase owner, List logList) {
		this.owner = owner;
		this.logList = logList;
	}

	@Override
	public void handleCursor(Cursor cursor) {
		owner.readLogs(logList, cursor);
	}
}
