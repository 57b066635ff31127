/*
 * Toolbox entry that opens another app's activity by explicit package and class name, passing the
 * title string as the "main_page_title" extra. Taps within a second of the last accepted tap do
 * nothing, through the page's canRefresh.
 */
package com.solviren.master.main.toolbox;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.master.R;

class KinguserLaunchItem extends ToolboxItem {
	 final ToolboxPage page;
	 KinguserLaunchItem(ToolboxPage page){
		 this.page = page;
	 }
	@Override
	public String getTitle() {
		return this.page.getString2(R.string.kinguser_tittle);
	}

	@Override
	public Drawable getIcon() {
		return this.page.getDrawable2(R.drawable.kinguser_icon);
	}

	@Override
	public void execute() {
		if (page.canRefresh()) {
			Intent intent = new Intent();
			intent.putExtra("main_page_title",AppContext.getInstance().getString(R.string.kinguser_tittle));
			intent.setClassName("com.solviren.kinguser","com.solviren.kinguser.activitys.SliderMainActivity");
			intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			page.getContext().startActivity(intent);
		}
	}
}
