/*
 * Finishes the hosting activity when any grid cell is clicked, whatever its position or id.
 */
package com.solviren.master.main.toolbox;

import android.view.View;
import android.widget.AdapterView;

class ToolboxItemClickListener implements AdapterView.OnItemClickListener {
	final ToolboxPage page;
	ToolboxItemClickListener(ToolboxPage page){
		this.page = page;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		page.getActivity().finish();
	}
}
