/*
 * Handles two broadcasts that MemoryDiagnoser registers for. A dump request hands HprofDumpTask to
 * WorkExecutor. A cloud switch change stores the new flag in AlphaSettings and then asks
 * MemoryDiagnoser to start or stop the matching component. The flag must be stored before the
 * update call, because the update methods read it back to decide.
 */
package com.solviren.masterlib.notifycenter.memory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.alpha.AlphaSettings;

/**
 * Receives hprof dump requests and cloud switch changes.
 */
final class DumpReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (null != intent)
		{
			if (TextUtils.equals(intent.getAction(), "com.solviren.master.ACTION_DUMP_HPROF"))
			{
				LogUtil.log("alpha_process_MemoryDiagnose", "[method: onReceive ] ACTION_DUMP_HPROF");
				
				// The dump runs on WorkExecutor instead of inline, so the heap write is not done
				// inside onReceive.
				WorkExecutor.execute(new HprofDumpTask(this));
			}
			else if (TextUtils.equals(intent.getAction(), "com.solviren.master.action.CLOUD_SWITCH_CHANGE"))
				handleUpdate(intent);
		}
	}
	
	private void handleUpdate(Intent intent)
	{
		int switchId = intent.getIntExtra("switch_id", 0);
		boolean switchValue = intent.getBooleanExtra("switch_value", false);
		LogUtil.log("alpha_process_MemoryDiagnose", "[method: onReceive ] cmdId: " +switchId+" value: "+switchValue);

		// Missing extras give id 0 and value false, and 0 or any other unknown id leaves
		// everything unchanged.
		switch (switchId)
		{
		case 20:
			if (switchValue != AlphaSettings.isFirstFlag())
			{
				AlphaSettings.setFirstFlag(switchValue);
				MemoryDiagnoser.updateMemoryWatcher();
			}
			break;

		case 21:
			if (switchValue != AlphaSettings.isSecondFlag())
			{
				AlphaSettings.setSecondFlag(switchValue);
				MemoryDiagnoser.updateMemoryOutKiller();
			}
			break;
		}
	}
}
