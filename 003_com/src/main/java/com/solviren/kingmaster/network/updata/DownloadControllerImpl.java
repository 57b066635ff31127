/*
 * Read-only view of the UpdateManager's current downloader, with pause and resume; a null
 * downloader means idle, and every method then returns false or null, or does nothing.
 */
package com.solviren.kingmaster.network.updata;

class DownloadControllerImpl implements DownloadController {
	DownloadControllerImpl(UpdateManager updateManager) {
		manager = updateManager;
	}

	@Override
	public DownloadTask getCurrentTask() {
		return manager.currentTask;
	}

	@Override
	public boolean isActive() {
		return manager.downloader != null;
	}

	@Override
	public boolean isDownloading() {
		if (manager.downloader != null) {
			// State 1 is read as downloading and state 2 as paused; any other state makes both
			// checks false.
			return manager.downloader.getState() == 1;
		}
		return false;

	}

	@Override
	public boolean isPaused() {
		return manager.downloader != null && manager.downloader.getState() == 2;
	}

	@Override
	public void pauseDownload() {
		if (manager.downloader != null) {
			manager.downloader.pause();
		}
	}

	@Override
	public void resumeDownload() {
		if (manager.downloader != null) {
			manager.downloader.resume();
		}
	}

	final UpdateManager manager;

}
