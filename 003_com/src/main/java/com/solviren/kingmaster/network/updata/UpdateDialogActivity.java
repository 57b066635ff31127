/*
 * Reads everything from its intent: Type, Content and ApkPath. Each button and the back key close
 * the activity and return true to say the event was handled.
 */
package com.solviren.kingmaster.network.updata;

import android.app.Activity;
import android.os.Bundle;

import com.solviren.kingmaster.baseui.dialog.UpdateDialogs;
import com.solviren.master.R;

import java.io.File;

/**
 * Offers an update over any screen. Type 2: the APK is downloaded (ApkPath without its extension,
 * kept as .zip) and is installed; type 1: the update is downloaded.
 */
public class UpdateDialogActivity extends Activity implements com.solviren.kingmaster.baseui.dialog.UpdateCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing Type counts as 1.
		boolean install = getIntent().getIntExtra("Type", 1) == 2;
		UpdateDialogs.showUpdateDialog(this, getIntent().getStringExtra("Content"),
				getString(install ? R.string.version_update_btn_install : R.string.update_positive_btn), false, this);
	}

	@Override
	public boolean onPositiveClick() {
		UpdateManager manager = UpdateManager.getInstance();
		if (getIntent().getIntExtra("Type", 1) == 2) {
			// The path gets .zip appended, so /d/KingMasterV5 names /d/KingMasterV5.zip.
			manager.installApk(new File(getIntent().getStringExtra("ApkPath") + ".zip"));
		} else {
			// Replays the stored check result through the manager. With none stored,
			// loadUpdateInfo gives null.
			manager.handleCheckResult(UpdateHelper.loadUpdateInfo());
		}
		finish();
		return true;
	}

	@Override
	public boolean onNegativeClick() {
		// Records the refusal in the force_update preference before closing.
		UpdateHelper.setForceUpdate(true);
		finish();
		return true;
	}

	@Override
	public boolean onKeyBack() {
		finish();
		return true;
	}
}
