/*
 * Reads the persisted share records as a whole. The file is deserialized through StorageHandle,
 * and anything that is not a List becomes an empty list.
 */
package com.solviren.kingmaster.toolbox.share.record;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.handle.StorageHandle;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The share records, kept as one serialized list in files/app_share_records.
 */
public class AppShareRecordStore {

	/**
	 * A missing or unreadable file gives an empty list, never null.
	 */
	public static List<AppShareRecord> getRecords() {
		StorageHandle handle = StorageUtil.open(new File(AppContext.getContext().getFilesDir(),
				"app_share_records").getPath());
		try {
			Object records = handle.exists() ? handle.read() : null;
			if (records instanceof List) {
				// Elements are not checked, so a list of another type only fails when an element
				// is used as an AppShareRecord.
				return (List<AppShareRecord>) records;
			}
		} catch (Exception e) {
			LogUtil.log("km_app_share", e);
		}
		return new ArrayList<AppShareRecord>();
	}
}
