/*
 * Shows the network log: entries are loaded through LogLoadTask on every resume and listed through
 * NetworkLogAdapter. The load, upload and clear tasks send their results as codes to this page's
 * handler, and handleMessage applies them as a list update, a toast or a reload. Clearing ends in
 * code 7, which posts code 2 so the now empty list is fetched again.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.KBaseListView;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;

import java.util.List;

public class NetworkLogPage extends AbsTemplate
{

	/**
	 * Only this page starts the load task, so it is private. The upload and clear tasks are
	 * package-visible so the menu listeners can start them.
	 */
	private ThreadStarter loadThread = new LogLoadTask(this);

	com.solviren.common.thread.ThreadStarter uploadThread = new LogUploadTask(this);
	com.solviren.common.thread.ThreadStarter clearThread = new LogClearTask(this);

	private KBaseListView listView;
	/**
	 * Package-visible so the item click listener can look up entries. It stays null until
	 * createView runs.
	 */
	NetworkLogAdapter adapter;


	public NetworkLogPage(Context context)
	{
		super(context);
	}

	@Override
	protected View createView()
	{
		final View itemView = getLayoutInflater().inflate(LayoutIds.adb_tool_network_action_page, null);
		listView = (KBaseListView) itemView.findViewById(ViewIds.list_view);
		listView.setCache(getCache());

		adapter = new NetworkLogAdapter(this);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new NetworkLogItemClickListener(this));
		return itemView;
	}

	@Override
	protected void onViewCreated()
	{
		super.onViewCreated();
	}

	// 1: logs loaded, 2: reload, 5/6: upload result, 7: logs cleared
	@Override
	protected void handleMessage(Message msg)
	{
		switch (msg.what)
		{

		case 1:
			// msg.obj carries the list from LogLoadTask. The adapter redraws it, and a refresh is
			// requested with no delay.
			adapter.setLogs((List) msg.obj);
			requestRefreshDelayed(0L);
			break;
		case 2:
			loadThread.startThread();
			break;
		// Code 3 only requests a refresh, and code 4 closes the screen.
		case 3:

			requestRefreshDelayed(0L);
			break;
		case 4:
			getActivity().finish();
			break;
		case 5:
			ToastUtils.show(getString2((long) ResourceIds.adb_tool_network_log_upload_success));
			break;
		case 6:
			ToastUtils.show(getString2((long) ResourceIds.adb_tool_network_log_upload_fail));

			break;
		case 7:
			ToastUtils.show(getString2((long) ResourceIds.adb_tool_network_log_delete_done));
			// Posting code 2 queues the reload behind the current message instead of starting it
			// inside this one.
			getHandler().sendEmptyMessage(2);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onRefresh(Object refreshType)
	{

	}

	@Override
	public ViewTemplate createViewTemplate()
	{
		return new NetworkLogMenu(this, getContext(), getString2((long) ResourceIds.adb_tool_network_manager));
	}

	@Override
	protected void dispatchResume()
	{
		super.dispatchResume();
		// Reloading on each resume picks up entries logged while the page was hidden, for example
		// after returning from the detail screen.
		loadThread.startThread();
	}

	@Override
	protected void dispatchPause()
	{
		super.dispatchPause();
	}

	@Override
	protected void dispatchDestroy()
	{
		super.dispatchDestroy();
	}
}
