/*
 * Holds the parameters of one app share. Two semicolon-separated strings are parsed in the
 * constructor: app info and jump info. Null-safe getters return an empty string in place of null.
 */
package com.solviren.kingmaster.toolbox.appshare;

import android.text.TextUtils;

public class AppShareParam {
	/**
	 * 应用名称
	 */
	private String mAppName;
	/**
	 * 分享前是否需要确认按钮
	 */
	private int mNeedConfirm;
	/**
	 * bomb描述
	 */
	private String mBombDesc;
	/**
	 * pkgName;apkName;md5;size;url;iconUrl
	 * pkgName:应用包名
	 * apkName:安装包名称
	 * md5:安装包md5
	 * size:安装包大小
	 * url:安装包下载地址
	 * iconUrl:应用图标地址
	 */
	private String mPkgName = "";
	private String mApkName = "";
	private String mMd5 = "";
	private long mSize;
	private String mUrl = "";
	private String mIconUrl = "";
	private int mFlag;
	/**
	 * type;view
	 * type:跳转方式
	 * view:跳转view
	 */
	private int mJumpType;
	private String mJumpView = "";
	/**
	 * 是否自动下载
	 */
	private int mAutoDownload;
	
	public AppShareParam(String name, int needConfirm, String bombDesc,
			String appInfo, int flag, String jumpInfo, int autoDownload) {
		mAppName = name;
		mNeedConfirm = needConfirm;
		mBombDesc = bombDesc;
		if (!TextUtils.isEmpty(appInfo)) {
			try {
				// The limit of -1 keeps trailing empty fields. For example, "p;a;m;10;u;" gives
				// six elements, with an empty icon URL instead of an index error.
				String[] array = appInfo.split(";", -1);
				mPkgName = array[0];
				mApkName = array[1];
				mMd5 = array[2];
				mSize = Long.parseLong(array[3]);
				mUrl = array[4];
				mIconUrl = array[5];
			} catch (Throwable ignored) {
			}
		}
		// Assigned outside the try blocks, so a malformed info string never affects this field or
		// autoDownload.
		mFlag = flag;
		if (!TextUtils.isEmpty(jumpInfo)) {
			try {
				String[] array = jumpInfo.split(";", -1);
				// For example, "2;home" gives jump type 2 and view "home". With "2" alone, the
				// type is set, reading the view throws, and the view stays "".
				mJumpType = Integer.parseInt(array[0]);
				mJumpView = array[1];
			} catch (Throwable ignored) {
			}
		}
		mAutoDownload = autoDownload;
	}
	
	public String getAppName() {
		// Name and bomb description come straight from the constructor arguments and may be null,
		// so these getters turn null into an empty string.
		return mAppName == null ? "" : mAppName;
	}
	
	public String getBombDesc() {
		return mBombDesc == null ? "" : mBombDesc;
	}
	
	public String getPkgName() {
		return mPkgName == null ? "" : mPkgName;
	}
	
	public String getApkName() {
		return mApkName == null ? "" : mApkName;
	}
	
	public String getMd5() {
		return mMd5 == null ? "" : mMd5;
	}
	
	public long getSize() {
		return mSize;
	}
	
	public String getUrl() {
		return mUrl == null ? "" : mUrl;
	}
	
	public int getJumpType() {
		return mJumpType;
	}
	
	public String getJumpView() {
		return mJumpView == null ? "" : mJumpView;
	}

	@Override
	public String toString() {
		return "AppShareParam{" + "mAppName=" + mAppName + ",mNeedConfirm="
				+ mNeedConfirm + ",mBombDesc=" + mBombDesc + ",mPkgName="
				+ mPkgName + ",mApkName=" + mApkName + ",mMd5=" + mMd5
				+ ",mSize=" + mSize + ",mUrl=" + mUrl + ",mIconUrl="
				+ mIconUrl + ",mFlag=" + mFlag + ",mJumpType=" + mJumpType
				+ ",mJumpView=" + mJumpView + ",mAutoDownload=" + mAutoDownload
				+ "}";
	}
}
