/*
 * Background job that writes each process-wall entity loaded by ProcWallManager as one toString()
 * line into scr_settings in the debug folder. It then replaces the settings file there with a copy
 * of scr_settings and posts MSG_WHAT_SAVE_SUCCESS to the page handler.
 */
package com.solviren.kingmaster.aboutkm;

import com.solviren.common.filesystem.util.StorageUtils;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.file.FileUtils;
import com.solviren.kingmaster.toolbox.processwall.ProcWallManager;
import com.solviren.kingmaster.toolbox.processwall.ui.ProcWallEntity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

class SettingsExporter extends ThreadStarter {
	final AboutKmPage page;

	SettingsExporter(AboutKmPage page) {
		this.page = page;
	}

	public void run() {
		BufferedWriter buffer = null;
		FileWriter out = null;
		List<ProcWallEntity> list = ProcWallManager.getInstance().loadEntities(page.getContext(),
				16777215);
		File sd = new File(StorageUtils.getExternalStoragePath()
				+ File.separator + AboutKmPage.debugDirName);

		if (!sd.exists())
			sd.mkdirs();

		File raw = new File(sd, "scr_settings");
		try {
			out = new FileWriter(raw);
			buffer = new BufferedWriter(out);
			for (ProcWallEntity pwe : list)
				buffer.write(pwe.toString() + "\n");

			buffer.flush();

			File bin = new File(sd, "settings");
			if (bin.exists())
				bin.delete();
			FileUtils.copyFile(raw, bin, true);
		} catch (Exception e1) {
			// Any failure while writing or copying ends the run without a message, so the page
			// shows the saving toast but never the success toast.
			return;
		} finally {
			if (null != buffer) {
				try {
					buffer.close();
				} catch (IOException e) {
				}
			}
			if (null != out) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}

		// Sent only when the write above completed without an exception.
		page.getHandler().sendEmptyMessage(
				AboutKmPage.MSG_WHAT_SAVE_SUCCESS);
	}
}
