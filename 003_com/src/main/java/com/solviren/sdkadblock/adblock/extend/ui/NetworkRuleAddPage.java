/*
 * Form for a network rule made of a host and a path, optionally limited to one app's package. The
 * launching intent supplies "from" and an optional prefilled "rule". On Add, mode 1 appends the
 * rule string to the rule file through RuleFileWriteTask and closes the screen. Mode 2 returns the
 * string as "result_content" for the caller to save. The app label and checkbox show only when the
 * prefilled rule names an app and the page is in mode 1.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;

import java.util.ArrayList;
import java.util.List;

public class NetworkRuleAddPage extends AbsTemplate implements View.OnClickListener
{

	private EditText hostEdit, pathEdit;
	private Button addButton;
	private TextView appNameView;
	private CheckBox isJustCheckBox;
	/**
	 * Holds the prefilled rule from the intent. When none was passed it stays null, and a checked
	 * box then cannot supply a package.
	 */
	private NwRuleEntity rule;
	// 1: opened as a page, 2: opened for a result
	private int from;

	private ThreadStarter saveThread = new RuleFileWriteTask(this);

	public NetworkRuleAddPage(Context context)
	{
		super(context);

	}

	@Override
	protected View createView()
	{
		final View itemView = getLayoutInflater().inflate(LayoutIds.adb_tool_network_rule_add_page, null);
		hostEdit = (EditText) itemView.findViewById(ViewIds.et_host);
		pathEdit = (EditText) itemView.findViewById(ViewIds.et_path);
		isJustCheckBox = (CheckBox) itemView.findViewById(ViewIds.cb_is_just);
		appNameView = (TextView) itemView.findViewById(ViewIds.tv_app);
		addButton = (Button) itemView.findViewById(ViewIds.add_button);
		addButton.setOnClickListener(this);
		return itemView;
	}

	@Override
	protected void onViewCreated()
	{
		super.onViewCreated();
		Intent intent = getActivity().getIntent();
		// A missing "from" extra falls back to 1, page mode.
		from = intent.getIntExtra("from", 1);
		NwRuleEntity object = (NwRuleEntity) intent.getSerializableExtra("rule");
		// A missing "rule" extra is null, which fails instanceof, so rule stays null and both
		// fields start empty.
		if (object instanceof NwRuleEntity)
		{

			rule = (NwRuleEntity) object;
			// Without an app name there is nothing to limit the rule to, so the label and checkbox
			// are hidden; INVISIBLE keeps their space.
			if (!TextUtils.isEmpty(rule.appName))
			{
				appNameView.setText(getFormattedString(ResourceIds.adb_tool_network_rule_apply, rule.appName));
				appNameView.setVisibility(View.VISIBLE);
				isJustCheckBox.setVisibility(View.VISIBLE);
			}
			else
			{
				appNameView.setVisibility(View.INVISIBLE);
				isJustCheckBox.setVisibility(View.INVISIBLE);

			}
			if (!TextUtils.isEmpty(rule.host))
			{
				hostEdit.setText(rule.host);
			}
			if (!TextUtils.isEmpty(rule.path))
			{
				pathEdit.setText(rule.path);
			}
		}

		// Result mode hides the app controls whatever the prefilled rule holds, which overrides
		// the visibility set above.
		if (from == 2)
		{
			appNameView.setVisibility(View.INVISIBLE);
			isJustCheckBox.setVisibility(View.INVISIBLE);

		}

	}

	@Override
	protected void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
		// RuleFileWriteTask posts code 2 after writing, and code 2 falls to the default case here.
		case 1:
			requestRefreshDelayed(0L);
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
		TitleBarPage titleBarPage = new TitleBarPage(getContext(), getString2((long) ResourceIds.adb_tool_network_rule_add));
		titleBarPage.setLeftClickListener(new RuleAddCloseListener(this));
		return titleBarPage;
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

	@Override
	public void onClick(View v)
	{
		if (v.getId() == ViewIds.add_button)
		{
			String host = hostEdit.getText().toString();
			String path = pathEdit.getText().toString();
			// At least one of host and path must be non-empty. With both empty the click does
			// nothing, while host "" with path "/x" still makes a rule.
			if (!TextUtils.isEmpty(host) || !TextUtils.isEmpty(path))
			{
				NwRuleEntity entity = new NwRuleEntity();
				entity.host = host;
				entity.path = path;
				// Unchecked stores an empty package. Checked copies the prefilled rule's package,
				// and with no prefilled rule packageName keeps the entity's default.
				if (!isJustCheckBox.isChecked())
				{
					entity.packageName = "";
				}
				else if (rule != null) {
					entity.packageName = rule.packageName;
				}
				if (from == 1)
				{
					List params = new ArrayList();
					params.add(entity.toRuleString());
					// The rule string is the task's first param. The activity finishes at once,
					// without waiting for the write.
					saveThread.startThread(params);
					getActivity().finish();

				}
				else if (from == 2)
				{
					Intent intent = new Intent();
					intent.putExtra("result_content", entity.toRuleString());
					// The caller reads "result_content" back; NetworkRulePage does this for
					// request code 2 and saves the rule through its own task.
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
				}
			}
		}
	}

}
