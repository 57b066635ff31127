/*
 * Keeps a persistent record of crash items, one serialized file per distinct crash, under the
 * directory passed to init. The files are mirrored in the static map sCached, keyed by absolute
 * file path. init must run first: it loads the existing files and deletes any that fail to load.
 * save either raises the count of an equal stored item and rewrites its file, or writes a new
 * file; delete removes both the file and its cache entry.
 */
package com.king.uranus.daemon.crash;

import android.util.Log;

import com.king.uranus.daemon.storage.ObjectHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 保存崩溃记录, 主要用于重复次数统计
 */
public class CrashStorage {

	private static final boolean DEBUG = true;

	/**
	 * The key is always the item's file path on disk, so cache and directory stay in step.
	 */
	private static Map<String, ICrashReportItem> sCached = new HashMap<String, ICrashReportItem>();

	private static String sDirectory;

	private static final String TAG = "UDaemon";

	public static void init(String directory){
		sDirectory = directory;
		File targetFile = new File(directory);
		targetFile.mkdirs();
		File[] files = targetFile.listFiles();
		for (File index : files) {
			String absolutePath = index.getAbsolutePath();
			ICrashReportItem item = (ICrashReportItem) ObjectHelper.loadObject(absolutePath);
			if (item == null){
                if (DEBUG) {
                    Log.e(TAG, "history record has been damage,delete it");
                }
				File deleteTarget = new File(absolutePath);
				deleteTarget.delete();
				continue;
			}
			if(DEBUG){
				Log.i(TAG, "found history record : " + absolutePath
						+ " count " + item.getCrashCount());
			}
			sCached.put(absolutePath, item);
		}
		if(DEBUG){
			Log.d(TAG, "CrashStoraget initial , history crash record size: " + sCached.size());
		}
	}

	/**
	 * Returns the live map, not a copy, so changes made by callers affect the cache directly.
	 */
	public static Map<String, ICrashReportItem> getCrashInfos(){
		return sCached;
	}

	/**
	 * The path is the directory plus the current time in milliseconds, e.g. dir/123456.
	 */
	private static String generateNewFileName(){
		String path = sDirectory + File.separator + System.currentTimeMillis();
		return path;
	}

	/**
	 * 记录已上报数据
	 */
	public static void save(ICrashReportItem rdmStoreData) {
		if (rdmStoreData == null) {
			//empty . should not saved
			return;
		}
		
		Iterator<Map.Entry<String, ICrashReportItem>> iterator = sCached.entrySet().iterator();
		while (iterator.hasNext()){
			Map.Entry<String, ICrashReportItem> index = iterator.next();
			ICrashReportItem storeData = index.getValue();
			// Matching relies on the item's equals. The first equal record has its count raised
			// and is rewritten under its existing path, so repeats of one crash share a single
			// file.
			if(storeData.equals(rdmStoreData)){
				if(DEBUG){
					Log.d(TAG, "match history record current count : " + storeData.getCrashCount());
				}
				storeData.addCrashCount();
				if(DEBUG){
					Log.d(TAG, "record count add one,now reach to : " + storeData
							.getCrashCount());
				}
				if(DEBUG){
					Log.d(TAG, "do save update record");
				}
				save(index.getKey(), storeData);
				return ;
			}
		}
		String newFileName = generateNewFileName();
		save(newFileName, rdmStoreData);
	}

	/**
	 * 根据文件名保存上报记录
	 */
	public static void save(String fileName, ICrashReportItem item) {
		if(DEBUG){
			Log.d(TAG, "save record : " + fileName);
		}
		// The cache is updated before the object is written to disk.
		sCached.put(fileName, item);
		ObjectHelper.saveObject(fileName, item);
	}

	/**
	 * 删除指定的数据
	 */
	public static void delete(List<String> fileList) {
		for (String deleteTo : fileList) {
			if(DEBUG){
				Log.i(TAG, "delete file : " + deleteTo);
			}
			File file = new File(deleteTo);
			file.delete();
			sCached.remove(deleteTo);
		}
	}

}
