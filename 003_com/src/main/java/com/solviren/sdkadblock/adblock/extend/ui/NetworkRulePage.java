/*
 * Lists network rules and keeps the store in step with edits. reloadThread fills the adapter once
 * the view is created, and tapping a row opens the modify screen for request code 1.
 * dispatchActivityResult turns a modify result into a save of the whole edited list through
 * saveThread, and an add result (request 2) into a single-rule save through loadThread. The tasks
 * report back by handler code: 1 sets the adapter's rules from msg.obj, 2 starts a reload, 3
 * refreshes and 4 closes the screen.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.KBaseListView;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.sdkadblock.DrawableResources;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;

import java.util.ArrayList;
import java.util.List;

public class NetworkRulePage extends AbsTemplate
{

	NetworkRuleAdapter adapter;
	private KBaseListView listView;
	private ThreadStarter saveThread = new RuleListSaveTask(this);
	private ThreadStarter reloadThread = new RuleReloadTask(this);
	/**
	 * Runs RuleSaveTask, which adds one rule string and then posts code 2 so the list reloads; it
	 * is started for request code 2 results.
	 */
	private ThreadStarter loadThread = new RuleSaveTask(this);

	public NetworkRulePage(Context context)
	{
		super(context);
	}

	@Override
	protected View createView()
	{
		final View itemView = getLayoutInflater().inflate(LayoutIds.adb_tool_network_action_page, null);
		listView = (KBaseListView) itemView.findViewById(ViewIds.list_view);
		adapter = new NetworkRuleAdapter(this);
		listView.setAdapter(adapter);
		listView.setDivider(getDrawable2(DrawableResources.list_view_divider_shape));
		listView.setOnItemClickListener(new RuleItemClickListener(this));
		return itemView;
	}

	@Override
	protected void onViewCreated()
	{
		super.onViewCreated();
		// Rules are loaded here only once, not on resume. Later changes reload through code 2.
		reloadThread.startThread();
	}

	// Request 1: a rule was modified (operation 1) or deleted (operation 2); request 2: a rule was added
	@Override
	protected void dispatchActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A result without data, such as a cancel, changes nothing.
		if (data == null)
		{
			return;
		}

		if (requestCode == 1)
		{
			int operationType = data.getIntExtra("operation", 0);

			// Operation 0, which is also the value when the extra is missing, means the rule was
			// left unchanged and nothing is saved.
			if (operationType != 0)
			{
				int updatePosition = data.getIntExtra("index", 0);
				// Works on a shallow copy of the adapter's rules. A removal does not touch the
				// adapter's list, but editing oldRule changes the same object the adapter shows.
				List list = new ArrayList(adapter.getRules());

				if (operationType == 2)
				{
					// Removes by position, so index 2 drops the third rule; the index is the one
					// RuleItemClickListener put in the intent.
					list.remove(updatePosition);
				}
				if (operationType == 1)
				{
					NwRuleEntity oldRule = (NwRuleEntity) list.get(updatePosition);
					Object newRuleObj = data.getSerializableExtra("rule");
					if (newRuleObj instanceof NwRuleEntity)
					{
						NwRuleEntity newRule = (NwRuleEntity) newRuleObj;
						oldRule.host = newRule.host;
						oldRule.path = newRule.path;
						oldRule.packageName = newRule.packageName;
					}
					else
					{
						// A modify result without a rule object returns without saving.
						return;
					}
				}
				List param = new ArrayList();
				// The whole list goes in as the single element of the task's params.
				param.add(list);
				saveThread.startThread(param);
			}
		}
		else if (requestCode == 2)
		{
			String content = data.getStringExtra("result_content");
			List param = new ArrayList();
			// The add page's rule string is the task's only param.
			param.add(content);
			loadThread.startThread(param);

		}
	}

	@Override
	protected void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
		case 1:
			adapter.setRules((List) msg.obj);
			requestRefreshDelayed(0L);
			break;
		case 2:
			reloadThread.startThread();
			break;
		case 3:
			requestRefreshDelayed(0L);
			break;
		case 4:
			getActivity().finish();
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
		return new NetworkRuleMenu(this, getContext(), getString2((long) ResourceIds.adb_tool_rule_manager));
	}

	@Override
	protected void dispatchResume()
	{
		super.dispatchResume();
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
