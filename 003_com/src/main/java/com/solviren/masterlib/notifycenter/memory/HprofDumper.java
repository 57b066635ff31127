/*
 * Writes a heap dump of this process into a memory folder under external storage and returns the
 * file, or null on any failure. Before writing, it deletes the least recently modified entry when
 * the folder holds more than three, so four entries become three plus the new dump.
 */
package com.solviren.masterlib.notifycenter.memory;

import android.os.Debug;

import com.solviren.common.filesystem.util.StorageUtils;
import com.solviren.common.utils.pm.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dumps the heap into an hprof file, deleting the oldest dump when more than three exist.
 */
final class HprofDumper
{
	private final static String dumpDirName = "KingMaster" + File.separator + "memory";

	static File dumpHprof()
	{
		File dumpHprofFile = null;
		try
		{
			File dumpDir = new File(StorageUtils.getExternalStoragePath() + File.separator + dumpDirName);
			if (false == dumpDir.exists())
				dumpDir.mkdirs();

			/* delete the oldest file */
			File[] arrayOfFiles = dumpDir.listFiles();
			// Only one entry is removed per call, and every entry in the folder counts, not just
			// hprof files.
			if ((null != arrayOfFiles) && (arrayOfFiles.length > 3))
			{
				File oldestFile = arrayOfFiles[0];
				for (int i = 1; i < arrayOfFiles.length; i++)
				{
					if (oldestFile.lastModified() > arrayOfFiles[i].lastModified())
						oldestFile = arrayOfFiles[i];
				}
				oldestFile.delete();
			}

			/* the file is named after the current time with an _alpha suffix */
			dumpHprofFile = new File(dumpDir, createDumpFileName() + "_alpha.hprof");

			/* an existing file of the same name is deleted and recreated before dumping */
			if ((false == dumpHprofFile.exists()) || (false == dumpHprofFile.delete())
					|| (true == dumpHprofFile.createNewFile()))
			{
				Debug.dumpHprofData(dumpHprofFile.getAbsolutePath());
				LogUtil.log("alpha_process_MemoryDumpUtil", "[method: dumpHprof ] file: " + dumpHprofFile.getAbsolutePath());
			}
			else 
			{
				// This is reached only when a same-named file existed, was deleted, and
				// createNewFile then returned false.
				dumpHprofFile = null;
			}
			
		}
		catch (Throwable throwable)
		{
			dumpHprofFile = null;
			LogUtil.logException("alpha_process_MemoryDumpUtil", throwable);
		}
		return dumpHprofFile;
	}

	private static String createDumpFileName()
	{
		Date currentDate = new Date();

		// The name has one-second resolution, so two dumps within the same second share a name,
		// which is the case the existing-file check handles.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH);
		return simpleDateFormat.format(currentDate);
	}
	
}
