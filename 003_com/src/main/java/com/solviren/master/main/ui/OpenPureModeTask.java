/*
 * Switches the parts of pure mode on in order: the engine, then the process wall, then ad
 * blocking. A missing ad-block service skips the last step, and a RemoteException from it is
 * dropped, leaving the first two on.
 */
package com.solviren.master.main.ui;

import android.os.RemoteException;

import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.sdkadblock.controller.AdblockController;

/**
 * Opens pure mode, the counterpart of the exit dialog's ExitConfirmListener: the pure-mode engine
 * on, the process wall's func executed on, ad blocking on. Off the UI thread, as each is a binder call.
 */
class OpenPureModeTask implements Runnable {

	public void run() {
		FuncManagers.getPureModeFunc().setEnabled(true);
		FuncManagers.getProcWallFunc().execute(true, null);
		WrapKmAdblockService adblock = AdblockController.getAdblockService();
		try {
			if (adblock != null)
				adblock.setEnabled(true);
		} catch (RemoteException e) {
		}
	}
}
