/*
 * Completion callback that starts the page's purify step once the awaited work finishes.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.uilib.OnCompleteCallback;

class RefreshCallback implements OnCompleteCallback {
	final MainPage page;

	RefreshCallback(MainPage page) {
		this.page = page;
	}

	@Override
	public void onComplete() {
		page.beginPurify();
	}
}
