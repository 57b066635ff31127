/*
 * Click handler that forwards taps on the Weibo entry to the page's openWeibo method.
 */
package com.solviren.kingmaster.aboutkm;

import android.view.View;

class WeiboClickListener implements View.OnClickListener{
	final AboutKmPage page;

	WeiboClickListener(AboutKmPage page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View v) {
		page.openWeibo();
	}
}
