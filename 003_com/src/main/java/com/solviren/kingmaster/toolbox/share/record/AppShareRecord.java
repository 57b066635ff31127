/*
 * Read-only serialized record with no setters, so its fields come from the list that
 * AppShareRecordStore deserializes. serialVersionUID is fixed at 1, so the stored file stays
 * readable across compatible field changes. A different value would make reading fail, and the
 * store would then return an empty list.
 */
package com.solviren.kingmaster.toolbox.share.record;

import java.io.Serializable;

/**
 * One recommended app of the toolbox grid, as persisted in AppShareRecordStore. ToolboxPage joins
 * its fields into the AppShareParam strings: the package, the APK's MD5 (extra info), size and
 * download URL (source URL), and statsId;statsParam as the jump info.
 */
public class AppShareRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String mTitle;
	private int mType;
	private String mSourceUrl;
	private String mPackageName;
	private String mCategory;
	private long mFileSize;
	private String mExtraInfo;
	private int mFlags;
	private int mStatsId;
	private String mStatsParam;
	private int mRank;

	public String getTitle() {
		return mTitle;
	}

	public int getType() {
		return mType;
	}

	public String getSourceUrl() {
		return mSourceUrl;
	}

	public String getPackageName() {
		return mPackageName;
	}

	public String getCategory() {
		return mCategory;
	}

	public long getFileSize() {
		return mFileSize;
	}

	public String getExtraInfo() {
		return mExtraInfo;
	}

	public int getFlags() {
		return mFlags;
	}

	public int getStatsId() {
		return mStatsId;
	}

	public String getStatsParam() {
		return mStatsParam;
	}

	public int getRank() {
		return mRank;
	}
}
