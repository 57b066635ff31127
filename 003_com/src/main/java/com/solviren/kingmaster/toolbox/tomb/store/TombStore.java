/*
 * File storage for tomb crash data under the app's files directory. copyTombFile copies a system
 * tomb into one temp file, either directly or through root shell cat and chmod. readTombText and
 * readNativeTomb decompress a .gz copy first, then return raw or trimmed text. saveExceptions and
 * loadExceptions keep built exceptions across runs, one serialized file per list index.
 */
package com.solviren.kingmaster.toolbox.tomb.store;

import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.util.FileUtils;
import com.solviren.common.utils.compress.GzipUtils;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.system.RootShell;
import com.solviren.common.utils.system.ShellResult;
import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;
import com.solviren.kingmaster.toolbox.tomb.exception.BaseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TombStore
{
	/**
	 * TOMB_DIR holds the temporary tomb copy and TOMBS_DIR the serialized exceptions. Both are
	 * computed when the class loads, so the application context must exist by then.
	 */
	private static final String TOMB_DIR = KApplication.getAppContext().getFilesDir().getAbsolutePath() + File.separator + "km_tomb";
	private static final String TOMBS_DIR = TOMB_DIR + File.separator + "tombs";

	private static final String CAT_CMD = "cat ";
	private static final String CHMOD_FORMAT = "chmod %s ";

	public static void saveExceptions(List<BaseException> excs)
	{
		LogUtil.log("km_m_tomb_ExpPackager", "[i++] will serializing " + excs.size() + " files");
		File tombDir = new File(TOMBS_DIR);
		// Previously saved exceptions are deleted, so afterwards the folder holds only this list.
		// If mkdirs fails, nothing is written.
		if (tombDir.exists())
		{
			FileUtils.deleteDirectory(tombDir.getAbsolutePath());
		}

		if (tombDir.mkdirs() == false)
		{
			LogUtil.log("km_m_tomb_ExpPackager", "[i++] mkdirs dir failed：" + " " + tombDir.getAbsolutePath());
		}
		else
		{
			for (int i = 0; i < excs.size(); i++)
			{
				BaseException exp = excs.get(i);
				// Null entries are skipped but still use up their index, so file names can have
				// gaps; for example, the list [a, null, b] writes files 0 and 2.
				if (exp == null)
					continue;

				String fileName = TOMBS_DIR + File.separator + i;
				LogUtil.log("km_m_tomb_ExpPackager", "[i++] serializing file: " + fileName);
				StorageUtil.forFile(fileName).write(exp);
			}
			LogUtil.log("km_m_tomb_ExpPackager", "[i++] serializeException done");
		}
	}

	public static List<BaseException> loadExceptions()
	{
		List<BaseException> expList = new ArrayList<BaseException>();
		File tombDir = new File(TOMBS_DIR);
		if (tombDir.exists())
		{
			File[] tombFiles = tombDir.listFiles();
			if (tombFiles != null)
			{
				LogUtil.log("km_m_tomb_ExpPackager", "[i++] unserialize find " + tombFiles.length + " files");
				// listFiles has no defined order, so the returned list may not follow the saved
				// indexes.
				for (int i = 0; i < tombFiles.length; i++)
				{
					try
					{
						if (tombFiles[i].isDirectory())
							continue;

						LogUtil.log("km_m_tomb_ExpPackager", "[i++] unSerializing file: " + tombFiles[i].getAbsolutePath());
						Object obj = StorageUtil.forFile(tombFiles[i].getAbsolutePath()).read();
						// Objects that are not BaseException are dropped, but their file is still
						// deleted. A file whose read throws is logged and left in place.
						if (obj instanceof BaseException)
						{
							expList.add((BaseException) obj);
						}

						tombFiles[i].delete();
					}
					catch (Exception e)
					{
						LogUtil.log("km_m_tomb_ExpPackager", e);
					}
				}
				LogUtil.log("km_m_tomb_ExpPackager", "[i++] unSerializeException done");
			}
		}
		return expList;
	}

	public static File copyTombFile(TombRecord tombRec)
	{
		File tomb = null;
		try
		{
			LogUtil.log("km_m_tomb_ExpPackager", "start cp tomb file: " + tombRec.fileName);
			RootShell shell = RootShell.getInstance();
			// Without root nothing is copied and null is returned.
			if (shell.isRooted())
			{
				File tombFilesDir = new File(TOMB_DIR);
				if (!tombFilesDir.exists())
				{
					tombFilesDir.mkdirs();
				}
				// 拷贝到km/tomb目录下
				if (tombRec.fileName.endsWith(".gz"))
				{
					// The copy keeps the .gz suffix so the readers know to decompress it. Each
					// suffix has a single fixed name, so every call replaces the previous copy.
					tomb = new File(tombFilesDir, String.format("tomb_tmp%s", ".gz"));
				}
				else
				{
					tomb = new File(tombFilesDir, String.format("tomb_tmp%s", ".txt"));
				}

				if (tomb != null && tomb.exists())
				{
					tomb.delete();
				}

				boolean sucess = true;
				// copyDirect is tried first. Only when it returns false does the root shell cat
				// the source into the temp file and chmod it to 644, and any failed command makes
				// the method return null.
				if (!tombRec.copyDirect(tomb))
				{
					List<String> cmds = new ArrayList<String>();
					cmds.add(CAT_CMD + tombRec.getFile() + " > " + tomb);
					cmds.add(String.format(CHMOD_FORMAT, "644") + " " + tomb);
					for (ShellResult result : shell.exec(cmds))
					{
						if (!result.isSuccess())
						{
							sucess = false;
							break;
						}
					}
				}

				if (!sucess)
				{
					tomb = null;
				}
			}
		}
		catch (Throwable e)
		{
			LogUtil.log("km_m_tomb_ExpPackager", e);
		}

		return tomb;
	}

	public static String readTombText(File tombFile, int len)
	{
		if (tombFile == null)
		{
			return null;
		}

		InputStream inputStream = null;
		try
		{
			// 解压
			if (tombFile.getName().endsWith(".gz"))
			{
				// The decompressed file takes the path without .gz, so tomb_tmp.gz becomes
				// tomb_tmp; any old file at that path is removed first.
				File newTombFile = new File(tombFile.getAbsolutePath().replace(".gz", ""));
				if (newTombFile.exists())
				{
					newTombFile.delete();
				}
				GzipUtils.decompress(tombFile, newTombFile, true);
				tombFile = newTombFile;
			}

			// A len of 0, or any len above 10240, is clamped to 10240. A negative len makes the
			// array allocation throw, which leads to a null result.
			if (len == 0 || len > 10240)
			{
				len = 10240;
			}

			inputStream = new FileInputStream(tombFile);
			byte[] fileContent = new byte[len];
			int offset = 0;
			// The loop adds each read count to offset and stops when the buffer is full or read
			// returns -1. For example, a 4000-byte file gives offset 4000 and a string built from
			// those 4000 bytes.
			for (int readCount = 0; readCount >= 0 && (offset += readCount) < fileContent.length; readCount = inputStream.read(fileContent, offset, fileContent.length - offset))
			{
			}
			return new String(fileContent, 0, offset);
		}
		catch (Exception e)
		{
		}
		finally
		{
			if (null != inputStream)
			{
				try
				{
					inputStream.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return null;
	}

	public static String readNativeTomb(File tombFile)
	{
		StringBuffer stringBuffer = new StringBuffer();
		FileReader tombFileReader = null;
		BufferedReader tombBufferedReader = null;
		try
		{
			// 解压
			if (tombFile.getName().endsWith(".gz"))
			{
				File newTombFile = new File(tombFile.getAbsolutePath().replace(".gz", ""));
				if (newTombFile.exists())
				{
					newTombFile.delete();
				}
				GzipUtils.decompress(tombFile, newTombFile, true);
				tombFile = newTombFile;
			}
			tombFileReader = new FileReader(tombFile);
			tombBufferedReader = new BufferedReader(tombFileReader);
			String curLine;
			// The first loop skips to the first ">>> ... <<<" header that names system_server. If
			// no such header exists, the later loops read nothing and an empty string is returned.
			String toSParttern = ">>>(.*)<<<";
			Pattern toSPat = Pattern.compile(toSParttern);
			Matcher toSMat;
			while ((curLine = tombBufferedReader.readLine()) != null)
			{
				toSMat = toSPat.matcher(curLine);
				if (toSMat.find())
				{
					LogUtil.log("km_m_tomb_ExpPackager", "process: " + toSMat.group(1));
					if (toSMat.group(1).contains("system_server"))
					{
						stringBuffer.append(curLine + "\n");
						break;
					}
				}
			}
			// After the header, up to 10 lines are kept. Reading then continues until the
			// "backtrace:" line, which is kept even when it falls beyond those 10 lines.
			int lineno = 0;
			while ((curLine = tombBufferedReader.readLine()) != null)
			{
				if (lineno < 10)
				{
					stringBuffer.append(curLine + "\n");
				}
				lineno++;
				if (curLine.startsWith("backtrace:"))
				{
					stringBuffer.append(curLine + "\n");
					break;
				}
			}
			// Backtrace frames are collected until the first empty line or the end of the file.
			while ((curLine = tombBufferedReader.readLine()) != null)
			{
				if (TextUtils.isEmpty(curLine))
				{
					break;
				}
				stringBuffer.append(curLine + "\n");
			}
			LogUtil.log("km_m_tomb_ExpPackager", "tomb native: " + stringBuffer.toString());
			return stringBuffer.toString();
		}
		catch (Exception e)
		{
			LogUtil.log("km_m_tomb_ExpPackager", e);
		}
		finally
		{
			try
			{
				if (tombBufferedReader != null)
					tombBufferedReader.close();
				if (tombFileReader != null)
					tombFileReader.close();
			}
			catch (IOException e)
			{
			}
		}
		// Reached only after an exception; a null tombFile also ends here through the caught
		// NullPointerException.
		return null;
	}
}
