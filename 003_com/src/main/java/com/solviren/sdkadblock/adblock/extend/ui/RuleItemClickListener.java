/*
 * Opens the modify screen for a tapped rule, passing the rule and its position as "rule" and
 * "index" with request code 1, which NetworkRulePage reads in dispatchActivityResult.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;

class RuleItemClickListener implements AdapterView.OnItemClickListener
{
	final NetworkRulePage page;

	RuleItemClickListener(NetworkRulePage page)
	{
		this.page = page;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3)
	{
		// Any failure, such as a missing rule at that position, is swallowed, so the tap does
		// nothing.
		try
		{
			NwRuleEntity rule = page.adapter.getRule(arg2);
			Intent intent = new Intent(page.getContext(), NwRuleModifyActivity.class);
			intent.putExtra("rule", rule);
			intent.putExtra("index", arg2);
			page.getActivity().startActivityForResult(intent, 1);
		}
		catch (Throwable localThrowable)
		{
		}

	}
}
