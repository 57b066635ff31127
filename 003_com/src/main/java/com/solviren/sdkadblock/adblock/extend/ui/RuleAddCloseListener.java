/*
 * Left title bar button of the rule add page: it finishes the activity without saving what was
 * typed.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.view.View;

class RuleAddCloseListener implements View.OnClickListener
{
	final NetworkRuleAddPage page;

	RuleAddCloseListener(NetworkRuleAddPage page)
	{
		this.page = page;
	}

	@Override
	public void onClick(View arg0)
	{
		page.getActivity().finish();

	}
}
