/*
 * Opens the detail screen for a tapped log row, passing the entry's app name and package as
 * "app_name" and "app_pkg".
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;

class NetworkLogItemClickListener implements AdapterView.OnItemClickListener
{
	final NetworkLogPage page;

	NetworkLogItemClickListener(NetworkLogPage page)
	{
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
		// Any failure here, such as a null entry for the position, is swallowed, so the tap does
		// nothing.
		try
		{
			NwLogEntry entry = (NwLogEntry) page.adapter.getLogEntry(arg2);
			Intent intent = new Intent(page.getContext(), NwLogDetailActivity.class);
			intent.putExtra("app_name", entry.appName);
			intent.putExtra("app_pkg", entry.packageName);
			page.getActivity().startActivity(intent);
		}
		catch (Throwable localThrowable)
		{
		}

	}
}
