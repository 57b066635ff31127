/*
 * Writes a rule for NetworkRuleAddPage in page mode. The rule string is the first param given to
 * startThread, and the target is the path from NwRuleStore.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.adblock.extend.data.NwRuleStore;
import com.solviren.sdkadblock.controller.AdblockController;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

class RuleFileWriteTask extends ThreadStarter
{
	final NetworkRuleAddPage page;

	RuleFileWriteTask(NetworkRuleAddPage page)
	{
		this.page = page;
	}

	// Appends the rule to the rule file and asks the service to reload its rules
	@Override
	public void run(ThreadContext context)
	{
		FileWriter fileWriter = null;
		BufferedWriter bufferedWriter = null;
		List param = context.getParams();
		// With null or empty params nothing is written and no message is sent.
		if (param != null && !param.isEmpty())
		{
			String content = (String) param.get(0);
			String ruleFilePath = NwRuleStore.getRuleFilePath();
			File rulefile = new File(ruleFilePath);
			try
			{
				if (!rulefile.exists())
				{
					rulefile.createNewFile();
				}

				// Append mode keeps the existing rules. The content is written as given, and no
				// line separator is added here.
				fileWriter = new FileWriter(rulefile, true);
				bufferedWriter = new BufferedWriter(fileWriter);
				bufferedWriter.write(content);
				bufferedWriter.flush();
				WrapKmAdblockService kmAdblockService = AdblockController.getAdblockService();
				if (kmAdblockService != null)
				{
					kmAdblockService.reloadRules();
				}
				// Sent only after the write and reload request succeed. Any exception skips it and
				// is only printed.
				page.getHandler().sendEmptyMessage(2);

			}
			catch (Throwable throwable)
			{
				throwable.printStackTrace();
			}
			finally
			{
				// Both writers are closed in finally, whether the write failed or not, each in its
				// own try so one failed close does not stop the other.
				if (fileWriter != null)
				{
					try
					{
						fileWriter.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				if (bufferedWriter != null)
				{
					try
					{
						bufferedWriter.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}

	}

}
