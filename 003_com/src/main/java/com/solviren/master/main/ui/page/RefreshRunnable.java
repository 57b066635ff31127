/*
 * Runnable that starts the page's purify step when it runs.
 */
package com.solviren.master.main.ui.page;

class RefreshRunnable implements Runnable {
	final MainPage page;

	RefreshRunnable(MainPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		page.beginPurify();
	}
}
