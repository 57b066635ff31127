/*
 * Runs NwLogUploader.upload and reports the boolean outcome to the page: code 5 on success and
 * code 6 on failure, each shown as a toast.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.sdkadblock.adblock.extend.data.NwLogUploader;

class LogUploadTask extends ThreadStarter
{
	final NetworkLogPage page;

	LogUploadTask(NetworkLogPage page)
	{
		this.page = page;
	}

	@Override
	public void run()
	{
		boolean result = NwLogUploader.upload();
		
		if (result) {
			page.getHandler().sendEmptyMessage(5);
		} else {
			page.getHandler().sendEmptyMessage(6);
		}
	}
}
