/*
 * Runs a background loop that asks the owner to draw a frame into its drawTarget, pausing between
 * frames, until the owner clears its drawing flag or the thread is interrupted.
 */
package com.solviren.common.uilib;

import com.solviren.common.utils.pm.LogUtil;

class DrawFrameThread extends Thread {
	final Poseidon owner;

	DrawFrameThread(Poseidon owner) {
		super();
		this.owner = owner;
	}

	public void run() {
		// The flag is checked only at the top of each pass, so a frame that has already started
		// always finishes before the loop exits.
		while (owner.drawing) {
			owner.drawFrame(owner.drawTarget);
			try {
				// 每12ms绘制一次
				sleep(12L);
			} catch (InterruptedException ex) {
				LogUtil.printException(ex);
				break;
			}
		}

		LogUtil.log("Poseidon", "DrawFrameThread destory");
	}
}
