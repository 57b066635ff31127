/*
 * Lets the PureLogDatabase read a query cursor through the CursorCallback interface: handleCursor
 * hands the cursor to the owner's collectLogs along with the list the owner supplied.
 */
package com.solviren.master.main.puremode.service.log;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.CursorCallback;

import java.util.List;

class PureLogCursorCollector implements CursorCallback {
	final PureLogDatabase owner;
	final List logList;

	PureLogCursorCollector(PureLogDatabase owner, List logList) {
		this.owner = owner;
		this.logList = logList;
	}

	@Override
	public void handleCursor(Cursor cursor) {
		owner.collectLogs(logList, cursor);
	}
}
